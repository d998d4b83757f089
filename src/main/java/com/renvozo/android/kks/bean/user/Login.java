/*
 * Carries a login result: three strings (token, refleshToken, expire) and two flags (wxBind,
 * isNew), read and written through plain accessors with no checks.
 */
package com.renvozo.android.kks.bean.user;

public class Login {

    private String token;
    private String refleshToken;
    /**
     * Kept as a String, so any parsing into a time is left to callers.
     */
    private String expire;
    private boolean wxBind;
    /**
     * Both booleans default to false when never set.
     */
    private boolean isNew;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefleshToken() {
        return refleshToken;
    }

    public void setRefleshToken(String refleshToken) {
        this.refleshToken = refleshToken;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public boolean isWxBind() {
        return wxBind;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
