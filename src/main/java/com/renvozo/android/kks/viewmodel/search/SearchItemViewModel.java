/*
 * Holds two goods, left and right, as one search-result row by passing both to
 * CategoryItemViewModel; the right one may be null.
 */
package com.renvozo.android.kks.viewmodel.search;

import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel;

public class SearchItemViewModel extends CategoryItemViewModel {

    public SearchItemViewModel(GoodsInfo goodsInfok, GoodsInfo goodsInfo1) {
        super(goodsInfok, goodsInfo1);
    }
}
