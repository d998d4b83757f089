package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

/**
 * Stand-in for the JShare SDK's WeChat platform (cn.jiguang.share): sign-in and share to a chat.
 */
public class Wechat extends Platform {

    public static final String Name = "Wechat";
}
