/*
 * One page of the order list, filtered by an order-status number taken from its arguments. It runs
 * on the paged-list base fragment with pages of 10. sendRequest loads the first page with an empty
 * time value. An activity-scoped UserOrderListViewModel sends sort events to every order page, and
 * each page reloads only when the event's status equals its own. Tapping an order opens
 * GoodsDetailActivity, and for statuses 0 and 1 a hint line is shown and hidden together with the
 * base class's empty view.
 */
package com.renvozo.android.kks.view.fragment.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalderio.android.kklibrary.util.ViewUtil;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.OrderStatus;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBinding;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.fragment.aframe.KKFrameLRvFragment;
import com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel;
import com.renvozo.android.kks.viewmodel.user.UserOrderViewModel;

public class UserOrderListFragment extends KKFrameLRvFragment<ViewCleanXlistviewBinding, UserOrderViewModel> {

    /**
     * Created only for statuses 0 and 1, so for other statuses it stays null.
     */
    private TextView noOrder;
    /**
     * Read from the "orderStatus" argument in initData; it stays 0 until then, or when the
     * argument is missing.
     */
    private int orderStatus;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page size 10, passed as the limit to every executeFrame call in this fragment.
        setPageLimit(10);

        setContentListView();
        setDisabledImageResId(R.mipmap.ic_user_order_disabled);
        setDisabledTextResId(R.string.none_order);

        // Taken from the activity, not the fragment, so all sibling order pages watch the same
        // stream. For example, an event with status 2 reloads only the page built with orderSort
        // 2, using the event's time.
        ViewModelProviders.of(getActivity()).get(UserOrderListViewModel.class).getOrderSort().observe(this, new Observer<OrderStatus>() {
            @Override
            public void onChanged(@Nullable OrderStatus orderStatus) {
                if(UserOrderListFragment.this.orderStatus == orderStatus.getOrderStatus()){
                    // The status is sent as its decimal string, e.g. 1 becomes "1".
                    mViewModel.executeFrame(orderStatus.getTime(),orderStatus.getOrderStatus()+"",getPageLimit());
                }
            }
        });

        // The emitted string is a goods id and is passed on under the "gid" key.
        mViewModel.getOpenDetail().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String integer) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("gid", integer);
                startActivity(intent);
            }
        });

        // Depends on orderStatus, which initData fills from the arguments; a missing argument
        // defaults to 0, so such a page also gets the hint.
        if (orderStatus == 0 || orderStatus == 1){
            noOrder = new TextView(getActivity());

            noOrder.setText(R.string.order_list_hint);
            noOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            noOrder.setTextColor(getResources().getColor(R.color.tv_login_protocol));

            noOrder.setVisibility(View.GONE);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Placed 50dp above the bottom of the frame, centred horizontally over the list.
            layoutParams.setMargins(0,0,0, DensityUtil.dip2px(50));
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            getFrameView().addView(noOrder, layoutParams);
        }

    }

    @Override
    protected void initData() {
        orderStatus = getArguments().getInt("orderStatus", 0);
    }

    @Override
    protected void sendRequest() {
        // The first load sends an empty time; only sort events supply a time.
        mViewModel.executeFrame("",orderStatus+"",getPageLimit());
    }

    @Override
    public UserOrderViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserOrderViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected void showDisabledView() {
        super.showDisabledView();
        // The hint follows the base empty view, appearing only when the list shows its disabled
        // state.
        ViewUtil.showView(noOrder);
    }

    @Override
    protected void hideDisabledView() {
        super.hideDisabledView();
        ViewUtil.hideView(noOrder);
    }

    /**
     * Built through Fragment.instantiate with an arguments Bundle, so a fragment the framework
     * recreates still has its orderSort.
     */
    public static UserOrderListFragment newInstance(FragmentActivity activity, int orderSort) {

        Bundle args = new Bundle();
        args.putInt("orderStatus",orderSort);

        UserOrderListFragment fragment = (UserOrderListFragment)Fragment.instantiate(activity,UserOrderListFragment.class.getName(),args);
        return fragment;
    }
}
