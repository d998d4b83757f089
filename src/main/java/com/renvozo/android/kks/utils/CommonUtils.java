/*
 * Reads facts about the app and the device through a Context the caller passes in: the app's
 * version name, whether a network is connected, and whether the package named in WEIXIN_PACKAGE is
 * installed. Each answer comes from PackageManager or ConnectivityManager, and nothing is kept
 * between calls.
 */
package com.renvozo.android.kks.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtils {

    /**
     * 微信的包名
     */
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * The app's versionName, e.g. "1.0.3"; "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The stack trace is printed, and the method returns "" rather than null.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 判断微信客户端是否安装: true when the package manager knows "com.tencent.mm".
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Only presence is tested: flags 0 ask for no extra package data, and a missing
            // package throws NameNotFoundException, which turns into false.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
