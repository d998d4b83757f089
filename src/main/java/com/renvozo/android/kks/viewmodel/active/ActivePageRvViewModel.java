/*
 * Pages a tag's goods into an observable list with one goods per row, bound through ItemBinding,
 * and lets the user re-sort it. Its overrides of KKFrameXlvViewModel build the first-page request,
 * which stores the tag id, and the load-more request, which reuses it. invalidateContent merges
 * each response, clearing items on a refresh and appending on load-more. The sort buttons set
 * orderVal and call swipeRefresh, and item taps are posted to openDetail.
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

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivePageRvViewModel extends KKFrameXlvViewModel<Goods, CategoryGoodsInfo> {

    private int orderVal = 0;//1 销量 3 价格降序 4 价格升序 5 推荐 6 上架时间
    private String mCid;
    public final ObservableList<CategoryGoodsInfo> items = new ObservableArrayList<>();
    /**
     * Every row uses view_active_page_good with a new OpenGoodsDetailListener bound as listener,
     * whose goodsClick posts the tapped goods to openDetail.
     */
    public final ItemBinding<CategoryGoodsInfo> item = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.item, R.layout.view_active_page_good);
        itemBinding.bindExtra(BR.listener, new OpenGoodsDetailListener());
    });

    private SingleLiveEvent<CategoryGoodsInfo> openDetail = new SingleLiveEvent<>();

    @Override
    public ItemBinding<CategoryGoodsInfo> getBindingItem() {
        return item;
    }

    @Override
    public ObservableList getBindingItems() {
        return items;
    }

    /**
     * values must hold the tag id as a String, then the page size as an Integer; the id is kept in
     * mCid for load-more, and the first page is requested as 0.
     */
    @Override
    public Observable<Goods> getObservableOnFrameExecute(boolean isRetry, Object... values) {
        mCid = (String) values[0];
        int pageSize = (Integer) values[1];
        return retrofitHelper.getService().baseTagGetGoods(mCid, 0, pageSize,orderVal);
    }

    /**
     * Relies on mCid from getObservableOnFrameExecute and uses the current orderVal, so paging
     * continues under the same tag and sort.
     */
    @Override
    public Observable<Goods> getLoadMoreObserable(int nextPage, int pageSize) {
        return retrofitHelper.getService().baseTagGetGoodsLoadMore(mCid, nextPage, pageSize,orderVal);
    }

    @Override
    public boolean invalidateContent(Goods serverContent, boolean loadMore) {
        // An empty goods list returns false and leaves both items and the pull-load flag as they
        // were.
        if (CollectionUtil.isEmpty(serverContent.getGoodsList())) {
            return false;
        }

        // Load-more stays on only when a full page arrived: with a page limit of 20, 20 goods keep
        // it on, 13 turn it off.
        setPullLoadEnable(CollectionUtil.size(serverContent.getGoodsList()) >= getPageLimit());
        invalidateData(serverContent, loadMore);

        return true;
    }

    @Override
    protected List<?> getListOnInvalidateContent(Goods serverContent) {
        return serverContent.getGoodsList();
    }

    /**
     * A refresh replaces the whole list, while load-more appends the new page after the current
     * rows.
     */
    private void invalidateData(Goods serverContent, boolean loadMore) {
        if (loadMore) {
            invalidateItems(serverContent);
        } else {
            items.clear();
            invalidateItems(serverContent);
        }
    }

    private void invalidateItems(Goods serverContent) {
        // A null list counts as size 0, so nothing is added.
        int size = serverContent.getGoodsList() != null ? serverContent.getGoodsList().size() : 0;
        if (size > 0) {
            List<GoodsInfo> goodsList = serverContent.getGoodsList();
            for (int i=0;i<goodsList.size();i++) {
                GoodsInfo goodsInfo = goodsList.get(i);
                items.add(new CategoryGoodsInfo(goodsInfo));
            }
        }
    }


    /**
     * Non-static so it can post to the enclosing view model's openDetail.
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
     * Direction picks the code: ascending gives 4, descending gives 3.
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
