// Stand-in for the Chip's touch helper (ExploreByTouchHelper role): virtual view 0 is the chip, 1 its close icon, -1 the host.
package b5;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

public class c_2 {
    public final AccessibilityManager h;
    public final View i;
    /** Accessibility-focused virtual view, Integer.MIN_VALUE for none. */
    public int k = Integer.MIN_VALUE;
    /** Keyboard-focused virtual view, Integer.MIN_VALUE for none. */
    public int l = Integer.MIN_VALUE;
    public final Chip n;

    public c_2(Chip chip) {
        this.i = chip;
        this.n = chip;
        this.h = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Unlike the library's Chip helper, which lists the close icon only while it is shown and
     * builds its label from the chip text, this stub always lists both children, labels the icon
     * with a fixed "Close", and takes its bounds as a square at the chip's end.
     */
    public AccessibilityNodeInfoCompat n(int virtualViewId) {
        AccessibilityNodeInfo info;
        if (virtualViewId == -1) {
            info = AccessibilityNodeInfo.obtain(this.i);
            this.i.onInitializeAccessibilityNodeInfo(info);
            info.addChild(this.i, 0);
            info.addChild(this.i, 1);
            return AccessibilityNodeInfoCompat.wrap(info);
        }
        info = AccessibilityNodeInfo.obtain();
        info.setSource(this.i, virtualViewId);
        info.setParent(this.i);
        info.setPackageName(this.i.getContext().getPackageName());
        info.setClassName(virtualViewId == 0 ? Chip.class.getName() : View.class.getName());
        if (virtualViewId == 0) {
            info.setText(this.n.getText());
        } else {
            info.setContentDescription("Close");
        }
        info.setEnabled(this.i.isEnabled());
        info.setClickable(true);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        info.setFocusable(true);
        info.setFocused(this.l == virtualViewId);
        info.addAction(this.l == virtualViewId ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS : AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        info.setAccessibilityFocused(this.k == virtualViewId);
        info.addAction(this.k == virtualViewId ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        // The chip body fills the view; the close icon is the square at its end.
        int width = this.i.getWidth();
        int height = this.i.getHeight();
        Rect bounds = virtualViewId == 0 ? new Rect(0, 0, width, height) : new Rect(Math.max(0, width - height), 0, width, height);
        info.setBoundsInParent(bounds);
        int[] location = new int[2];
        this.i.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        info.setBoundsInScreen(bounds);
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    /** Keyboard focus moves to the virtual view only while the host holds focus. */
    public boolean p(int virtualViewId) {
        if (!this.i.isFocused() && !this.i.requestFocus()) {
            return false;
        }
        if (this.l == virtualViewId) {
            return false;
        }
        if (this.l != Integer.MIN_VALUE) {
            j(this.l);
        }
        if (virtualViewId == Integer.MIN_VALUE) {
            return false;
        }
        this.l = virtualViewId;
        q(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /**
     * Only resets the field; the library's clear also calls the helper's keyboard-focus-changed
     * hook, which this stub never calls (nor does p).
     */
    public boolean j(int virtualViewId) {
        if (this.l != virtualViewId) {
            return false;
        }
        this.l = Integer.MIN_VALUE;
        return true;
    }

    /** Sends an event for the virtual view through the host's parent, while accessibility is on. */
    public boolean q(int virtualViewId, int eventType) {
        if (virtualViewId == Integer.MIN_VALUE || !this.h.isEnabled()) {
            return false;
        }
        ViewParent parent = this.i.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        if (virtualViewId == -1) {
            this.i.onInitializeAccessibilityEvent(event);
        } else {
            AccessibilityNodeInfo node = n(virtualViewId).unwrap();
            if (node.getText() != null) {
                event.getText().add(node.getText());
            }
            event.setContentDescription(node.getContentDescription());
            event.setEnabled(node.isEnabled());
            event.setClassName(node.getClassName());
            event.setPackageName(node.getPackageName());
            event.setSource(this.i, virtualViewId);
        }
        return parent.requestSendAccessibilityEvent(this.i, event);
    }
}
