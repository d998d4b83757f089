/*
 * Wraps a list of UserWithdrawRecordInfo entries behind getList and setList; nothing is copied or
 * checked.
 */
package com.renvozo.android.kks.bean.user;

import java.util.List;

public class UserWithdrawRecord {
    private List<UserWithdrawRecordInfo> list;

    public List<UserWithdrawRecordInfo> getList() {
        return list;
    }

    public void setList(List<UserWithdrawRecordInfo> list) {
        this.list = list;
    }
}
