package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

/**
 * Stand-in for the Baichuan trade SDK's AlibcLogin (com.alibaba.baichuan): the Taobao session.
 * No Taobao is reached: showLogin opens the one fixed test session at once and answers
 * onSuccess, logout closes it and answers onSuccess. The session lives as long as the process.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private boolean login;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void showLogin(Activity activity, AlibcLoginCallback callback) {
        login = true;
        callback.onSuccess();
    }

    public void logout(Activity activity, LogoutCallback callback) {
        login = false;
        callback.onSuccess();
    }
}
