/*
 * Wraps a list of image URL strings; getUrl and setUrl read and write the imgUrl field.
 */
package com.renvozo.android.kks.bean.user;

import java.util.List;

public class PosterUrl {

    private List<String> imgUrl;

    public List<String> getUrl() {
        return imgUrl;
    }

    public void setUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
