package accessibility;

import static android.view.accessibility.AccessibilityNodeInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import l0.i_2;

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
        Activity activity = Robolectric.setupActivity(Activity.class);
        chip = new Chip(activity);
        chip.setText("Gold");
        activity.setContentView(chip);
        host = chip.H;
        helper = new ChipAccessibilityHelper(host);
        manager = shadowOf(host.h);
        manager.setEnabled(true);
    }

    private List<Integer> sentTypes() {
        List<Integer> types = new ArrayList<>();
        for (AccessibilityEvent e : manager.getSentAccessibilityEvents()) types.add(e.getEventType());
        return types;
    }

    private static i_2 node(int left, int top, int right, int bottom) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setBoundsInParent(new Rect(left, top, right, bottom));
        return new i_2(info);
    }

    @Test
    public void boundsComparatorOrdersByTopLeftBottomRightAndFlipsInRtl() {
        i_2 a = node(0, 0, 10, 10), b = node(20, 0, 30, 10), c = node(0, 5, 10, 15), d = node(0, 0, 10, 20), e = node(0, 0, 5, 10);
        List<i_2> nodes = new ArrayList<>(Arrays.asList(c, b, d, a, e));
        nodes.sort(new BoundsComparator(false, null));
        assertEquals(Arrays.asList(e, a, d, b, c), nodes);
        nodes.sort(new BoundsComparator(true, null));
        assertEquals(Arrays.asList(b, a, e, d, c), nodes);
    }

    @Test
    public void handsOutAFreshNodeForAVirtualView() {
        i_2 first = helper.r(0);
        assertEquals("Gold", first.a.getText().toString());
        assertNotSame(first.a, helper.r(0).a);
    }

    @Test
    public void focusAndClearFocusGoToTheHost() {
        assertTrue(helper.t(0, ACTION_FOCUS, null));
        assertEquals(0, host.l);
        assertEquals("Gold", helper.s(FOCUS_INPUT).a.getText().toString());
        assertTrue(helper.t(0, ACTION_CLEAR_FOCUS, null));
        assertNull(helper.s(FOCUS_INPUT));
    }

    @Test
    public void accessibilityFocusNeedsTouchExplorationAndClearsTheOldFocusFirst() {
        assertFalse(helper.t(0, ACTION_ACCESSIBILITY_FOCUS, null));
        assertNull(helper.s(FOCUS_ACCESSIBILITY));
        manager.setTouchExplorationEnabled(true);
        assertTrue(helper.t(0, ACTION_ACCESSIBILITY_FOCUS, null));
        assertFalse(helper.t(0, ACTION_ACCESSIBILITY_FOCUS, null));
        assertTrue(helper.t(1, ACTION_ACCESSIBILITY_FOCUS, null));
        assertEquals(1, host.k);
        assertTrue(helper.s(FOCUS_ACCESSIBILITY).a.isAccessibilityFocused());
        assertEquals(Arrays.asList(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED,
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED,
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED), sentTypes());
    }

    @Test
    public void onlyTheFocusedViewClearsAccessibilityFocus() {
        manager.setTouchExplorationEnabled(true);
        helper.t(1, ACTION_ACCESSIBILITY_FOCUS, null);
        assertFalse(helper.t(0, ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        assertEquals(1, host.k);
        assertTrue(helper.t(1, ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        assertEquals(Integer.MIN_VALUE, host.k);
        assertNull(helper.s(FOCUS_ACCESSIBILITY));
    }

    @Test
    public void clicksGoToTheChipTheCloseIconOrTheHost() {
        chip.setOnClickListener(v -> { });
        assertTrue(helper.t(0, ACTION_CLICK, null));
        assertTrue(chip.isChecked());
        assertFalse(helper.t(1, ACTION_CLICK, null));
        List<Object> closed = new ArrayList<>();
        chip.x = closed::add;
        chip.I = true;
        assertTrue(helper.t(1, ACTION_CLICK, null));
        assertEquals(Arrays.asList(chip), closed);
        assertTrue(sentTypes().contains(AccessibilityEvent.TYPE_VIEW_CLICKED));
        assertTrue(helper.t(-1, ACTION_CLICK, null));
        assertFalse(chip.isChecked());
    }
}
