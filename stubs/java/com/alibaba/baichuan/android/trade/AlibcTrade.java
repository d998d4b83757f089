package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcPage;

import java.util.Map;

/**
 * Stand-in for the Baichuan trade SDK's AlibcTrade (com.alibaba.baichuan): opens a Taobao trade
 * page. Here the page's URL goes to whatever views it (an ACTION_VIEW intent); no trade is
 * followed, so the callback is never answered.
 */
public class AlibcTrade {

    /**
     * taokeParams is passed as null by the only caller.
     */
    public static void show(Activity activity, AlibcPage page, AlibcShowParams showParams,
                            Object taokeParams, Map<String, String> exParams,
                            AlibcTradeCallback callback) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getUrl())));
    }
}
