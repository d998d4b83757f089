/*
 * Holds a list of GoodsInfo; the field is named list but is exposed through getGoodsList and
 * setGoodsList.
 */
package com.renvozo.android.kks.bean.goods;

import java.util.List;

public class CollectionGoods {
    private List<GoodsInfo> list;

    public List<GoodsInfo> getGoodsList() {
        return list;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.list = goodsList;
    }
}
