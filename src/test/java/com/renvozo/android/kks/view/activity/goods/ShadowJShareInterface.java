package com.renvozo.android.kks.view.activity.goods;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * Keeps what the app hands JShareInterface.share (platform and params), and completes the share
 * as the stand-in does.
 */
@Implements(JShareInterface.class)
public class ShadowJShareInterface {

    public static final List<String> platforms = new ArrayList<>();
    public static final List<ShareParams> params = new ArrayList<>();

    @Implementation
    protected static void share(String name, ShareParams shareParams, PlatActionListener listener) {
        platforms.add(name);
        params.add(shareParams);
        if (listener != null) {
            listener.onComplete(WechatMoments.Name.equals(name) ? new WechatMoments() : new Wechat(), Platform.ACTION_SHARE, new HashMap<>());
        }
    }
}
