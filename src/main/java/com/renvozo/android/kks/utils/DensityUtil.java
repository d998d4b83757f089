package com.renvozo.android.kks.utils;

import android.content.res.Resources;

/**
 * dp to px with the display density of the device.
 */
public class DensityUtil {

    /**
     * Rounded to the nearest pixel, e.g. 33dp at density 3 gives 99px.
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
