package com.renvozo.android.kks.bean.token;

/**
 * A renewed session: the new token, refleshToken and expire, kept as plain strings.
 */
public class RefreshToken {
    private String token;
    private String refleshToken;
    private String expire;

    public String getToken() {
        return token;
    }

    public String getRefleshToken() {
        return refleshToken;
    }

    public String getExpire() {
        return expire;
    }
}
