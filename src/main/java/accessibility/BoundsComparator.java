/*
 * Orders accessibility nodes by their bounds within the parent: top edge first, then left, bottom
 * and right. Ties on left or right are reversed when rtl is set. The two scratch rects are reused
 * by every call, so one instance must not compare on several threads at once.
 */
package accessibility;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Comparator;

import k5.e_2;

public final class BoundsComparator implements Comparator<AccessibilityNodeInfoCompat> {
    public final boolean rtl;
    public final e_2 host;
    public final Rect rectA = new Rect();
    public final Rect rectB = new Rect();

    public BoundsComparator(boolean rtl, e_2 host) {
        this.rtl = rtl;
        this.host = host;
    }

    @Override
    public int compare(AccessibilityNodeInfoCompat a, AccessibilityNodeInfoCompat b) {
        a.getBoundsInParent(rectA);
        b.getBoundsInParent(rectB);
        if (rectA.top < rectB.top) {
            return -1;
        } else if (rectA.top > rectB.top) {
            return 1;
        } else if (rectA.left < rectB.left) {
            // With equal tops, a left of 5 against 20 gives -1 normally, but 1 under rtl, so the
            // node further right sorts first.
            return rtl ? 1 : -1;
        } else if (rectA.left > rectB.left) {
            return rtl ? -1 : 1;
        } else if (rectA.bottom < rectB.bottom) {
            return -1;
        } else if (rectA.bottom > rectB.bottom) {
            return 1;
        } else if (rectA.right < rectB.right) {
            return rtl ? 1 : -1;
        } else if (rectA.right > rectB.right) {
            return rtl ? -1 : 1;
        }
        return 0;
    }
}
