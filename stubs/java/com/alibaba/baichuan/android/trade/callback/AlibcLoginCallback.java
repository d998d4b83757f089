package com.alibaba.baichuan.android.trade.callback;

/**
 * Stand-in for the Baichuan trade SDK's AlibcLoginCallback (com.alibaba.baichuan): answers
 * AlibcLogin.showLogin.
 */
public interface AlibcLoginCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
