package com.renvozo.android.kks.bean.main;

/**
 * The banner in the middle of the Today page. type 1 lists the goods of tag, 2 opens the goods
 * gid, 3 opens clickUrl in the browser.
 */
public class MidBanner {
    private String imgUrl;
    private int type;
    private String tag;
    private String gid;
    private String clickUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getGid() {
        return gid;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
