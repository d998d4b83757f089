/*
 * Shows the "today" page: a list with a header holding an auto-cycling banner pager, plus
 * observers that turn view-model click events into screen launches. Goods open
 * GoodsDetailActivity, activity links open Html5Activity or ActivePageActivity, and the middle and
 * top banners choose a target screen by their type code. Like the category pages, a scroll
 * listener and a page-select observer report to the activity-scoped MainViewModel whether the list
 * sits exactly at its top. Banner auto-scroll runs only between onResume and onPause.
 */
package com.renvozo.android.kks.view.fragment.category;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.bean.main.Banner;
import com.renvozo.android.kks.bean.main.FirstVisiable;
import com.renvozo.android.kks.bean.main.MidBanner;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBinding;
import com.renvozo.android.kks.databinding.ViewTodayHeaderBinding;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.view.activity.active.ActivePageActivity;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.activity.web.BrowserActivity;
import com.renvozo.android.kks.view.activity.web.Html5Activity;
import com.renvozo.android.kks.view.fragment.aframe.KKFrameLRvFragment;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.category.TodayViewModel;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

public class TodayFragment extends KKFrameLRvFragment<ViewCleanXlistviewBinding,TodayViewModel> {

    /**
     * Header containing the vpBanner pager. It is created in onActivityCreated, which onResume and
     * onPause rely on.
     */
    private ViewTodayHeaderBinding headerBinding;

    /**
     * Read from the "position" argument in sendRequest and used to tag FirstVisiable reports.
     */
    private int mPosition;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageLimit(10);
        // The content list is set up before the header is inflated and added with addHeaderView.
        setContentListView();
        headerBinding = ViewTodayHeaderBinding.inflate(getLayoutInflater());
        headerBinding.setViewModel(getViewModel());
        addHeaderView(headerBinding.getRoot());
        headerBinding.vpBanner.setOffscreenPageLimit(3);
        headerBinding.vpBanner.setInterval(3000);
        headerBinding.vpBanner.setCycle(true);
        // The banner is as wide as the screen less 33 dp, which matches the 11 dp and 22 dp side
        // margins below. Its height is that width divided by 2.8. With a 1080 px screen and
        // dip2px(33) giving 99, 981 / 2.8 = 350.36, which the cast truncates to 350 px.
        double visiableWidth = DeviceUtil.getScreenWidth() - DensityUtil.dip2px(33);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (visiableWidth / 2.8D));
        headerBinding.vpBanner.setLayoutParams(layoutParams);
        // This changes the params object already passed to the pager, so the margins take effect
        // when it is next laid out.
        layoutParams.setMargins(DensityUtil.dip2px(11), 0,
                DensityUtil.dip2px(22), 0);

        mViewModel.getOpenDetail().observe(this, new Observer<CategoryGoodsInfo>() {
            @Override
            public void onChanged(@Nullable CategoryGoodsInfo categoryGoodsInfo) {
                Intent intent = new Intent(getActivity(),GoodsDetailActivity.class);
                intent.putExtra("gid",categoryGoodsInfo.getGoodsInfo().getGid());
                startActivity(intent);
            }
        });

        // The string posted here is passed on as the "url" extra of Html5Activity.
        mViewModel.getActiveInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Intent intent = new Intent(getActivity(),Html5Activity.class);
                intent.putExtra("url",s);
                startActivity(intent);
            }
        });


        // The string posted here becomes the "key_commodity" extra of ActivePageActivity.
        mViewModel.getActiveList().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Intent intent = new Intent(getActivity(),ActivePageActivity.class);
                intent.putExtra("key_commodity",s);
                startActivity(intent);
            }
        });


        mViewModel.getAdUrlMiddle().observe(this, new Observer<MidBanner>() {
            @Override
            public void onChanged(@Nullable MidBanner midBanner) {
                // Type 1 opens an activity page by tag, type 2 opens goods detail by gid, and type
                // 3 opens a browser on the click URL. Any other type does nothing.
                switch (midBanner.getType()){
                    case 1:
                        Intent intent = new Intent(getActivity(),ActivePageActivity.class);
                        intent.putExtra("key_commodity",midBanner.getTag());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intentDetail = new Intent(getActivity(),GoodsDetailActivity.class);
                        intentDetail.putExtra("gid",midBanner.getGid());
                        startActivity(intentDetail);
                        break;
                    case 3:
                        Intent intentWeb = new Intent(getContext(),BrowserActivity.class);
                        intentWeb.putExtra("url",midBanner.getClickUrl());
                        startActivity(intentWeb);
                        break;
                }
            }
        });


        // Shared with sibling pages through the host activity. Unlike CategoryFragment, this page
        // only reports its top state and sets no bgVisiable flag of its own.
        final MainViewModel viewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);

        getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int firstVisibleItemPosition;
            // This value persists across callbacks. When item 0 is off-screen, topView is null and
            // the previous value is reported again.
            private boolean firstVisibleItem = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLinearLayoutManager  = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                View topView = mLinearLayoutManager.findViewByPosition(0);
                if (topView != null){
                    // The top counts only when item 0 is first visible and its Y is exactly 0.
                    if (topView.getY() == 0f && firstVisibleItemPosition == 0){
                        firstVisibleItem = true;
                    }else {
                        firstVisibleItem = false;
                    }
                }

                if (firstVisibleItem){
                    viewModel.firstVisible(new FirstVisiable(true,mPosition));
                }else {
                    viewModel.firstVisible(new FirstVisiable(false,mPosition));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        mViewModel.getBannerClick().observe(this, new Observer<Banner>() {
            @Override
            public void onChanged(@Nullable Banner banner) {
                // The top banner handles only type 1 (activity page by tag) and type 2 (goods
                // detail by gid). Every other type falls to the empty default.
                switch (banner.getType()){
                    case 1:
                        Intent intent = new Intent(getActivity(),ActivePageActivity.class);
                        intent.putExtra("key_commodity",banner.getTag());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getActivity(),GoodsDetailActivity.class);
                        intent2.putExtra("gid",banner.getGid());
                        startActivity(intent2);
                        break;
                    default:break;

                }
            }
        });

        viewModel.getPageSelect().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The selected index is not compared. The check runs on every page-select event,
                // as long as this fragment was created at position 0. The local flag starts false,
                // so a missing item-0 view reports false.
                if (mPosition == 0){
                    LinearLayoutManager mLinearLayoutManager  = (LinearLayoutManager) getListView().getLayoutManager();
                    boolean firstVisibleItem = false;
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    View topView = mLinearLayoutManager.findViewByPosition(0);
                    if (topView != null){
                        if (topView.getY() == 0f && firstVisibleItemPosition == 0){
                            firstVisibleItem = true;
                        }else {
                            firstVisibleItem = false;
                        }
                    }
                    if (firstVisibleItem){
                        viewModel.firstVisible(new FirstVisiable(true,mPosition));
                    }else {
                        viewModel.firstVisible(new FirstVisiable(false,mPosition));
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Auto-scroll starts only while resumed and is stopped in onPause, so the pager does not
        // cycle in the background.
        headerBinding.vpBanner.startAutoScroll();
        super.onResume();
    }

    @Override
    public void onPause() {
        headerBinding.vpBanner.stopAutoScroll();
        super.onPause();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void sendRequest() {
        mPosition = getArguments().getInt("position");
        // Unlike the category pages, this request passes only the name and no page limit.
        mViewModel.executeFrame(getArguments().getString("cateName"));
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public TodayViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TodayViewModel.class);
    }

    /**
     * The arguments put here are the ones sendRequest reads back for "cateName" and "position".
     */
    public static TodayFragment newInstance(FragmentActivity activity,String cateName,int position) {
        Bundle args = new Bundle();
        args.putString("cateName", cateName);
        args.putInt("position",position);
        return (TodayFragment) Fragment.instantiate(activity,TodayFragment.class.getName(), args);
    }
}
