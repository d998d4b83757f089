/*
 * Wraps the support-library SwipeRefreshLayout with renamed helpers for setting the content view,
 * the refresh switch (the enabled flag), the spinner's size and its colors. Each helper passes its
 * call straight to the support layout.
 */
package com.jalderio.android.kklibrary.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 库自己的下拉刷新控件, 基于 support 库的 SwipeRefreshLayout.
 * OnRefreshListener 即 support 库的 SwipeRefreshLayout.OnRefreshListener.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置被下拉刷新的内容View
     */
    public void setTargetContentView(View contentView, FrameLayout.LayoutParams params) {
        // The support layout uses its first child other than its own spinner as the content that
        // is pulled, so this is meant to be called once.
        addView(contentView, params);
    }

    public void setRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public boolean isRefreshEnable() {
        return isEnabled();
    }

    /**
     * 刷新进度圈的直径(px)
     */
    public int getProgressBarHieght() {
        // The diameter follows the spinner size that was set on the layout.
        return getProgressCircleDiameter();
    }

    /**
     * 进度圈依次使用的四个颜色值
     */
    public void setColorSchemeColor(int color1, int color2, int color3, int color4) {
        setColorSchemeColors(color1, color2, color3, color4);
    }

    /**
     * 进度圈依次使用的四个颜色资源id
     */
    public void setColorSchemeRes(int res1, int res2, int res3, int res4) {
        setColorSchemeResources(res1, res2, res3, res4);
    }

    /**
     * With one color, the spinner keeps that color instead of cycling through several.
     */
    public void setColorSchemeColor(int color) {
        setColorSchemeColors(color);
    }

    /**
     * @param res 进度圈背景的颜色资源id
     */
    public void setColorProgressDrawable(int res) {
        setProgressBackgroundColorSchemeResource(res);
    }
}
