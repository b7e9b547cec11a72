// Stand-in for Material's Chip: a check box with a close icon (listener x) and its touch helper H, enabled by I.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public View.OnClickListener x;
    public boolean I;
    public final b5.c_2 H;

    public Chip(Context context) {
        super(context);
        this.H = new b5.c_2(this);
    }
}
