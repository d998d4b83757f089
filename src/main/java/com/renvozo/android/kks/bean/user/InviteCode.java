package com.renvozo.android.kks.bean.user;

/**
 * The explanation of invite codes, shown as a toast. Null until set.
 */
public class InviteCode {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
