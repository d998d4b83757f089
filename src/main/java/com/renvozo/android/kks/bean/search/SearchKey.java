package com.renvozo.android.kks.bean.search;

import java.util.List;

public class SearchKey {
    /**
     * Keyword suggestions. The list stays null until set.
     */
    private List<String> keyList;

    public List<String> getKeyList() {
        return keyList;
    }
}
