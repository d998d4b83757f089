package com.renvozo.android.kks.bean.main;

/**
 * One top banner. type 1 lists the goods of tag, 2 opens the goods gid.
 */
public class Banner {
    private String imgUrl;
    private int type;
    private String tag;
    private String gid;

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
}
