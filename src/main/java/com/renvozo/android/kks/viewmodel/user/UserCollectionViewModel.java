/*
 * Shows the user's collected goods as a two-column list with paging: getObservableOnFrameExecute
 * fetches the first page, getLoadMoreObserable fetches later pages, and invalidateContent decides
 * whether more pages may be pulled before invalidateData replaces or extends items.
 * invalidateItems packs goods two at a time into CategoryItemViewModel rows. Each row is bound to
 * item_collection_goods with a listener that posts the tapped goods to openDetail, which a view
 * observes through getOpenDetail.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.goods.CollectionGoods;
import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * <p>描述：收藏</p>
 */
public class UserCollectionViewModel extends KKFrameXlvViewModel<CollectionGoods,
        CategoryItemViewModel> {
    public final ObservableList<CategoryItemViewModel> items = new ObservableArrayList<>();
    /**
     * Package-private, and set from the listener bound to each row, so a tap on any row publishes
     * its goods here.
     */
    SingleLiveEvent<CategoryGoodsInfo> openDetail = new SingleLiveEvent<>();
    private int mSize;

    public final ItemBinding<CategoryItemViewModel> item = ItemBinding.of(new OnItemBind<CategoryItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CategoryItemViewModel item) {
            itemBinding.set(BR.item, R.layout.item_collection_goods);
            // A fresh listener lambda is bound each time a row binds, and it only forwards the
            // model to openDetail.
            itemBinding.bindExtra(BR.listener, (OpenGoodsDetailListener) model -> {
                openDetail.setValue(model);
            });
        }
    });

    @Override
    public ObservableList<CategoryItemViewModel> getBindingItems() {
        return items;
    }

    @Override
    public ItemBinding<CategoryItemViewModel> getBindingItem() {
        return item;
    }

    @Override
    protected Observable<CollectionGoods> getObservableOnFrameExecute(boolean isRefresh, Object... args) {
        // args[0] must be an Integer page size; the first page always starts at offset 0, and the
        // size is kept in mSize.
        mSize = (int) args[0];
        return retrofitHelper.getService().getCollectionList(0, mSize);
    }

    @Override
    public Observable<CollectionGoods> getLoadMoreObserable(int start, int limit) {
        return retrofitHelper.getService().getCollectionListLoadMore(start, limit);
    }

    @Override
    protected boolean invalidateContent(CollectionGoods result, boolean isLoadMore) {
        if (CollectionUtil.isEmpty(result.getGoodsList())) {
            // An empty page turns off pull loading and returns false before items is touched, so
            // the rows already shown stay.
            setPullLoadEnable(false);
            return false;
        }

        // More pages are allowed only when this page came back full: 20 goods with a page limit of
        // 20 keeps pulling, while 13 stops it.
        setPullLoadEnable(CollectionUtil.size(result.getGoodsList()) >= getPageLimit() ? true : false);
        invalidateData(result, isLoadMore);
        return true;
    }

    private void invalidateData(CollectionGoods goods, boolean isLoadMore) {
        // When isLoadMore is true, rows are appended; otherwise the list is cleared first.
        if (isLoadMore) {
            invalidateItems(goods);
        } else {
            items.clear();
            invalidateItems(goods);
        }
    }

    private void invalidateItems(CollectionGoods result) {
        List<CategoryItemViewModel> goodsViewModels = new ArrayList<>();
        // The mSize declared below is a local that hides the field. rowCount = (size + 1) / 2
        // rounds up: 5 goods give (7 - 1) / 2 = 3 rows, holding indexes 0-1 and 2-3, then 4 with a
        // null second slot.
        int size = (result.getGoodsList() == null ? 0 : result.getGoodsList().size());
        if (size > 0) {
            int mSize = size + 2;
            int rowCount = (mSize - 1) / 2;
            List<GoodsInfo> goodsList = result.getGoodsList();
            int itemCount = goodsList.size();
            for (int i = 0; i < rowCount; i++) {
                GoodsInfo first, second;
                int x = i * 2;
                first = x >= itemCount ? null : goodsList.get(x);
                int y = x + 1;
                second = y >= itemCount ? null : goodsList.get(y);
                goodsViewModels.add(new CategoryItemViewModel(first, second));
            }
            items.addAll(goodsViewModels);
        }

    }

    public SingleLiveEvent<CategoryGoodsInfo> getOpenDetail() {
        return openDetail;
    }
}
