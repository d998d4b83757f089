/*
 * Drives a paged category goods list shown as two-column rows. executeFrame expects a String
 * category id and an int page size. getObservableOnFrameExecute caches these and requests page 0
 * with the current sort order, and loadMore reuses the cached id with the caller's page index and
 * limit. invalidateContent pairs the returned GoodsInfo list into CategoryItemViewModel rows: a
 * first load or refresh replaces items, and a load-more appends to it. Load-more stays enabled
 * only while a page is at least getPageLimit() long. The sort methods set orderVal and call
 * swipeRefresh, and a card click is forwarded through openDetail.
 */
package com.renvozo.android.kks.viewmodel.category;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.goods.Goods;
import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CategoryViewModel extends KKFrameXlvViewModel<Goods, CategoryItemViewModel> {


    public final ObservableList<CategoryItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<CategoryItemViewModel> item = ItemBinding.of(new OnItemBind<CategoryItemViewModel>() {
        @Override
        public void onItemBind(final ItemBinding itemBinding, final int position, final CategoryItemViewModel item) {
            // Every position uses item_goods bound to BR.item. The listener extra forwards the
            // clicked card's CategoryGoodsInfo to openDetail.
            itemBinding.set(BR.item, R.layout.item_goods)
                    .bindExtra(BR.listener, (OpenGoodsDetailListener) cateGoodsInfo -> openDetail.setValue(cateGoodsInfo));
        }
    });

    /**
     * Package-private; outside the package the view observes it through getOpenDetail.
     */
    SingleLiveEvent<CategoryGoodsInfo> openDetail = new SingleLiveEvent<>();
    public final ObservableField<Boolean> bgVisiable = new ObservableField<>();

    private String mCid;
    private int mSize;
    /**
     * The sort order is sent with both first-page and load-more requests, so later pages follow
     * the sort the user last picked; 0 is the default.
     */
    private int orderVal = 0;

    @Override
    public ObservableList<CategoryItemViewModel> getBindingItems() {
        return items;
    }

    @Override
    public ItemBinding<CategoryItemViewModel> getBindingItem() {
        return item;
    }

    @Override
    public Observable<Goods> getObservableOnFrameExecute(boolean isRefresh, Object... objects) {
        // Requires at least two arguments of these types; otherwise an
        // ArrayIndexOutOfBoundsException or ClassCastException is thrown, and a null second value
        // fails on unboxing.
        mCid = (String) objects[0];
        mSize = (int) objects[1];
        // isRefresh is ignored here: both initial load and refresh request page 0 with mSize
        // items.
        return retrofitHelper.getService().baseCateGetGoods(mCid, 0, mSize, orderVal);
    }

    @Override
    public Observable<Goods> getLoadMoreObserable(int currentPageIndex, int limit) {
        // mCid is null if the first load has not run yet.
        return retrofitHelper.getService().baseCateGetGoodsLoadMore(mCid, currentPageIndex, limit, orderVal);
    }

    @Override
    public boolean invalidateContent(Goods goods, boolean isLoadMore) {
        if (CollectionUtil.isEmpty(goods.getGoodsList())) {
            // An empty page disables further loading, and returning false leads to the empty state
            // on a refresh or noMore on load-more.
            setPullLoadEnable(false);
            return false;
        }
        // With pageLimit 20, a full page of 20 keeps load-more enabled and a page of 13 disables
        // it; while pageLimit is 0, any non-empty page keeps it enabled.
        setPullLoadEnable(CollectionUtil.size(goods.getGoodsList()) >= getPageLimit());
        invalidateData(goods, isLoadMore);
        return true;
    }

    @Override
    protected List<?> getListOnInvalidateContent(Goods goods) {
        return goods.getGoodsList();
    }


    private void invalidateData(Goods goods, boolean isLoadMore) {
        if (isLoadMore) {
            invalidateItems(goods);
        } else {
            // Clearing first means a refresh under a new sort order does not leave rows from the
            // previous order.
            items.clear();
            invalidateItems(goods);
        }
    }

    private void invalidateItems(Goods goods) {
        List<CategoryItemViewModel> item = new ArrayList<>();
        int size = goods.getGoodsList() != null ? goods.getGoodsList().size():0;
        if (size > 0) {
            // For n goods this yields (n + 1) / 2 rows, that is n/2 rounded up: 5 goods give 3
            // rows, (0,1), (2,3), (4,null), and 4 goods give 2 rows.
            size = size + 1 + 1;
            int size1 = (size - 1) / 2;
            List<GoodsInfo> goodsList = goods.getGoodsList();
            int size2 = goodsList.size();
            for (int i = 0; i < size1; i++) {
                // An index past the end gives null, which leaves the right card of the last row
                // empty.
                GoodsInfo left = (i * 2) >= size2 ? null : goodsList.get(i * 2);
                GoodsInfo right = (i * 2 + 1) >= size2 ? null : goodsList.get(i * 2 + 1);
                item.add(new CategoryItemViewModel(left, right));
            }
            // Rows are built in a local list and added to the bound list with a single addAll
            // call.
            items.addAll(item);
        }
    }

    /**
     * 推荐
     */
    public void recommendClick() {
        orderVal = 0;
        // swipeRefresh reruns the first-page request with the params saved by executeFrame and the
        // new orderVal.
        swipeRefresh();
    }

    /**
     * 销量
     */
    public void salesPreferClick() {
        orderVal = 1;
        swipeRefresh();
    }

    /**
     * 上架时间
     */
    public void shelvesClick() {
        orderVal = 2;
        swipeRefresh();
    }

    /**
     * 价格排序
     */
    public void priceOrderClick(boolean isBelow) {
        // isBelow true selects order 3, false selects order 4.
        if (isBelow) {
            orderVal = 3;
        } else {
            orderVal = 4;
        }
        swipeRefresh();
    }

    public SingleLiveEvent<CategoryGoodsInfo> getOpenDetail() {
        return openDetail;
    }


}
