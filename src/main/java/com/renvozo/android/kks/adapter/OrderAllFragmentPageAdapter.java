/*
 * Supplies the order-list pager and takes its tab titles straight from the String list passed to
 * setData. Page 2 shows a UserOrderListSettledFragment, every other position shows a
 * UserOrderListFragment, and each fragment receives its position.
 */
package com.renvozo.android.kks.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.renvozo.android.kks.view.fragment.user.UserOrderListFragment;
import com.renvozo.android.kks.view.fragment.user.UserOrderListSettledFragment;

public class OrderAllFragmentPageAdapter extends KKFragmentPagerAdapter<String> {


    public OrderAllFragmentPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

    }

    @Override
    protected Fragment createFragment(FragmentActivity fragmentActivity, int position) {
        // The settled page is fixed at index 2, while titles follow the list, so reordering the
        // titles list does not move the settled page.
        if (position== 2) {
            return UserOrderListSettledFragment.newInstance(fragmentActivity, position);
        } else {
            return UserOrderListFragment.newInstance(fragmentActivity, position);
        }
    }

    @Override
    protected void invalidateFragment(Fragment f, int position) {

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getDataItem(position);
    }

}
