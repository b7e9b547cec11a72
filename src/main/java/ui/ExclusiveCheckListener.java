/*
 * Check listener that, when a button turns checked, unchecks every button in the array except the
 * one at checkedIndex.
 */
package ui;

import android.widget.CompoundButton;

public final class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton[] buttons;
    public final int checkedIndex;

    public ExclusiveCheckListener(CompoundButton[] buttons, int checkedIndex) {
        this.buttons = buttons;
        this.checkedIndex = checkedIndex;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events return at once, including any that the setChecked(false) calls below may
        // cause.
        if (!isChecked) {
            return;
        }

        // Uncheck every other button so only this one stays checked
        for (int i = 0; i < buttons.length; i++) {
            // buttonView is ignored: the index fixed at construction picks the button that stays
            // checked.
            if (i != checkedIndex) {
                buttons[i].setChecked(false);
            }
        }
    }
}
