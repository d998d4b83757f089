/*
 * Shows short or long toasts through one shared, lazily built Toast. Each call sets the duration,
 * text and visibility on that instance. Any Throwable is swallowed, so showing a toast never
 * throws to the caller.
 */
package com.renvozo.android.kks.utils;

import android.widget.Toast;

import com.renvozo.android.kks.KKApplication;

public class ToastUtil {
    /**
     * Null until the first show and again after release. Every show call reuses it.
     */
    private static Toast mToast;

    /**
     * duration is applied on every call, so each message shows for the length its caller asked
     * for.
     */
    private static void initToast(boolean duration) {
        if (mToast == null) {
            mToast = Toast.makeText(KKApplication.getContext(), "", duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        mToast.setDuration(duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(int stringId, Object... args) {
    }

    public static void showToast(int stringId) {
        // A failure such as a bad string id is caught and dropped, so the toast simply does not
        // appear.
        try {
            initToast(false);
            mToast.setText(stringId);
            mToast.show();
        } catch (Throwable e) {
        }
    }

    public static void showLongToast(String msg) {
        try {
            initToast(true);
            mToast.setText(msg);
            mToast.show();
        } catch (Throwable e) {
        }
    }

    public static void showToast(String msg) {

        try {
            initToast(false);
            mToast.setText(msg);
            mToast.show();
        } catch (Throwable e) {
        }
    }

    public static void release() {
        // The next show call builds a new Toast.
        mToast = null;
    }

}
