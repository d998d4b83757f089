/*
 * Carries a list of orders as OrderInfo entries; the list stays null until set.
 */
package com.renvozo.android.kks.bean.user;

import com.renvozo.android.kks.bean.order.OrderInfo;

import java.util.List;

public class UserOrderList {

    private List<OrderInfo> list;

    /**
     * Can return null, so callers must handle null as well as empty.
     */
    public List<OrderInfo> getList() {
        return list;
    }
}
