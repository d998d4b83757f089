/*
 * Combines a remembered order status with a time string into an OrderStatus and posts it to
 * orderSort. setOrderStatus must come first, because setTime reads whatever status is stored,
 * which is 0 if none was ever set.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.arch.lifecycle.MutableLiveData;

import com.renvozo.android.kks.bean.user.OrderStatus;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;

/**
 * <p>描述：订单列表</p>
 */
public class UserOrderListViewModel extends KKFrameBaseViewModel {

    private final MutableLiveData<OrderStatus> orderSort = new MutableLiveData<>();
    private int orderStatus;

    public void setOrderStatus(int status) {
        orderStatus = status;
    }

    public void setTime(String times) {
        orderSort.setValue(new OrderStatus(orderStatus, times));
    }

    public MutableLiveData<OrderStatus> getOrderSort() {
        return orderSort;
    }
}
