package com.renvozo.android.kks.bean.user;

/**
 * A share link. The share menu fills url; a page's share link (share/url) fills shareUrl.
 */
public class ShareUrl {
    private String url;
    private String shareUrl;

    public String getUrl() {
        return url;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
