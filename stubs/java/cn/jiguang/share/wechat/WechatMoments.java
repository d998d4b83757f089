package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

/**
 * Stand-in for the JShare SDK's WeChat Moments platform (cn.jiguang.share): share to Moments.
 */
public class WechatMoments extends Platform {

    public static final String Name = "WechatMoments";
}
