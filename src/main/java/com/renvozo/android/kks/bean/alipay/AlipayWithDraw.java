package com.renvozo.android.kks.bean.alipay;

/**
 * Answer to a withdraw request: the token of this one withdrawal, sent back with the SMS code to
 * confirm it.
 */
public class AlipayWithDraw {
    private String token;

    public String getToken() {
        return token;
    }
}
