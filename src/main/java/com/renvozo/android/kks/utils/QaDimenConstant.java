package com.renvozo.android.kks.utils;

/**
 * Pixel sizes the frame screens use for their loading views.
 */
public interface QaDimenConstant {

    int DP_1_PX = DensityUtil.dip2px(1);

    int DP_40_PX = DensityUtil.dip2px(40);
}
