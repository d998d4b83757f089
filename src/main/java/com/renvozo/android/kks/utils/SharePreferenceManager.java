/*
 * Keeps one app-wide SharedPreferences store in a static field set by init, with typed get/set
 * pairs for fixed keys such as tokens, the invite code, expiry, bind flags and login state. Most
 * accessors check that init has run: before it, setters do nothing and getters return null or
 * false. The plain setters save with apply, which writes in the background. The login-state
 * updates and removeKeys save with commit, which writes before returning, and they skip the null
 * check.
 */
package com.renvozo.android.kks.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceManager {
    /**
     * Null until init runs.
     */
    static SharedPreferences sp;

    public static SharedPreferences getSp(){
        return sp;
    }

    /**
     * Calling again with another name switches every later read and write to that file.
     * MODE_PRIVATE limits the file to this app.
     */
    public static void init(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private static final String KEY_REGISTER_USERNAME = "key_register_username";

    public static void setRegisterUsername(String username) {
        if (sp != null) {
            sp.edit().putString(KEY_REGISTER_USERNAME, username).apply();
        }
    }

    /**
     * Returns "" when init has run but no name is stored, and null before init, so callers must
     * handle both.
     */
    public static String getRegisterUsername() {
        if (sp != null) {
            return sp.getString(KEY_REGISTER_USERNAME, "");
        }
        return null;
    }

    private static final String ADD_FRIEND_ITEM = "item";

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException.
     */
    public static void setItem(Long item) {
        if (sp != null) {
            sp.edit().putLong(ADD_FRIEND_ITEM, item).apply();
        }
    }

    /**
     * Gives 0L for a missing key and null only before init. Assigning that null to a plain long
     * would throw.
     */
    public static Long getItem() {
        if (sp != null) {
            return sp.getLong(ADD_FRIEND_ITEM, 0L);
        }
        return null;
    }


    private static final String TOKEN = "token";

    public static void setToken(String token) {
        if (sp != null) {
            sp.edit().putString(TOKEN, token).apply();
        }
    }

    public static String getToken() {
        if (sp != null) {
            return sp.getString(TOKEN, null);
        }
        return null;
    }


    ///////邀请码////
    private static final String RECOMINVITECODE = "recomInviteCode";

    public static void setRecomInviteCode(String code) {
        if (sp != null) {
            sp.edit().putString(RECOMINVITECODE, code).apply();
        }
    }

    public static String getRecomInviteCode() {
        if (sp != null) {
            return sp.getString(RECOMINVITECODE, null);
        }
        return null;
    }

    private static final String EXPIRE = "expire";

    public static void setExpire(String expire) {
        if (sp != null) {
            sp.edit().putString(EXPIRE, expire).apply();
        }
    }

    public static String getExpire() {
        if (sp != null) {
            return sp.getString(EXPIRE, null);
        }
        return null;
    }

    private static final String BIND_TB = "bind_tb";

    //是否绑定淘宝
    public static void setBindTb(boolean isBindTb) {
        if (sp != null) {
            sp.edit().putBoolean(BIND_TB, isBindTb).apply();
        }
    }

    /**
     * Returns false both when the flag is unset and before init, so the two cases look the same.
     */
    public static boolean getBindTb() {
        if (sp != null) {
            return sp.getBoolean(BIND_TB, false);
        }
        return false;
    }

    private static final String BIND_ALIPAY = "bind_alipay";

    public static void setBindAlipay(boolean isBindAlipay) {
        if (sp != null) {
            sp.edit().putBoolean(BIND_ALIPAY, isBindAlipay).apply();
        }
    }

    public static boolean getBindAliPay() {
        if (sp != null) {
            return sp.getBoolean(BIND_ALIPAY, false);
        }
        return false;
    }

    private static final String REFLESH_TOKEN = "refleshToken";

    public static void setRefleshToken(String refleshToken) {
        if (sp != null) {
            sp.edit().putString(REFLESH_TOKEN, refleshToken).apply();
        }
    }

    public static String getRefleshToken() {
        if (sp != null) {
            return sp.getString(REFLESH_TOKEN, null);
        }
        return null;
    }

    public static final String KEY_USER_LOGIN_STATE = "sp_key_login_state";
    public static final String KEY_USER_ALIPAY_LOGIN_STATE = "sp_key_alipay_login_state";

    /**
     * 修改用户登录状态
     */
    public static void updateUserLoginState(boolean userState) {
        // Unlike the setters above, nothing checks sp here: calling before init throws
        // NullPointerException. The boolean that commit returns is ignored.
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(KEY_USER_LOGIN_STATE, userState);
        edit.commit();
    }

    /**
     * 支付宝
     * 修改用户登录状态 ---支付宝
     */
    public static void updateUserAlipayLoginState(boolean userState) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(KEY_USER_ALIPAY_LOGIN_STATE, userState);
        edit.commit();
    }

    /**
     * Reads any boolean key, for example KEY_USER_LOGIN_STATE. It is also unguarded before init.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static boolean removeKeys(String... keys) {
        // With null or no keys it returns false and never touches storage.
        if (keys == null || keys.length == 0) {
            return false;
        }
        // All removals go into one edit, so they are saved together. The return value is the
        // success flag from commit.
        SharedPreferences.Editor edit = sp.edit();
        for (String key : keys) {
            edit.remove(key);
        }
        return edit.commit();
    }
}
