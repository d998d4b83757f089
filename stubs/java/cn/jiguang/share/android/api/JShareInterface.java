package cn.jiguang.share.android.api;

import android.content.Context;

import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import java.util.HashMap;

/**
 * Stand-in for the JShare SDK's JShareInterface (cn.jiguang.share): WeChat sign-in and sharing.
 * No WeChat is reached; every call answers its listener at once, on the calling thread, as a
 * WeChat that agrees to everything would: removing the authorization completes, the user info is
 * one fixed test user, a share completes.
 */
public class JShareInterface {

    private static final String TEST_OPENID = "o_test_openid_0001";
    private static final String TEST_UNIONID = "u_test_unionid_0001";
    private static final String TEST_NICKNAME = "WeChat Tester";
    private static final String TEST_HEADIMGURL = "https://wx.qlogo.example/test/0";

    /**
     * The platform and params of the last share, for tests to see what was shared.
     */
    public static String lastSharePlatform;
    public static ShareParams lastShareParams;

    /**
     * Keeps the application context for AbsPlatform.getApplicationContext.
     */
    public static void init(Context context) {
        AbsPlatform.sApplicationContext = context.getApplicationContext();
    }

    public static void removeAuthorize(String name, AuthListener listener) {
        listener.onComplete(platform(name), Platform.ACTION_REMOVE_AUTHORIZING, null);
    }

    public static void getUserInfo(String name, AuthListener listener) {
        String originData = "{\"openid\":\"" + TEST_OPENID + "\",\"nickname\":\"" + TEST_NICKNAME
                + "\",\"headimgurl\":\"" + TEST_HEADIMGURL + "\",\"unionid\":\"" + TEST_UNIONID + "\"}";
        listener.onComplete(platform(name), Platform.ACTION_USER_INFO,
                new UserInfo(TEST_OPENID, TEST_NICKNAME, TEST_HEADIMGURL, originData));
    }

    public static void share(String name, ShareParams shareParams, PlatActionListener listener) {
        lastSharePlatform = name;
        lastShareParams = shareParams;
        if (listener != null) {
            listener.onComplete(platform(name), Platform.ACTION_SHARE, new HashMap<>());
        }
    }

    private static Platform platform(String name) {
        return WechatMoments.Name.equals(name) ? new WechatMoments() : new Wechat();
    }
}
