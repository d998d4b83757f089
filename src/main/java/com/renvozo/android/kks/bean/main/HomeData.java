package com.renvozo.android.kks.bean.main;

import com.renvozo.android.kks.bean.goods.GoodsInfo;

import java.util.List;

/**
 * The Today page: banners, activity entries, a page of goods and the URL of the earn-cash page.
 * A goods page alone (load more) carries only goodsList. Lists stay null when absent.
 */
public class HomeData {
    private List<Banner> topBannerList;
    private List<MidBanner> midBannerList;
    private List<Active> activityList;
    private List<GoodsInfo> goodsList;
    private String url;

    public List<Banner> getTopBannerList() {
        return topBannerList;
    }

    public List<MidBanner> getMidBannerList() {
        return midBannerList;
    }

    public List<Active> getActivityList() {
        return activityList;
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public String getUrl() {
        return url;
    }
}
