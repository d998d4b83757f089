/*
 * Keeps the current user's profile in SharedPreferences and in one in-memory copy held by a lazily
 * created single instance. saveUser writes the profile fields and the Alipay login flag, then
 * replaces the copy. getUser returns the copy, or rebuilds it from the stored keys when there is
 * none. clearUser removes the stored keys and tokens and drops the copy, so the next getUser
 * rebuilds from what remains.
 */
package com.renvozo.android.kks.manager;

import android.content.SharedPreferences;

import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.utils.SharePreferenceManager;

/**
 * 单例模式管理用户
 */
public class UserManager {

    private static volatile UserManager mUserManager;
    /**
     * Null means getUser must rebuild the user from preferences.
     */
    private UserInfo mUserCache;

    private final String KEY_USER_INVITE_CODE = "sp_key_user_invite_code";//邀请码
    private final String KEY_USER_SHARE_TEMPLATE_URL = "sp_key_user_share_template_url";//分享链接
    private final String KEY_USER_AVATAR = "sp_key_user_avatar";//微信头像
    private final String KEY_USER_PHONE = "sp_key_user_phone";//手机号
    private final String KEY_USER_ALIPAY_NAME = "sp_key_user_alipay_name";//支付宝昵称
    private final String KEY_USER_ALIPAY_AVATAR = "sp_key_user_alipay_avatar";//支付宝头像


    private UserManager() {

    }

    public static UserManager getInstance() {
        if (mUserManager == null) {
            mUserManager = new UserManager();
        }
        return mUserManager;
    }

    public boolean isLogin() {//是登录
        return SharePreferenceManager.getBoolean("sp_key_login_state", false);
    }

    public boolean isAlipayLogin() {//支付宝是否登录
        return SharePreferenceManager.getBoolean("sp_key_alipay_login_state", false);
    }

    /**
     * Reads the same key as isLogin with the same false default, so the two always return opposite
     * answers.
     */
    public boolean isLoginOut() {//是否是退出状态
        return !SharePreferenceManager.getBoolean("sp_key_login_state", false);
    }


    //1 保存用户信息
    public void saveUser(UserInfo user) {

        if (user != null) {
            SharedPreferences sp = SharePreferenceManager.getSp();
            SharedPreferences.Editor editor = sp.edit();
            // user.getInfo() must be non-null, because this line and the two below each call it.
            editor.putString(KEY_USER_INVITE_CODE, user.getInfo().getInviteCode());
            editor.putString(KEY_USER_SHARE_TEMPLATE_URL, user.getShareTemplateUrl());
            editor.putString(KEY_USER_AVATAR, user.getInfo().getAvatar());
            editor.putString(KEY_USER_PHONE, user.getInfo().getMobile());

            UserInfo.Alipay zfb = user.getZfb();
            if (zfb == null) {
                // The flag is written through its own call, not this editor, and any stored Alipay
                // name and avatar stay as they were; getUser reads them only while the flag is
                // true.
                SharePreferenceManager.updateUserAlipayLoginState(false);//设置支付宝已经退出
            } else {
                SharePreferenceManager.updateUserAlipayLoginState(true);//设置支付宝已经登录
                editor.putString(KEY_USER_ALIPAY_NAME, zfb.getNickname());
                editor.putString(KEY_USER_ALIPAY_AVATAR, zfb.getAvatar());
            }
            // commit writes synchronously, so a later rebuild in getUser reads these values.
            editor.commit();
        }
        // A null user clears the copy without touching storage, so the next getUser rebuilds from
        // the stored values.
        mUserCache = user;
    }

    //2 获取用户信息
    public UserInfo getUser() {
        if (mUserCache == null) {
            mUserCache = new UserInfo();
            UserInfo.InfoBean info = new UserInfo.InfoBean();
            // Missing keys read as empty strings, so these rebuilt fields are never null but may
            // be empty.
            info.setAvatar(SharePreferenceManager.getSp().getString(KEY_USER_AVATAR, ""));
            info.setInviteCode(SharePreferenceManager.getSp().getString(KEY_USER_INVITE_CODE, ""));
            info.setMobile(SharePreferenceManager.getSp().getString(KEY_USER_PHONE, ""));

            if (isAlipayLogin()) {
                UserInfo.Alipay zfb = new UserInfo.Alipay();
                zfb.setNickname(SharePreferenceManager.getSp().getString(KEY_USER_ALIPAY_NAME, ""));
                zfb.setAvatar(SharePreferenceManager.getSp().getString(KEY_USER_ALIPAY_AVATAR, ""));
                mUserCache.setZfb(zfb);
            }
            mUserCache.setInfo(info);
            mUserCache.setShareTemplateUrl(SharePreferenceManager.getSp().getString(KEY_USER_SHARE_TEMPLATE_URL, ""));
        }
        return mUserCache;
    }

    //3 清空登录信息
    public void clearUser() {
        // The login-state flags read by isLogin and isAlipayLogin are not among these keys, so
        // their stored values stay as they are.
        SharePreferenceManager.removeKeys(
                KEY_USER_AVATAR, KEY_USER_INVITE_CODE, KEY_USER_PHONE, KEY_USER_ALIPAY_NAME, KEY_USER_ALIPAY_AVATAR, KEY_USER_SHARE_TEMPLATE_URL,
                "token", "refleshToken", "expire");
        mUserCache = null;
    }

}
