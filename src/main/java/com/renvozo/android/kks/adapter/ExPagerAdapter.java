package com.renvozo.android.kks.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter backed by a list. Subclasses build one view per position; the page is that view.
 */
public abstract class ExPagerAdapter<T> extends PagerAdapter {

    private List<T> mData;

    /**
     * Only stores the reference. Call notifyDataSetChanged afterwards when the pager already has
     * this adapter.
     */
    public void setData(List<T> data) {
        mData = data;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item = getItem(container, position);
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Creates the page view for position; it is not yet attached to container.
     */
    protected abstract View getItem(ViewGroup container, int position);
}
