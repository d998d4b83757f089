/*
 * Carries a login result with the same token, refleshToken and expire strings as Login, plus the
 * bindMobile, isNew and fromShare flags and a recomInviteCode string. Every member is a plain
 * accessor.
 */
package com.renvozo.android.kks.bean.user;

public class WxLogin {

    private String token;
    private String refleshToken;
    private String expire;
    /**
     * The three booleans default to false when never set.
     */
    private boolean bindMobile;
    private boolean isNew;
    private boolean fromShare;
    /**
     * Null unless set; no format is checked.
     */
    private String recomInviteCode;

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

    /**
     * Stored as text exactly as given.
     */
    public void setExpire(String expire) {
        this.expire = expire;
    }

    public boolean isBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isFromShare() {
        return fromShare;
    }

    public void setFromShare(boolean fromShare) {
        this.fromShare = fromShare;
    }

    public String getRecomInviteCode() {
        return recomInviteCode;
    }

    public void setRecomInviteCode(String recomInviteCode) {
        this.recomInviteCode = recomInviteCode;
    }
}
