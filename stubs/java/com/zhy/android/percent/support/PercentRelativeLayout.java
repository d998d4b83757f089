package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for PercentRelativeLayout of android-percent-support-extend (com.zhy), handing on to
 * the percent support library's PercentRelativeLayout (com.android.support:percent).
 */
public class PercentRelativeLayout extends android.support.percent.PercentRelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
