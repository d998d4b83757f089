/*
 * Callback contract through which a goods item click hands its CategoryGoodsInfo to a handler.
 */
package com.renvozo.android.kks.viewmodel.listener;

import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;

public interface OpenGoodsDetailListener {
    void goodsClick(CategoryGoodsInfo item);
}
