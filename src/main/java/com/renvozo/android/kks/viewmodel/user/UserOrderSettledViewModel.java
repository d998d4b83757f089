/*
 * Drives the settled-orders list, where each month section is a header row followed by its order
 * rows inside one MergeObservableList. getObservableOnFrameExecute loads the first page from a
 * time cursor, getLoadMoreObserable continues with the same cursor, and invalidateContent rebuilds
 * or extends the merged list. multipleItems picks the layout by item class, and an
 * OpenGoodsDetailListener passed as BR.listener turns taps into openDetail and showSettledState
 * events. mSize links the calls: it holds the row count of the last section so that a later page
 * can find that section's header.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.order.OrderInfo;
import com.renvozo.android.kks.bean.user.UserOrderListSettled;
import com.renvozo.android.kks.bean.user.UserOrderListSettledInfo;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * <p>描述：结算页面的ViewModel</p>
 */
public class UserOrderSettledViewModel extends KKFrameXlvViewModel<UserOrderListSettled,
        UserOrderItemViewModel> {

    /**
     * Row count of the last section in headerFooterItems; when the next page arrives, it locates
     * the last header at size - mSize - 1.
     */
    private int mSize;
    /**
     * Time cursor shared by the first load and every load-more; a refresh resets it to "".
     */
    private String mTime;
    public final MergeObservableList<Object> headerFooterItems = new MergeObservableList<>();
    private SingleLiveEvent<String> openDetail = new SingleLiveEvent<>();
    private SingleLiveEvent<String> showSettledState = new SingleLiveEvent<>();

    public final OnItemBindClass<Object> multipleItems = new OnItemBindClass<>()
            .map(UserOrderSettledHeaderItemViewModel.class, BR.item,
                    R.layout.view_order_list_settled_header)
            .map(UserOrderItemViewModel.class, BR.item,
                    R.layout.view_order_list_settled);

    public class OpenGoodsDetailListener {
        public void openGoodsDetailClick(String gid) {
            openDetail.setValue(gid);
        }

        public void showSettled(String typeBean) {
            showSettledState.setValue(typeBean);
        }
    }

    @Override
    public ObservableList getBindingItems() {
        return headerFooterItems;
    }

    @Override
    public ItemBinding getBindingItem() {
        // Each call builds a new ItemBinding and listener, and both point at this view model's
        // events.
        return ItemBinding.of(multipleItems)
                .bindExtra(BR.listener, new OpenGoodsDetailListener());
    }

    @Override
    public int getItemTypeCount() {
        // Two classes are mapped, so this gives the adapter its number of row types.
        return multipleItems.itemTypeCount();
    }

    @Override
    protected Observable<UserOrderListSettled> getObservableOnFrameExecute(boolean isRefresh,
                                                                           Object... args) {
        mTime = (String) args[0];
        // This local is the page size from args[1] and does not change the mSize field; args[0]
        // must be a String and args[1] an Integer.
        int mSize = (int) args[1];
        if (isRefresh) {
            mTime = "";
        }
        return retrofitHelper.getService().getOrderListSettled(mTime, 0, mSize);
    }

    @Override
    protected List<?> getListOnInvalidateContent(UserOrderListSettled result) {
        return result.getList();
    }

    @Override
    public Observable<UserOrderListSettled> getLoadMoreObserable(int start, int limit) {
        return retrofitHelper.getService().getOrderListSettled(mTime, start, limit);
    }

    @Override
    protected boolean invalidateContent(UserOrderListSettled result, boolean isLoadMore) {
        // A page with no sections, or whose first section has no orders, stops pull loading and
        // leaves the current rows in place.
        if (CollectionUtil.isEmpty(result.getList().size() == 0 ? Collections.emptyList()
                : result.getList().get(0).getList())) {
            setPullLoadEnable(false);
            return false;
        }

        int count = getCountForAllSection(result);
        // Counts orders across all sections: sections of 6 and 4 orders make 10, which keeps
        // pulling with a page limit of 10.
        setPullLoadEnable(count >= getPageLimit());

        // The first load or a refresh replaces everything; a load-more appends sections.
        if (!isLoadMore) {
            headerFooterItems.removeAll();
        }

        List<UserOrderListSettledInfo> resultList = result.getList();
        if (resultList != null && resultList.size() > 0) {
            if (isLoadMore) {
                // For example, a last section of one header plus 3 rows in a list of 12 items puts
                // that header at 12 - 3 - 1 = 8. If the new page starts with the same date, its
                // orders join that section, mSize grows by their count and the section is dropped
                // from resultList.
                UserOrderSettledHeaderItemViewModel cacheSettledViewModel =
                        (UserOrderSettledHeaderItemViewModel)
                                headerFooterItems.get(headerFooterItems.size() - mSize - 1);
                UserOrderListSettledInfo settledInfo = resultList.get(0);
                if (cacheSettledViewModel.getSettledInfo().getDate().equals(settledInfo.getDate
                        ())) {
                    List<OrderInfo> orders = settledInfo.getList();
                    if (orders != null && orders.size() > 0) {
                        ObservableList<UserOrderItemViewModel> observableList = new
                                ObservableArrayList<>();
                        for (OrderInfo orderInfo : orders) {
                            // Settled rows always pass state "2", so none of them is marked lost.
                            observableList.add(new UserOrderItemViewModel(orderInfo, "2"));
                        }
                        mSize += observableList.size();
                        headerFooterItems.insertList(observableList);
                    }
                    resultList.remove(0);
                }
            }

            if (resultList.size() > 0) {
                for (UserOrderListSettledInfo settledInfo : resultList) {
                    headerFooterItems.insertItem(new UserOrderSettledHeaderItemViewModel
                            (settledInfo));
                    List<OrderInfo> orders = settledInfo.getList();
                    if (orders != null && orders.size() > 0) {
                        ObservableList<UserOrderItemViewModel> observableList = new
                                ObservableArrayList<>();
                        for (OrderInfo orderInfo : orders) {
                            observableList.add(new UserOrderItemViewModel(orderInfo, "2"));
                        }
                        // Reset rather than added to, because this section now becomes the last
                        // one in the list.
                        mSize = observableList.size();
                        headerFooterItems.insertList(observableList);
                    }
                }
            }
        }
        return true;
    }

    public int getCountForAllSection(UserOrderListSettled result) {
        int count = 0;
        if (!CollectionUtil.isEmpty(result.getList())) {
            for (UserOrderListSettledInfo resultsInfo : result.getList()) {
                count += resultsInfo.getList().size();
            }
        }

        return count;
    }

    public SingleLiveEvent<String> getOpenDetail() {
        return openDetail;
    }

    public SingleLiveEvent<String> getShowSettled() {
        return showSettledState;
    }
}
