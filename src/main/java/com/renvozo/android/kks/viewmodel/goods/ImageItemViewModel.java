/*
 * Holds one image address and its index in the goods image list, set once in the constructor and
 * read through the getters by data binding.
 */
package com.renvozo.android.kks.viewmodel.goods;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ImageItemViewModel extends BaseObservable{
    @Bindable
    private String imageUrl;
    @Bindable
    private int position;

    public int getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ImageItemViewModel(String imageUrl, int position) {
        this.imageUrl = imageUrl;
        this.position = position;
    }
}
