/*
 * Pager adapter whose pages are inflated fresh from a fixed list of layout resources. Each page
 * view is itself the key object the pager tracks, which ties instantiateItem, destroyItem and
 * isViewFromObject together.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

/**
 * Adapter over three layouts.
 */
public final class LayoutPagerAdapter extends PagerAdapter {
    public final Context context;

    public final int[] layoutIds = new int[] {
            R.layout.layout1,
            R.layout.layout2,
            R.layout.layout3
    };

    public LayoutPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return layoutIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing false for attachToRoot returns the view unattached so it can be added below;
        // position must be 0 to 2.
        View page = LayoutInflater.from(context).inflate(layoutIds[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so removing it undoes that
        // addView.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

}
