/*
 * Answers accessibility requests for a chip's virtual views through a host object. Node info is
 * copied from what host.n returns, and focus actions update host.k and report through host.q.
 * Clicks go to the chip, and any action on the host view itself goes to the view in host.i.
 * Integer.MIN_VALUE in k or l means no virtual view holds that focus.
 */
package accessibility;

import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import com.google.android.material.chip.Chip;

/**
 * Node provider for the virtual views of a chip's touch helper: hands out node info, performs
 * accessibility actions on the virtual views and reports which one has focus.
 */
public final class ChipAccessibilityHelper extends AccessibilityNodeProviderCompat {
    public final b5.c_2 host;

    public ChipAccessibilityHelper(b5.c_2 host) {
        super();
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // obtain makes a new platform node copied from the host's node for this id, and that copy
        // is wrapped in the compat type.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host.n(virtualViewId).unwrap());
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled;
        // HOST_VIEW_ID stands for the host view itself, whose actions go to the standard view
        // handling.
        if (virtualViewId != AccessibilityNodeProvider.HOST_VIEW_ID) {
            switch (action) {
                case AccessibilityNodeInfo.ACTION_FOCUS:
                    handled = host.p(virtualViewId);
                    break;
                case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                    handled = host.j(virtualViewId);
                    break;
                case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                    AccessibilityManager accessibilityManager = host.h;
                    // Accessibility focus only moves while touch exploration is on. Otherwise the
                    // action returns false and nothing changes.
                    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                        int oldFocus = host.k;
                        // Asking to focus the id that already holds focus returns false and sends
                        // no events.
                        if (oldFocus != virtualViewId) {
                            // The old holder is cleared and gets its cleared event before the new
                            // one is set. For example, with k at 2 and a request for 0, id 2 gets
                            // a cleared event, k becomes 0, id 0 gets a focused event, and the
                            // result is true.
                            if (oldFocus != Integer.MIN_VALUE) {
                                host.k = Integer.MIN_VALUE;
                                host.i.invalidate();
                                host.q(
                                        oldFocus,
                                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                            }
                            host.k = virtualViewId;
                            host.i.invalidate();
                            host.q(
                                    virtualViewId,
                                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    break;
                case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                    // Clearing succeeds only for the id that now holds focus; any other id returns
                    // false with no event.
                    if (host.k == virtualViewId) {
                        host.k = Integer.MIN_VALUE;
                        host.i.invalidate();
                        host.q(
                                virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    break;
                case AccessibilityNodeInfo.ACTION_CLICK: {
                    handled = false;
                    Chip chip = host.n;
                    // Id 0 returns the chip's own performClick result at once, skipping the break.
                    if (virtualViewId == 0) {
                        return chip.performClick();
                    }
                    // Id 1 plays the click sound even with no listener, but counts as handled only
                    // when chip.x is set. chip.H.q(1, 1) runs after it whenever chip.I is true.
                    if (virtualViewId == 1) {
                        chip.playSoundEffect(SoundEffectConstants.CLICK);
                        View.OnClickListener listener = chip.x;
                        if (listener != null) {
                            listener.onClick(chip);
                            handled = true;
                        }
                        if (chip.I) {
                            chip.H.q(1, 1);
                        }
                    }
                    break;
                }
                // Any action not listed returns false. So does a click on an id other than 0 or 1.
                default:
                    handled = false;
            }
        } else {
            handled = ViewCompat.performAccessibilityAction(host.i, action, arguments);
        }
        return handled;
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        // Accessibility focus is read from k; any other focus type is read from l.
        final int focused =
                focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
                        ? host.k
                        : host.l;
        // No virtual view holds this focus, so null is returned instead of a node.
        return focused == Integer.MIN_VALUE ? null : createAccessibilityNodeInfo(focused);
    }
}
