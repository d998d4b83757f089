/*
 * Tints the status bar and navigation bar of an activity with one color resource. On KitKat and
 * later it first makes the status bar translucent, then enables tinting on a SystemBarTintManager
 * and gives it the color for both bars.
 */
package com.renvozo.android.kks.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarColorUtil {
    /**
     * color goes to the ...TintResource setters, so it is a resource id, not an ARGB value.
     */
    public static void setSystemBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏全透明
            setTranslucentStatus(true, activity);
            //需要手动调用android:fitsSystemWindows=”true”属性；滚动画面时状态栏可以覆盖在布局上面，不会出现错位等问题
        }


        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        //激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        //激活导航栏设置
        tintManager.setNavigationBarTintEnabled(true);

        tintManager.setStatusBarTintResource(color);//通知栏所需颜色
        //给导航栏设置颜色
        tintManager.setNavigationBarTintResource(color);

    }

    /**
     * The annotation only silences lint. The caller makes this call only on KITKAT (19) or later.
     */
    @TargetApi(19)
    private static void setTranslucentStatus(boolean on, Activity activity) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits =
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // OR sets the bit and AND-NOT clears it, leaving every other window flag unchanged.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited flags apply only once written back with setAttributes.
        win.setAttributes(winParams);
    }


}
