package com.renvozo.android.kks.bean.category;

import java.util.List;

public class Category {
    /**
     * The categories in tab order. The list stays null until set.
     */
    private List<CategoryInfo> list;

    public List<CategoryInfo> getList() {
        return list;
    }
}
