/*
 * Thin wrappers over android.util.Log that write debug and info messages under one fixed tag.
 */
package com.jalderio.android.kklibrary.log;

import android.util.Log;

/**
 * 日志打印, 统一使用 TAG "KLog"
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
