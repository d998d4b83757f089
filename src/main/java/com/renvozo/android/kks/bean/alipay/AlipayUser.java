package com.renvozo.android.kks.bean.alipay;

/**
 * The Alipay account bound by an auth code: its nickname and avatar URL, null when unset.
 */
public class AlipayUser {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
