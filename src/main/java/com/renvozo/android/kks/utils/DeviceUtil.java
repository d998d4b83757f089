/*
 * Every method reads live values on each call through KKApplication.getContext(), so they all
 * depend on that context being available; nothing is cached here.
 */
package com.renvozo.android.kks.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.renvozo.android.kks.KKApplication;

/**
 * Screen size and network state of the device, read through the application context.
 */
public class DeviceUtil {

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static boolean isNetworkEnable() {
        ConnectivityManager cm = (ConnectivityManager) KKApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Same test as CommonUtils.isNetworkConnected, but through the application context instead
        // of one the caller passes.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkDisable() {
        // The plain negation, for callers that test for no connection.
        return !isNetworkEnable();
    }

    private static DisplayMetrics getDisplayMetrics() {
        return KKApplication.getContext().getResources().getDisplayMetrics();
    }
}
