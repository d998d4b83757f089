package cn.jiguang.share.android.api;

/**
 * Stand-in for the JShare SDK's Platform (cn.jiguang.share): the platform an action was done on,
 * handed to the listeners, and the action codes they receive. The callers compare 7 (removeAuthorize
 * done, UserSettingActivity logs out on it) and 8 (user info, the WeChat sign-in reads it).
 */
public abstract class Platform extends AbsPlatform {

    public static final int ACTION_REMOVE_AUTHORIZING = 7;

    public static final int ACTION_USER_INFO = 8;

    /**
     * Passed to PlatActionListener.onComplete of a share; no caller reads it.
     */
    public static final int ACTION_SHARE = 9;
}
