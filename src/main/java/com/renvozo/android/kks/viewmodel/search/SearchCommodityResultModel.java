/*
 * Drives a paged, sortable list of goods search results in which each row holds two goods.
 * getObservableOnFrameExecute supplies a fresh search and getLoadMoreObserable supplies later
 * pages. invalidateContent handles each response: it decides whether more pages can load, then
 * rebuilds or extends items by pairing goods two per row. The sort buttons change orderVal and
 * call swipeRefresh, so the same keyword is searched again in the new order. Taps on a goods cell
 * reach openDetail through OpenGoodsDetailListener.
 */
package com.renvozo.android.kks.viewmodel.search;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchCommodityResultModel extends KKFrameXlvViewModel<Goods, SearchItemViewModel>{

    public final ObservableList<SearchItemViewModel> items = new  ObservableArrayList<>();

    private SingleLiveEvent<CategoryGoodsInfo> openDetail = new SingleLiveEvent<>();
    private String mCid;
    /**
     * Sort code sent as the last argument of every search request; it stays 0 until a sort button
     * is pressed.
     */
    private int orderVal = 0 ;


    public class OpenGoodsDetailListener{
        public void goodsClick(CategoryGoodsInfo item){
            openDetail.setValue(item);
        }
    }

    @Override
    public ObservableList getBindingItems() {
        return items;
    }

    @Override
    public ItemBinding<SearchItemViewModel> getBindingItem() {
        return item;
    }


    public final ItemBinding<SearchItemViewModel> item = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.item, R.layout.item_search_goods);
        // A new listener is bound for each row, and all of them write to the same openDetail
        // event.
        itemBinding.bindExtra(BR.listener, new OpenGoodsDetailListener());
    });

    @Override
    public Observable<Goods> getObservableOnFrameExecute(boolean reLoad, Object... params) {
        //refresh请求都是重新搜索请求
        mCid = (String) params[0];
        int pageNum = (int) params[1];
        // 0 and pageNum go in the same argument positions as pageNo and pageSize in
        // getLoadMoreObserable.
        return retrofitHelper.getService().getCommoditySearchResult(mCid, 0, pageNum, orderVal);
    }

    @Override
    public Observable<Goods> getLoadMoreObserable(int pageNo, int pageSize) {
        return retrofitHelper.getService().getCommoditySearchResult(mCid, pageNo, pageSize, orderVal);

    }

    @Override
    public boolean invalidateContent(Goods first, boolean isLoadMore) {
        // An empty goods list disables load-more and returns false before items is touched, so
        // rows from the previous search stay on screen.
        if(CollectionUtil.isEmpty(first.getGoodsList())){
            setPullLoadEnable(false);
            return false;
        }else{
            // Load-more stays on only for a full page: with a page limit of 20, 20 goods keep it
            // on and 12 turn it off.
            setPullLoadEnable(CollectionUtil.size(first.getGoodsList()) >= getPageLimit());
        }
        invalidateData(first,isLoadMore);
        return true;

    }

    @Override
    protected List<?> getListOnInvalidateContent(Goods first) {
        return first.getGoodsList();
    }

    private void invalidateData(Goods first, boolean isLoadMore) {
        // When isLoadMore is true, rows are appended to the list; when it is false, the list is
        // cleared first.
        if(isLoadMore) {
            invalidateItems(first);
        }else{
            items.clear();
            invalidateItems(first);
        }
    }

    private void invalidateItems(Goods items) {
        List<SearchItemViewModel> newItems = new ArrayList<>();
        int size = items.getGoodsList() != null ? items.getGoodsList().size() : 0;
        if (size > 0) {
            // Adding 2, subtracting 1 and halving rounds the goods count up to whole rows. For
            // example, 5 goods give (7-1)/2 = 3 rows, paired (0,1), (2,3), (4,null); 4 goods give
            // (6-1)/2 = 2 rows.
            size += 2;
            int columnCount = (size - 1) / 2;
            List<GoodsInfo> goodsInfos = items.getGoodsList();
            int goodsCount = goodsInfos.size();
            for (int index = 0; index < columnCount; index++) {
                int left = 2 * index, right = left + 1;
                GoodsInfo leftInfo = left < goodsCount ? goodsInfos.get(left) : null;
                GoodsInfo rightInfo = right < goodsCount ? goodsInfos.get(right) : null;
                SearchItemViewModel categoryItemViewModel = new SearchItemViewModel(leftInfo, rightInfo);
                newItems.add(categoryItemViewModel);
            }
            // All new rows are added in a single addAll call.
            this.items.addAll(newItems);
        }
    }

    public void recommendClick(){
        orderVal = 5;
        swipeRefresh();
    }

    public void salesPreferClick(){
        orderVal = 1;
        swipeRefresh();
    }


    public void shelvesClick(boolean up){
        if(up){
            orderVal = 7;
        }else{
            orderVal = 6;
        }
        swipeRefresh();
    }

    public void priceOrderClick(boolean up){
        if(up){
            orderVal = 4;
        }else{
            orderVal = 3;
        }
        swipeRefresh();
    }


    public SingleLiveEvent<CategoryGoodsInfo> getOpenDetail() {
        return openDetail;
    }
}
