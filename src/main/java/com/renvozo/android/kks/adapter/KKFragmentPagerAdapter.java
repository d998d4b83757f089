/*
 * Base pager adapter that holds a data list and sizes the pager from it, while subclasses build
 * each page's fragment and may refresh it whenever it is instantiated. Two flags change
 * FragmentStatePagerAdapter behaviour: one lets pages leave the fragment manager, the other makes
 * the pager rebuild pages on data changes.
 */
package com.renvozo.android.kks.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class KKFragmentPagerAdapter<T> extends FragmentStatePagerAdapter{

    private FragmentActivity mFragmentActivity;
    private List<T> mData;
    /**
     * Defaults to false, so destroyItem skips the superclass and pages that scroll away are not
     * removed from the fragment manager.
     */
    private boolean mFragmentItemDestoryEnable = false;
    private boolean mFragmentItemDataSetChangedEnable;

    public KKFragmentPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager());
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and re-instantiate every page on
        // notifyDataSetChanged, while POSITION_UNCHANGED keeps the existing fragments even if the
        // list changed.
        return mFragmentItemDataSetChangedEnable ? PagerAdapter.POSITION_NONE :
                PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(mFragmentActivity, position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the fragment it already holds for this position or one built
        // through getItem, so invalidateFragment runs on both new and reused pages.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        invalidateFragment(f, position);

        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mFragmentItemDestoryEnable) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    protected abstract Fragment createFragment(FragmentActivity fragmentActivity,
                                               int position);

    protected abstract void invalidateFragment(Fragment f, int position);

    /**
     * Only replaces the list reference; getCount reads it directly, so the pager sees the new size
     * after notifyDataSetChanged.
     */
    public void setData(List<T> data) {
        mData = data;
    }

    @Nullable
    public T getDataItem(int position) {
        if (mData == null) {
            return null;
        }
        // An out-of-range position, such as 5 on a three-item list, is caught and logged, and null
        // is returned.
        T result =null;
        try {
            result = mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  result;
    }

    public void setFragmentItemDataSetChangedEnable(boolean enable) {
        mFragmentItemDataSetChangedEnable = enable;
    }

    public void setFragmentItemDestoryEnable(boolean enable) {
        mFragmentItemDestoryEnable = enable;
    }

    /**
     * The View-based overloads mirror the ViewGroup ones, so either call path honours the same
     * destroy flag and refresh hook.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        if (mFragmentItemDestoryEnable) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public Object instantiateItem(View container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        invalidateFragment(f, position);

        return f;
    }

}
