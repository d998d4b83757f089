/*
 * Supplies the category pager: each page comes from one CategoryInfo in the list passed to
 * setData, and its tab title is that item's name. The item whose name equals the fixed today-picks
 * string gets a TodayFragment, and every other item gets a CategoryFragment; both receive the name
 * and the page position.
 */
package com.renvozo.android.kks.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.renvozo.android.kks.bean.category.CategoryInfo;
import com.renvozo.android.kks.view.fragment.category.CategoryFragment;
import com.renvozo.android.kks.view.fragment.category.TodayFragment;

public class CategoryAllFragmentPageAdapter extends KKFragmentPagerAdapter<CategoryInfo> {


    public CategoryAllFragmentPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

    }

    @Override
    protected Fragment createFragment(FragmentActivity fragmentActivity, int position) {
        // Uses exact string equality, so a name with extra spaces or other text falls through to
        // CategoryFragment.
        if (getDataItem(position).getName().equals("今日优选")) {
            return TodayFragment.newInstance(fragmentActivity, getDataItem(position).getName(), position);
        } else {
            return CategoryFragment.newInstance(fragmentActivity, getDataItem(position).getName(), position);
        }
    }

    @Override
    protected void invalidateFragment(Fragment f, int position) {

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getDataItem(position).getName();
    }

}
