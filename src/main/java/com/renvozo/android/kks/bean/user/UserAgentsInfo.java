package com.renvozo.android.kks.bean.user;

/**
 * One invited user. ctime is the registration time in epoch milliseconds.
 */
public class UserAgentsInfo {
    private String avatar;
    private String nickname;
    private String mobile;
    private long ctime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCtime() {
        return ctime;
    }
}
