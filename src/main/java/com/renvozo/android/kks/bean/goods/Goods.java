package com.renvozo.android.kks.bean.goods;

import java.util.List;

public class Goods {
    /**
     * One page of goods. It stays null until set, so callers must handle null as well as empty.
     */
    private List<GoodsInfo> goodsList;

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }
}
