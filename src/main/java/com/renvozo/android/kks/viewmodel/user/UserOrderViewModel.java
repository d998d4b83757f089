/*
 * Drives the order list for one status with paging. getObservableOnFrameExecute reads a time
 * cursor, the status and a page size from its arguments and requests the first page, and
 * getLoadMoreObserable reuses the stored cursor and status for later pages. invalidateContent
 * clears or extends items with one UserOrderItemViewModel per order. Each row is bound to
 * view_user_order_list with an OpenGoodsDetailListener that posts the tapped goods id to
 * openDetail.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.order.OrderInfo;
import com.renvozo.android.kks.bean.user.UserOrderList;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UserOrderViewModel extends KKFrameXlvViewModel<UserOrderList, UserOrderItemViewModel> {
    private String mTime;
    /**
     * Passed to each row, where the value "3" marks the row lost.
     */
    private String mOrderStatus;
    public final ObservableList<UserOrderItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<UserOrderItemViewModel> item = ItemBinding.of(new OnItemBind<UserOrderItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, UserOrderItemViewModel item) {
            itemBinding.set(BR.item, R.layout.view_user_order_list);
            // A new listener is created every time a row binds, and all of them publish to the
            // same openDetail.
            itemBinding.bindExtra(BR.listener, new OpenGoodsDetailListener());
        }
    });
    private SingleLiveEvent<String> openDetail = new SingleLiveEvent<>();

    @Override
    public ObservableList<UserOrderItemViewModel> getBindingItems() {
        return items;
    }

    @Override
    public ItemBinding<UserOrderItemViewModel> getBindingItem() {
        return item;
    }

    @Override
    protected Observable<UserOrderList> getObservableOnFrameExecute(boolean isRefresh, Object... args) {
        // args must be a String time, a String status and an Integer page size, in that order; a
        // refresh drops the time so the first page starts from "".
        mTime = (String) args[0];
        mOrderStatus = (String) args[1];
        int mSize = (int) args[2];
        if (isRefresh) {
            mTime = "";
        }
        return retrofitHelper.getService().getOrderList(mTime, mOrderStatus, 0, mSize);
    }

    @Override
    public Observable<UserOrderList> getLoadMoreObserable(int start, int limit) {
        return retrofitHelper.getService().getOrderList(mTime, mOrderStatus, start, limit);
    }

    @Override
    protected List<?> getListOnInvalidateContent(UserOrderList result) {
        return result.getList();
    }

    @Override
    protected boolean invalidateContent(UserOrderList result, boolean isLoadMore) {

        // Returns before clearing, so an empty response keeps the rows already shown and stops
        // pull loading.
        if (CollectionUtil.isEmpty(result.getList())) {
            setPullLoadEnable(false);
            return false;
        }

        // Pulling continues only after a full page, for example 10 orders with a limit of 10.
        setPullLoadEnable(CollectionUtil.size(result.getList()) >= getPageLimit() ? true : false);
        // The first load or a refresh replaces the rows; a load-more appends them.
        if (!isLoadMore) {
            items.clear();
        }
        List<OrderInfo> lists = result.getList();
        if (lists != null && lists.size() > 0) {
            for (OrderInfo info : lists) {
                items.add(new UserOrderItemViewModel(info, mOrderStatus));
            }
        }
        return true;
    }

    public class OpenGoodsDetailListener {
        public void openGoodsDetailClick(String gid) {
            openDetail.setValue(gid);
        }
    }

    public SingleLiveEvent<String> getOpenDetail() {
        return openDetail;
    }

}
