package com.renvozo.android.kks.adapter;

import android.view.View;

/**
 * Callback for a click on a child view inside an item, with the item's position.
 */
public interface OnItemViewClickListener {
    /**
     * 其他控件点击事件监听
     *
     * @param position   当前位置
     * @param itemViewId 被点击的控件
     */
    void onItemViewClick(int position, final View itemViewId);
}
