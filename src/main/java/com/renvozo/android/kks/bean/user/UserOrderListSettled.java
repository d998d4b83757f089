/*
 * Wraps a list of UserOrderListSettledInfo entries behind getList and setList; the list stays null
 * until it is set.
 */
package com.renvozo.android.kks.bean.user;

import java.util.List;

public class UserOrderListSettled {

    private List<UserOrderListSettledInfo> list;

    public List<UserOrderListSettledInfo> getList() {
        return list;
    }

    public void setList(List<UserOrderListSettledInfo> list) {
        this.list = list;
    }
}
