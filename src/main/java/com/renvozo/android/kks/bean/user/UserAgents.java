/*
 * Wraps a list of UserAgentsInfo items; the list is null until set and is returned as is.
 */
package com.renvozo.android.kks.bean.user;

import java.util.List;

public class UserAgents {

    private List<UserAgentsInfo> list;

    public List<UserAgentsInfo> getList() {
        return list;
    }

    public void setList(List<UserAgentsInfo> list) {
        this.list = list;
    }
}
