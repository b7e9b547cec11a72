/*
 * Robolectric tests for ChipAccessibilityHelper, built in setUp around the object a Material Chip
 * exposes as H, with the shadow accessibility manager switched on so sent events are recorded. The
 * tests cover how BoundsComparator orders virtual nodes in left-to-right and right-to-left mode, a
 * fresh node for each request, input focus, accessibility focus that depends on touch exploration,
 * and where clicks on virtual ids 0, 1 and -1 go. setUp runs before every test, so each test
 * starts from a new activity, chip and helper.
 */
package accessibility;

import static android.view.accessibility.AccessibilityNodeInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    private Chip chip;
    private b5.c_2 host;
    private ChipAccessibilityHelper helper;
    private ShadowAccessibilityManager manager;

    @Before
    public void setUp() {
        // setupActivity takes the activity through creation to resume, so the chip set as content
        // below sits in a live window.
        Activity activity = Robolectric.setupActivity(Activity.class);
        chip = new Chip(activity);
        chip.setText("Gold");
        activity.setContentView(chip);
        // The helper wraps chip.H rather than the chip; later assertions read its fields k and l
        // directly.
        host = chip.H;
        helper = new ChipAccessibilityHelper(host);
        // Touch exploration stays off here; only the tests that need it turn it on.
        manager = shadowOf(host.h);
        manager.setEnabled(true);
    }

    /**
     * Only the event types are kept, in send order, so a test can compare a whole sequence against
     * a list of constants.
     */
    private List<Integer> sentTypes() {
        List<Integer> types = new ArrayList<>();
        for (AccessibilityEvent e : manager.getSentAccessibilityEvents()) types.add(e.getEventType());
        return types;
    }

    /**
     * Only the bounds in parent are filled in, which is all the comparator reads in these tests;
     * wrap keeps the same underlying info, so identity checks on the wrappers work.
     */
    private static AccessibilityNodeInfoCompat node(int left, int top, int right, int bottom) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setBoundsInParent(new Rect(left, top, right, bottom));
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    @Test
    public void boundsComparatorOrdersByTopLeftBottomRightAndFlipsInRtl() {
        // Bounds are left, top, right, bottom: c is the only node with top 5, b is the only one
        // with left 20, d has the taller bottom 20, and e has the narrower right 5. Left-to-right
        // gives e, a, d, b, c: top first puts c last, left 0 puts a, d, e before b, bottom puts d
        // after a and e, and right 5 puts e before a. The right-to-left order b, a, e, d, c
        // implies larger left and larger right now come first while top and bottom stay ascending.
        AccessibilityNodeInfoCompat a = node(0, 0, 10, 10), b = node(20, 0, 30, 10), c = node(0, 5, 10, 15), d = node(0, 0, 10, 20), e = node(0, 0, 5, 10);
        List<AccessibilityNodeInfoCompat> nodes = new ArrayList<>(Arrays.asList(c, b, d, a, e));
        nodes.sort(new BoundsComparator(false, null));
        assertOrder(Arrays.asList(e, a, d, b, c), nodes);
        nodes.sort(new BoundsComparator(true, null));
        assertOrder(Arrays.asList(b, a, e, d, c), nodes);
    }

    /** Wrappers of blank nodes are all equal, so the order is checked by identity. */
    private static void assertOrder(List<AccessibilityNodeInfoCompat> expected, List<AccessibilityNodeInfoCompat> actual) {
        // Only the first expected.size() positions are compared; both lists here hold five nodes,
        // so the whole list is covered.
        for (int i = 0; i < expected.size(); i++) assertSame(expected.get(i), actual.get(i));
    }

    @Test
    public void handsOutAFreshNodeForAVirtualView() {
        // Virtual id 0 is expected to carry the chip's text.
        AccessibilityNodeInfoCompat first = helper.createAccessibilityNodeInfo(0);
        assertEquals("Gold", first.unwrap().getText().toString());
        // A second request for the same id must return a different underlying info, so each call
        // hands out its own instance rather than a shared one.
        assertNotSame(first.unwrap(), helper.createAccessibilityNodeInfo(0).unwrap());
    }

    @Test
    public void focusAndClearFocusGoToTheHost() {
        // Input focus on id 0 succeeds and leaves host.l at 0; findFocus then reports a node with
        // the chip's text until the focus is cleared.
        assertTrue(helper.performAction(0, ACTION_FOCUS, null));
        assertEquals(0, host.l);
        assertEquals("Gold", helper.findFocus(FOCUS_INPUT).unwrap().getText().toString());
        assertTrue(helper.performAction(0, ACTION_CLEAR_FOCUS, null));
        assertNull(helper.findFocus(FOCUS_INPUT));
    }

    @Test
    public void accessibilityFocusNeedsTouchExplorationAndClearsTheOldFocusFirst() {
        // Without touch exploration the request is refused and nothing holds accessibility focus.
        assertFalse(helper.performAction(0, ACTION_ACCESSIBILITY_FOCUS, null));
        assertNull(helper.findFocus(FOCUS_ACCESSIBILITY));
        manager.setTouchExplorationEnabled(true);
        assertTrue(helper.performAction(0, ACTION_ACCESSIBILITY_FOCUS, null));
        // Asking again for the id that already has focus returns false and sends no event, since
        // the expected list below holds only three.
        assertFalse(helper.performAction(0, ACTION_ACCESSIBILITY_FOCUS, null));
        assertTrue(helper.performAction(1, ACTION_ACCESSIBILITY_FOCUS, null));
        assertEquals(1, host.k);
        assertTrue(helper.findFocus(FOCUS_ACCESSIBILITY).unwrap().isAccessibilityFocused());
        // Moving focus from id 0 to id 1 clears the old focus before the new one is announced:
        // focused, cleared, focused.
        assertEquals(Arrays.asList(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED,
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED,
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED), sentTypes());
    }

    @Test
    public void onlyTheFocusedViewClearsAccessibilityFocus() {
        manager.setTouchExplorationEnabled(true);
        helper.performAction(1, ACTION_ACCESSIBILITY_FOCUS, null);
        // Clearing an id that does not hold focus is refused and leaves host.k at 1.
        assertFalse(helper.performAction(0, ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        assertEquals(1, host.k);
        assertTrue(helper.performAction(1, ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        // After the clear, host.k holds Integer.MIN_VALUE and findFocus finds no node.
        assertEquals(Integer.MIN_VALUE, host.k);
        assertNull(helper.findFocus(FOCUS_ACCESSIBILITY));
    }

    @Test
    public void clicksGoToTheChipTheCloseIconOrTheHost() {
        // Clicking id 0 is expected to toggle the chip into the checked state.
        chip.setOnClickListener(v -> { });
        assertTrue(helper.performAction(0, ACTION_CLICK, null));
        assertTrue(chip.isChecked());
        // While chip.I is false, a click on id 1 is refused.
        assertFalse(helper.performAction(1, ACTION_CLICK, null));
        List<Object> closed = new ArrayList<>();
        // chip.x gets a listener that records its argument; with chip.I true, clicking id 1 then
        // passes the chip itself to it and sends TYPE_VIEW_CLICKED.
        chip.x = closed::add;
        chip.I = true;
        assertTrue(helper.performAction(1, ACTION_CLICK, null));
        assertEquals(Arrays.asList(chip), closed);
        assertTrue(sentTypes().contains(AccessibilityEvent.TYPE_VIEW_CLICKED));
        // Id -1 goes to the host, and the chip's checked state toggles back off.
        assertTrue(helper.performAction(-1, ACTION_CLICK, null));
        assertFalse(chip.isChecked());
    }
}
