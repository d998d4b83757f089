package com.renvozo.android.kks.bean.user;

/**
 * The order tab (its status code) and the month filter a list reload is asked for. time is ""
 * for all months.
 */
public class OrderStatus {
    private int orderStatus;
    private String time;

    public OrderStatus(int orderStatus, String time) {
        this.orderStatus = orderStatus;
        this.time = time;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTime() {
        return time;
    }
}
