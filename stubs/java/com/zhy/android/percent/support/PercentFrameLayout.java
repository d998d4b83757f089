package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for PercentFrameLayout of android-percent-support-extend (com.zhy), handing on to the
 * percent support library's PercentFrameLayout (com.android.support:percent).
 */
public class PercentFrameLayout extends android.support.percent.PercentFrameLayout {

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
