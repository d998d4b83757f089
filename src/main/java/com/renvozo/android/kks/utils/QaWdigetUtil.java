package com.renvozo.android.kks.utils;

import android.app.Activity;
import android.view.View;

import com.jalderio.android.kklibrary.plugin.ExSwipeRefreshHttpWidgetGoogle;

/**
 * Builds the library widgets the frame screens use.
 */
public class QaWdigetUtil {

    /**
     * Wraps contentView in a pull-to-refresh layout (support SwipeRefreshLayout based); the caller
     * adds the widget's getSwipeRefreshView() and sets its OnSwipeRefreshListener.
     */
    public static ExSwipeRefreshHttpWidgetGoogle getGoogleSwipeRefreshWidget(Activity activity, View contentView) {
        return new ExSwipeRefreshHttpWidgetGoogle(activity, contentView);
    }
}
