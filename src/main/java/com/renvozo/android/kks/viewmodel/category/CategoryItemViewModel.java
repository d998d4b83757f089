/*
 * Holds one two-column row of goods cards: each non-null GoodsInfo is wrapped in a
 * CategoryGoodsInfo, and a null side leaves its field null, as in the last row of an odd-length
 * list.
 */
package com.renvozo.android.kks.viewmodel.category;

import android.databinding.BaseObservable;

import com.renvozo.android.kks.bean.goods.GoodsInfo;

public class CategoryItemViewModel extends BaseObservable {

    public CategoryGoodsInfo cateGoodsInfo;
    public CategoryGoodsInfo cateSecondGoodsInfo;

    public CategoryItemViewModel(GoodsInfo left, GoodsInfo right) {
        if (left != null) {
            this.cateGoodsInfo = new CategoryGoodsInfo(left);
        }
        if (right != null) {
            this.cateSecondGoodsInfo = new CategoryGoodsInfo(right);
        }
    }
}
