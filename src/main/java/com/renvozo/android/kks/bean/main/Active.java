package com.renvozo.android.kks.bean.main;

/**
 * One activity entry on the Today page. type is a string: "0" opens clickUrl, "1" lists the
 * goods of tag.
 */
public class Active {
    private String imgUrl;
    private String type;
    private String clickUrl;
    private String tag;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getTag() {
        return tag;
    }
}
