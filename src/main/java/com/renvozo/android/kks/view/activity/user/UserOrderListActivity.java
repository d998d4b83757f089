/*
 * Order list screen with four tabs in a ViewPager and an indicator: all, paid, settled and
 * expired. Changing tabs passes the tab index to the view model as the order status, starting at
 * 0. A calendar icon in the title opens a date dialog that receives the view model. An order_page
 * extra of "2" selects the settled tab when the screen opens.
 */
package com.renvozo.android.kks.view.activity.user;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.adapter.OrderAllFragmentPageAdapter;
import com.renvozo.android.kks.databinding.ActivityUserOrderListBinding;
import com.renvozo.android.kks.view.dialog.SelectCalendarDialog;
import com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel;

import java.util.ArrayList;

public class UserOrderListActivity extends BaseActivity<ActivityUserOrderListBinding, UserOrderListViewModel> {

    /**
     * Cached by getViewModel so obtainViewModel can return it; null until getViewModel has run.
     */
    private UserOrderListViewModel viewModel;
    private OrderAllFragmentPageAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_user_order_list);
        initContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page listener so page changes no longer reach the view model after
        // destruction.
        mViewDataBinding.vpContent.clearOnPageChangeListeners();
    }

    @Override
    protected void initTitleView() {
        addTitleMiddleTextViewWithBack(R.string.order);
        addTitleRightImageView(R.mipmap.ic_calendar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCalendarDialog dialog = new SelectCalendarDialog();
                dialog.showDateDialog(UserOrderListActivity.this, mViewModel);
            }
        });
    }

    @Override
    public UserOrderListViewModel getViewModel() {
        // Each call fetches the instance from ViewModelProviders, which returns the same object
        // for this activity, and refreshes the cache.
        viewModel = ViewModelProviders.of(this).get(UserOrderListViewModel.class);
        return viewModel;
    }

    /**
     * Public getter that reads only the cached field, so it returns null if getViewModel has not
     * run yet.
     */
    public UserOrderListViewModel obtainViewModel() {
        return viewModel;
    }

    private void initContentView() {
        mPagerAdapter = new OrderAllFragmentPageAdapter(this);
        mPagerAdapter.setFragmentItemDataSetChangedEnable(true);
        mViewDataBinding.vpContent.setAdapter(mPagerAdapter);
        // A limit of 4 keeps all four tab pages alive once they are created, so switching tabs
        // does not rebuild them.
        mViewDataBinding.vpContent.setOffscreenPageLimit(4);
        mViewDataBinding.indicator.setViewPager(mViewDataBinding.vpContent);
        ArrayList<String> pageTitles = new ArrayList<>();
        pageTitles.add("全部");
        pageTitles.add("已付款");
        pageTitles.add("结算订单");
        pageTitles.add("已失效");
        // The title list order defines tab positions 0 to 3, which are sent to setOrderStatus as
        // they are.
        mPagerAdapter.setData(pageTitles);
        mPagerAdapter.notifyDataSetChanged();
        mViewDataBinding.indicator.notifyDataSetChanged();
        // Matches the initial page 0, because onPageSelected does not fire for the starting page.
        mViewModel.setOrderStatus(0);
        mViewDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab position doubles as the order status, so reordering the titles changes
                // which status each tab requests.
                mViewModel.setOrderStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only "2" opens the settled-orders tab. A missing or different value stays on the first
        // tab. Set after the listener, so the view model gets its status.
        if (getIntent().getStringExtra("order_page") != null && getIntent().getStringExtra("order_page").equals("2")) {
            mViewDataBinding.vpContent.setCurrentItem(2);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void sendRequest() {

    }
}
