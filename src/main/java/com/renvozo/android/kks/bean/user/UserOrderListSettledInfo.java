package com.renvozo.android.kks.bean.user;

import com.renvozo.android.kks.bean.order.OrderInfo;

import java.util.List;

/**
 * One month of settled orders: the month as "yyyy-MM", the month's total commission in cents,
 * whether it is still being credited (pre) and the orders.
 */
public class UserOrderListSettledInfo {
    private String date;
    private double totalAmount;
    private boolean pre;
    private List<OrderInfo> list;

    public String getDate() {
        return date;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public boolean isPre() {
        return pre;
    }

    public List<OrderInfo> getList() {
        return list;
    }
}
