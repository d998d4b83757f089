/*
 * Holds one order's data: the goods id, title and picture, the order number, the final price and
 * commission as doubles, and two long time values, ctime and closeTime. Every field is private and
 * has a plain getter and setter with no checks.
 */
package com.renvozo.android.kks.bean.order;

public class OrderInfo {
    private String gid;

    private String goodsTitle;
    private String goodsPic;

    private String orderNum;

    /**
     * Stored as double, so sums of prices or commissions can carry binary rounding error; round or
     * format the values before display.
     */
    private double finalPrice;
    private double commission;

    private long ctime;
    private long closeTime;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }
}
