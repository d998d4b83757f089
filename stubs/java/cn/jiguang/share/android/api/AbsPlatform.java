package cn.jiguang.share.android.api;

import android.content.Context;

/**
 * Stand-in for the JShare SDK's AbsPlatform (cn.jiguang.share). Holds the application context
 * that JShareInterface.init was given; EarnCashFragment builds its WebView and cache path on it.
 */
public abstract class AbsPlatform {

    static Context sApplicationContext;

    /**
     * Null until JShareInterface.init has run.
     */
    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
