// Stand-in for AccessibilityNodeInfoCompat: wraps a framework AccessibilityNodeInfo.
package l0;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public class i_2 {
    public final AccessibilityNodeInfo a;

    public i_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** The node's bounds in its parent. */
    public void e(Rect out) {
        this.a.getBoundsInParent(out);
    }
}
