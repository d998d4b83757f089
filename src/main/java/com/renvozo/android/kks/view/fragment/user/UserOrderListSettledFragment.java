/*
 * The settled-orders page of the order list, on the same paged base and with the same page size of
 * 10 as the other order pages. Its view model is loaded with only a time value and a page limit,
 * and sendRequest starts with an empty time. The order-status argument is used only to decide
 * which events from the activity-scoped UserOrderListViewModel apply to this page. It also opens
 * goods detail for a tapped order. When the view model emits through getShowSettled, it shows an
 * explanation dialog that depends on the emitted string.
 */
package com.renvozo.android.kks.view.fragment.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.OrderStatus;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBinding;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.fragment.aframe.KKFrameLRvFragment;
import com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel;
import com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel;
import com.renvozo.android.kks.widget.dialog.MessageDialog;

public class UserOrderListSettledFragment extends KKFrameLRvFragment<ViewCleanXlistviewBinding, UserOrderSettledViewModel>{

    /**
     * Read from arguments in initData and used only to filter sort events; it is never sent to the
     * view model.
     */
    private int orderStatus;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageLimit(10);

        setContentListView();
        setDisabledImageResId(R.mipmap.ic_user_order_disabled);
        setDisabledTextResId(R.string.none_order);

        // Shared with the other order pages through the activity. The page reloads only when the
        // event's status equals its own.
        ViewModelProviders.of(getActivity()).get(UserOrderListViewModel.class).getOrderSort().observe(this, new Observer<OrderStatus>() {
            @Override
            public void onChanged(@Nullable OrderStatus orderStatus) {
                if(UserOrderListSettledFragment.this.orderStatus == orderStatus.getOrderStatus()){
                    // Unlike the general order page, no status is sent, only the event's time and
                    // the page limit.
                    mViewModel.executeFrame(orderStatus.getTime(),getPageLimit());
                }
            }
        });

        mViewModel.getOpenDetail().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String integer) {
                // The emitted string is the goods id and is passed on as "gid".
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("gid", integer);
                startActivity(intent);
            }
        });

        mViewModel.getShowSettled().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String status) {

                // The emitted string is compared with the text of R.string.account. Any other
                // value, null included, shows the second dialog.
                if (KKApplication.getContext().getString(R.string.account).equals(status)){
                    new MessageDialog(getActivity(), "待结算", "我知道了","这个月内所有确认收货的订单佣金").showDialog();
                } else {
                    new MessageDialog(getActivity(), "已结算", "我知道了","该月确认收货的订单佣金，次月25日将发放佣金，余额将自动更新").showDialog();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // A missing argument gives 0, the same default as the general order page.
        orderStatus = getArguments().getInt("orderStatus", 0);
    }

    @Override
    protected void sendRequest() {
        // The first page is loaded with an empty time and the page limit.
        mViewModel.executeFrame("",getPageLimit());
    }

    @Override
    public UserOrderSettledViewModel getViewModel() {
        // Scoped to this fragment, separate from the activity-scoped sort view model.
        return ViewModelProviders.of(this).get(UserOrderSettledViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    public static UserOrderListSettledFragment newInstance(FragmentActivity activity, int orderSort) {

        Bundle args = new Bundle();
        args.putInt("orderStatus",orderSort);

        // Arguments go through Fragment.instantiate, so a recreated fragment keeps the same
        // orderSort.
        UserOrderListSettledFragment fragment = (UserOrderListSettledFragment) Fragment.instantiate(activity,UserOrderListSettledFragment.class.getName(),args);
        return fragment;
    }
}
