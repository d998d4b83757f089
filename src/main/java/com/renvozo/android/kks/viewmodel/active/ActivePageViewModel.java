/*
 * Pages a tag's goods like ActivePageRvViewModel, but packs them two per row as
 * SearchItemViewModel pairs. getObservableOnFrameExecute stores the tag id, getLoadMoreObserable
 * reuses it with the current sort code, and invalidateContent merges each response into items,
 * clearing the list first on a refresh. An empty response also switches load-more off. Sort
 * buttons set orderVal and call swipeRefresh, and goods taps are posted to openDetail as
 * CategoryGoodsInfo.
 */
package com.renvozo.android.kks.viewmodel.active;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.goods.Goods;
import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.search.SearchItemViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivePageViewModel extends KKFrameXlvViewModel<Goods, SearchItemViewModel> {

    private int orderVal = 0;//1 销量 3 价格降序 4 价格升序 5 推荐 6 上架时间
    private String mCid;
    public final ObservableList<SearchItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row uses item_active_page and gets a new OpenGoodsDetailListener bound as listener.
     */
    public final ItemBinding<SearchItemViewModel> item = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.item, R.layout.item_active_page);
        itemBinding.bindExtra(BR.listener, new OpenGoodsDetailListener());
    });

    private SingleLiveEvent<CategoryGoodsInfo> openDetail = new SingleLiveEvent<>();

    @Override
    public ItemBinding<SearchItemViewModel> getBindingItem() {
        return item;
    }

    @Override
    public ObservableList getBindingItems() {
        return items;
    }

    @Override
    public Observable<Goods> getObservableOnFrameExecute(boolean isRetry, Object... values) {
        // values must hold the tag id as a String, then the page size as an Integer; the first
        // page is always requested as 0.
        mCid = (String) values[0];
        int pageSize = (Integer) values[1];
        return retrofitHelper.getService().baseTagGetGoods(mCid, 0, pageSize,orderVal);
    }

    @Override
    public Observable<Goods> getLoadMoreObserable(int nextPage, int pageSize) {
        // Uses mCid from the first request, so getObservableOnFrameExecute must have run before
        // load-more.
        return retrofitHelper.getService().baseTagGetGoodsLoadMore(mCid, nextPage, pageSize,orderVal);
    }

    @Override
    public boolean invalidateContent(Goods serverContent, boolean loadMore) {
        if (CollectionUtil.isEmpty(serverContent.getGoodsList())) {
            // An empty page turns load-more off and returns false, ending paging without touching
            // items.
            setPullLoadEnable(false);
            return false;
        }

        // Pull-load stays on only after a full page: with a limit of 20, 20 goods keep it on and
        // 13 turn it off.
        setPullLoadEnable(CollectionUtil.size(serverContent.getGoodsList()) >= getPageLimit());
        invalidateData(serverContent, loadMore);

        return true;
    }

    @Override
    protected List<?> getListOnInvalidateContent(Goods serverContent) {
        return serverContent.getGoodsList();
    }

    private void invalidateData(Goods serverContent, boolean loadMore) {
        if (loadMore) {
            invalidateItems(serverContent);
        } else {
            items.clear();
            invalidateItems(serverContent);
        }
    }

    private void invalidateItems(Goods serverContent) {
        // Rows are collected in temp and added with one addAll, so the bound list gets one change
        // notification rather than one per row.
        List<SearchItemViewModel> temp = new ArrayList<>();
        int size = serverContent.getGoodsList() != null ? serverContent.getGoodsList().size() : 0;
        if (size > 0) {
            // two goods per row, rounded up
            int m = (size+2-1)/2;
            List<GoodsInfo> goodsList = serverContent.getGoodsList();
            int total = goodsList.size();
            for (int i=0;i<m;i++) {
                int index1 = 2*i;
                GoodsInfo goodsInfo1 = index1 < total ? goodsList.get(index1) : null;
                int index2 = 2*i + 1;
                // With an odd count the last row's second goods is null, and that null is passed
                // on to SearchItemViewModel.
                GoodsInfo goodsInfo2 =  index2 < total ? goodsList.get(index2) : null;
                SearchItemViewModel itemModel = new SearchItemViewModel(goodsInfo1,goodsInfo2);
                temp.add(itemModel);
            }

            items.addAll(temp);
        }
    }


    /**
     * Non-static so it can post the tapped goods to the enclosing openDetail.
     */
    public class OpenGoodsDetailListener {
        public void goodsClick(CategoryGoodsInfo goodsInfo) {
            openDetail.setValue(goodsInfo);
        }
    }

    /**
     * Each sort button stores its order code and reloads through swipeRefresh, so the new order
     * applies from the first page.
     */
    public void recommendClick() {
        orderVal = 5;
        swipeRefresh();
    }

    public void salesPreferClick() {
        orderVal = 1;
        swipeRefresh();
    }

    public void shelvesClick() {
        orderVal = 6;
        swipeRefresh();
    }

    /**
     * Ascending price maps to 4 and descending to 3.
     */
    public void priceOrderClick(boolean isAsc) {
        if (isAsc) {
            orderVal = 4;
        } else {
            orderVal = 3;
        }
        swipeRefresh();
    }

    public SingleLiveEvent<CategoryGoodsInfo> getOpenDetail() {
        return openDetail;
    }
}
