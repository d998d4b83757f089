/*
 * Wraps a single GoodsInfo in the field info, exposed through getInfo.
 */
package com.renvozo.android.kks.bean.goods;

public class GoodsDetail {
    private GoodsInfo info;

    public GoodsInfo getInfo() {
        return info;
    }

    public void setInfo(GoodsInfo info) {
        this.info = info;
    }
}
