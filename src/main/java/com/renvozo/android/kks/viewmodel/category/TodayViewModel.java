/*
 * Backs a category screen that combines a header and a two-column goods list. A refresh stores the
 * category name, loads the home data and rebuilds everything: goods rows, up to three activity
 * images, the middle banner and the top banner pager. A load-more call fetches further goods for
 * the stored category and appends rows only, leaving the header as it is. The header and the rows
 * are merged into one bound list, with the view model itself as the header item. Clicks on goods,
 * banners, activity images and the middle ad are passed to the view through single-fire events.
 */
package com.renvozo.android.kks.viewmodel.category;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.bean.main.Active;
import com.renvozo.android.kks.bean.main.Banner;
import com.renvozo.android.kks.bean.main.HomeData;
import com.renvozo.android.kks.bean.main.MidBanner;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import org.greenrobot.eventbus.EventBus;

public class TodayViewModel extends KKFrameXlvViewModel<HomeData, CategoryItemViewModel> {
    public ObservableField<String> activeFirst = new ObservableField<>();
    public ObservableField<String> activeSecond = new ObservableField<>();
    public ObservableField<String> activeThird = new ObservableField<>();
    public ObservableField<String> midBanner = new ObservableField<>();
    /**
     * Last page applied by a refresh; the click handlers read activity and middle-banner data from
     * it.
     */
    private HomeData thisPageData;
    private SingleLiveEvent<CategoryGoodsInfo> openDetail = new SingleLiveEvent<>();
    private SingleLiveEvent<String> activeInfo = new SingleLiveEvent<>();
    private SingleLiveEvent<String> activeList = new SingleLiveEvent<>();
    private SingleLiveEvent<Banner> bannerClick = new SingleLiveEvent<>();
    private SingleLiveEvent<MidBanner> adUrlMiddle = new SingleLiveEvent<>();
    /**
     * Set only in getObservableOnFrameExecute, so load-more requests send null until a refresh has
     * run.
     */
    private String cateName;

    @Override
    public ObservableList getBindingItems() {
        return items;
    }

    @Override
    public ItemBinding getBindingItem() {
        return item;
    }

    @Override
    public Observable<HomeData> getLoadMoreObserable(int pageIndex, int pageSize) {
        // Load-more requests go to the goods-list endpoint for the stored category, while a
        // refresh uses the home-data endpoint.
        return retrofitHelper.getService().getGoodsList(cateName, pageIndex, pageSize);
    }

    @Override
    public Observable<HomeData> getObservableOnFrameExecute(boolean onRefresh, Object... params) {
        // The caller must pass the category name as the first parameter; any other type fails the
        // cast.
        cateName = (String) params[0];
        return retrofitHelper.getService().getHomeData();
    }

    @Override
    public boolean invalidateContent(HomeData homeData, boolean isLoadMore) {
        if (homeData == null) {
            return false;
        }
        if (CollectionUtil.isEmpty(homeData.getGoodsList())) {
            setPullLoadEnable(false);
        } else {
            int size = CollectionUtil.size(homeData.getGoodsList());
            setPullLoadEnable(size >= getPageLimit());
        }
        invalidateData(homeData, isLoadMore);

        if (homeData.getUrl() != null) {
            // Posted as sticky, so an EventBus subscriber that registers later still receives the
            // last URL.
            EventBus.getDefault().postSticky(homeData.getUrl());
        }
        return true;
    }

    @Override
    protected List<?> getListOnInvalidateContent(HomeData content) {
        return content.getGoodsList();
    }

    /**
     * A refresh clears both lists before refilling them, so old rows and banners are never mixed
     * with new ones. Load-more only appends goods rows.
     */
    private void invalidateData(HomeData homeData, boolean isLoadMore) {
        if (isLoadMore) { //头部的东西只刷一次
            invalidateItems(homeData.getGoodsList());
        } else {
            items.clear();
            viewPagerItems.clear();
            invalidateItems(homeData.getGoodsList());
            invalidateHomeData(homeData);
        }
    }

    private void invalidateHomeData(HomeData homeData) {
        // Kept so that later clicks resolve against the data that is currently shown.
        thisPageData = homeData;

        List<Active> acitiveList = homeData.getActivityList();
        // An activity field is set only when its index exists in the list, so a shorter list
        // leaves the later fields with their earlier values.
        if (acitiveList != null && acitiveList.size() > 0) {
            activeFirst.set(acitiveList.get(0).getImgUrl());
            if (acitiveList.size() >= 2) {
                activeSecond.set(acitiveList.get(1).getImgUrl());
            }
            if (acitiveList.size() >= 3) {
                activeThird.set(acitiveList.get(2).getImgUrl());
            }
        }

        List<MidBanner> midBannerList = homeData.getMidBannerList();
        if (midBannerList != null && midBannerList.size() > 0) {
            midBanner.set(midBannerList.get(0).getImgUrl());
        }

        List<Banner> bannerList = homeData.getTopBannerList();
        List<BannerItemViewmodel> bannerHeaderViewModels = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0) {
            for (Banner entity : bannerList) {
                bannerHeaderViewModels.add(new BannerItemViewmodel(entity));
            }
            viewPagerItems.addAll(bannerHeaderViewModels);
        }
    }

    public void clickTodayADMiddle() {
        // Reads the first middle banner of the last refreshed page and sends it to the view.
        MidBanner midBanner = thisPageData.getMidBannerList().get(0);
        adUrlMiddle.setValue(midBanner);
    }

    /**
     * Position is 1-based and maps to list indexes 0 to 2. Type "0" sends the item's click URL to
     * activeInfo, type "1" sends its tag to activeList, and any other type does nothing.
     */
    public void clickActivePic(int position) {
        List<Active> acitiveList = thisPageData.getActivityList();
        if (acitiveList != null && acitiveList.size() > 0) {
            // No size check is needed here, because the outer test already guarantees index 0
            // exists.
            if (position == 1) {
                String type = acitiveList.get(0).getType();
                if (type.equals("0")) {
                    activeInfo.setValue(acitiveList.get(0).getClickUrl());
                } else if (type.equals("1")) {
                    activeList.setValue(acitiveList.get(0).getTag());
                }

            } else if (position == 2) {
                if (acitiveList.size() > 1) {
                    String type = acitiveList.get(1).getType();
                    if (type.equals("0")) {
                        activeInfo.setValue(acitiveList.get(1).getClickUrl());
                    } else if (type.equals("1")) {
                        activeList.setValue(acitiveList.get(1).getTag());
                    }
                }
            } else if (position == 3) {
                if (acitiveList.size() > 2) {
                    String type = acitiveList.get(2).getType();
                    if (type.equals("0")) {
                        activeInfo.setValue(acitiveList.get(2).getClickUrl());
                    } else if (type.equals("1")) {
                        activeList.setValue(acitiveList.get(2).getTag());
                    }
                }
            }
        }
    }

    /**
     * Packs the goods into rows of two, and a last odd item gets a null partner. Adding 2 and then
     * halving gives ceil(n/2): for 5 goods, size becomes 7 and time becomes 3, giving rows (0,1),
     * (2,3) and (4,null). For 4 goods, time is 2.
     */
    private void invalidateItems(List<GoodsInfo> list) {
        List<CategoryItemViewModel> viewModels = new ArrayList<>();
        //处理奇数结尾
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        if (size > 0) {
            size = size + 2;
            int time = (size - 1) / 2;
            int len = list.size();
            for (int i = 0; i < time; i++) {
                GoodsInfo first = null;
                GoodsInfo second = null;
                if (i * 2 < len) {
                    first = list.get(i * 2);
                }
                if (i * 2 + 1 < len) {
                    second = list.get(i * 2 + 1);
                }
                viewModels.add(new CategoryItemViewModel(first, second));
            }
            items.addAll(viewModels);
        }

    }

    public final ObservableList<CategoryItemViewModel> items = new ObservableArrayList<>();
    /**
     * Single-type binding for the goods rows. Each row receives a listener that forwards the
     * tapped goods to openDetail.
     */
    public final ItemBinding<CategoryItemViewModel> item = ItemBinding.of((itemBinding, i, contentItemViewModel) -> {
        itemBinding.set(BR.item, R.layout.item_goods);
        itemBinding.bindExtra(BR.listener, (OpenGoodsDetailListener) goodsInfo -> {
            openDetail.setValue(goodsInfo);
        });
    });

    /**
     * The view model itself is inserted first so that it is rendered as the header item, followed
     * by the goods rows. Because items is inserted as a list, changes to it show up here too.
     */
    public final MergeObservableList<Object> headerFooterItems = new MergeObservableList<>()
            .insertItem(this)
            .insertList(items);
    /**
     * Chooses the layout by item class: the view model gets the header layout, and each row gets
     * the goods layout with the same detail-opening listener as the single-type binding.
     */
    public final OnItemBindClass<Object> multipleItems = new OnItemBindClass<>()
            .map(TodayViewModel.class, BR.viewModel, R.layout.view_today_header)
            .map(CategoryItemViewModel.class, (itemBinding, position, row) -> {
                itemBinding.set(BR.item, R.layout.item_goods);
                itemBinding.bindExtra(BR.listener, (OpenGoodsDetailListener) goodsInfo -> {
                    openDetail.setValue(goodsInfo);
                });
            });

    public final ObservableList<BannerItemViewmodel> viewPagerItems = new ObservableArrayList<>();
    public final ItemBinding<BannerItemViewmodel> viewPagerItem = ItemBinding.of(new OnItemBind<BannerItemViewmodel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BannerItemViewmodel item) {
            itemBinding.set(BR.item, R.layout.item_banner);
            // A new listener is created for each bound banner. It forwards that banner's Banner
            // object to bannerClick.
            itemBinding.bindExtra(BR.listener, new BannerClickListener());
        }

    });

    public class BannerClickListener {
        public void bannerClick(BannerItemViewmodel bannerItemViewmodel) {
            bannerClick.setValue(bannerItemViewmodel.getBanner());
        }
    }


    public SingleLiveEvent<CategoryGoodsInfo> getOpenDetail() {
        return openDetail;
    }

    public SingleLiveEvent<String> getActiveInfo() {
        return activeInfo;
    }

    public SingleLiveEvent<String> getActiveList() {
        return activeList;
    }

    public SingleLiveEvent<Banner> getBannerClick() {
        return bannerClick;
    }

    public SingleLiveEvent<MidBanner> getAdUrlMiddle() {
        return adUrlMiddle;
    }
}
