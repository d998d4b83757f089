package me.tatarka.bindingcollectionadapter2;

import android.view.ViewGroup;

/**
 * Endless pager: with more than one item the pager sees LOOP_TIMES rounds of the items, and page
 * position maps to item position % item count. getRealCount is the number of items.
 */
public class BindingLoopViewPagerAdapter<T> extends BindingViewPagerAdapter<T> {

    private static final int LOOP_TIMES = 1000;

    public int getRealCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount > 1 ? realCount * LOOP_TIMES : realCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position % getRealCount());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position % getRealCount());
    }

    /**
     * Pages are not matched to items again after a change: every page is rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
