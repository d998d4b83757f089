package com.renvozo.android.kks.bean.user;

/**
 * The session given after an invite code is bound. Binding alone (bind/code) fills only token;
 * bind and log in (save) fills refleshToken and expire too.
 */
public class InvitationCodeToken {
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
