package ui;

import android.content.Context;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

/**
 * Adapter over three layouts.
 */
public final class LayoutPagerAdapter extends n1.a_2 {
    public final Context context;

    /**
     * Final only fixes the array reference; its three entries can still be reassigned.
     */
    public final int[] layoutIds = new int[] {
            R.layout.layout1,
            R.layout.layout2,
            R.layout.layout3
    };

    public LayoutPagerAdapter(Context context) {
        this.context = context;
    }

}
