package com.ali.auth.third.login.callback;

/**
 * Stand-in for the Taobao login SDK's LogoutCallback (com.ali.auth): answers
 * AlibcLogin.logout.
 */
public interface LogoutCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
