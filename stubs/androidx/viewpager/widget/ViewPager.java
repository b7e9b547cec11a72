// Stand-in for the AndroidX ViewPager: shows the adapter's current page at full size and moves to a page on request (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public n1.a_2 a;
    public int b;
    public Object c;
    public boolean K;
    public final List<OnPageChangeListener> d = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(n1.a_2 adapter) {
        if (this.a != null && this.c != null) {
            this.a.destroyItem(this, this.b, this.c);
        }
        this.a = adapter;
        this.b = 0;
        this.c = adapter != null && adapter.getCount() > 0 ? adapter.instantiateItem(this, 0) : null;
    }

    public int getCurrentItem() {
        return this.b;
    }

    public void t(int item, int velocity, boolean smoothScroll, boolean always) {
        if (this.a == null || this.a.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, this.a.getCount() - 1));
        if (item == this.b && !always) {
            return;
        }
        if (this.c != null) {
            this.a.destroyItem(this, this.b, this.c);
        }
        this.b = item;
        this.c = this.a.instantiateItem(this, item);
        for (OnPageChangeListener listener : new ArrayList<>(this.d)) {
            listener.onPageSelected(item);
        }
    }

    public void u(OnPageChangeListener listener) {
        this.d.add(listener);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(0, widthSpec);
        int height = getDefaultSize(0, heightSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
