/*
 * Wraps a Banner for data binding and reads its image URL once, in the constructor; a null banner
 * throws NullPointerException there.
 */
package com.renvozo.android.kks.viewmodel.category;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvozo.android.kks.bean.main.Banner;

public class BannerItemViewmodel extends BaseObservable {

    @Bindable
    private String imageUrl;

    private Banner banner;
    public String getImageUrl() {
        return imageUrl;
    }

    public Banner getBanner() {
        return banner;
    }
    public BannerItemViewmodel(Banner banner) {
        this.banner = banner;
        this.imageUrl = banner.getImgUrl();
    }
}
