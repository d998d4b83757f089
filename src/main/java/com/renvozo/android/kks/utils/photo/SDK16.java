/*
 * Calls View.postOnAnimation, which exists from API 16, to run a Runnable on the next animation
 * frame.
 */
package com.renvozo.android.kks.utils.photo;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {

    public static void postOnAnimation(View v, Runnable runnable) {
        v.postOnAnimation(runnable);
    }


}
