package com.renvozo.android.kks.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * One goods. Serializable so it can travel as an Intent extra. Amounts are in cents; numbers
 * read 0 and strings null when unset.
 */
public class GoodsInfo implements Serializable {
    private String gid;
    private String mainTitle;
    private String subTitle;
    private String imgUrl;
    private List<String> imgsUrl;
    private double price;
    /**
     * The price after the coupon.
     */
    private double subPrice;
    /**
     * An int, so callers dividing by 100 get whole units; 0 means no coupon.
     */
    private int ticketVal;
    private double commision;
    private int sales;
    /**
     * 1 is Tmall; any other value is shown as Taobao.
     */
    private int platform;
    /**
     * 1 is on sale; any other value is sold out.
     */
    private int goodsStatus;
    private boolean collect;
    private String pictUrl;
    private String shopTitle;
    /**
     * "B" is a Tmall shop; anything else a Taobao shop.
     */
    private String shopType;

    public String getGid() {
        return gid;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getImgsUrl() {
        return imgsUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public int getTicketVal() {
        return ticketVal;
    }

    public double getCommision() {
        return commision;
    }

    public int getSales() {
        return sales;
    }

    public int getPlatform() {
        return platform;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getShopType() {
        return shopType;
    }
}
