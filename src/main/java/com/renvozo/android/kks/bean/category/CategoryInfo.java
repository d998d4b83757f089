package com.renvozo.android.kks.bean.category;

/**
 * One category. Its name is both the tab title and the cateName sent for its goods.
 */
public class CategoryInfo {
    private String name;

    public String getName() {
        return name;
    }
}
