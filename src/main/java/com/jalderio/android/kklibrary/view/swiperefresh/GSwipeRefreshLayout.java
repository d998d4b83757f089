/*
 * Adds an on/off switch for pull-to-refresh to the support-library SwipeRefreshLayout. The switch
 * is the view's enabled flag, so turning it off blocks the pull gesture.
 */
package com.jalderio.android.kklibrary.view.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Google (support库) 的下拉刷新控件, 加上是否允许下拉刷新的开关
 */
public class GSwipeRefreshLayout extends SwipeRefreshLayout {

    public GSwipeRefreshLayout(Context context) {
        super(context);
    }

    public GSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public boolean isRefreshEnable() {
        return isEnabled();
    }
}
