/*
 * Holds two strings returned for sharing goods, tkl and shareCode, each read and written through
 * its own getter and setter.
 */
package com.renvozo.android.kks.bean.goods;

public class ShareResult {
    private String tkl;
    private String shareCode;

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
