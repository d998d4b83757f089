package com.renvozo.android.kks.bean.photo;

import java.util.List;

/**
 * The images to show in the photo viewer and the index of the first one shown.
 */
public class Photo {
    private int position;
    private List<String> imageUrls;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
