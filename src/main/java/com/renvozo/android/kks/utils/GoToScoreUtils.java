/*
 * Opens the market details page of a given package through a market: link, and does nothing when
 * no installed app handles that link.
 */
package com.renvozo.android.kks.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class GoToScoreUtils {

    /**
     * 跳转到应用市场的应用详情页: market://details?id=packageName.
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有可处理该链接的应用市场
        }
    }
}
