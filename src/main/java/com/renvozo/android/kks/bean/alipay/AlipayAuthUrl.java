package com.renvozo.android.kks.bean.alipay;

/**
 * The Alipay authorization info string, handed unchanged to AuthTask.authV2. It is null until
 * set.
 */
public class AlipayAuthUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
