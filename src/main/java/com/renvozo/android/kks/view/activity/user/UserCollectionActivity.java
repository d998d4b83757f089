/*
 * Lists the user's collected goods through the list-frame base class, loading pages of ten items
 * and showing a dedicated image and text when the list has nothing to show. The view model emits
 * the tapped item's info, and the activity responds by opening the goods detail screen with that
 * item's gid.
 */
package com.renvozo.android.kks.view.activity.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ViewCleanListviewBinding;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.aframe.KKFrameXlvActivity;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.user.UserCollectionViewModel;

/**
 * 我的收藏界面
 */
public class UserCollectionActivity extends KKFrameXlvActivity<ViewCleanListviewBinding, UserCollectionViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        // Page size passed back to the view model in sendRequest, so both must agree on the same
        // value.
        setPageLimit(10);
        setContentListView();
        setDisabledImageResId(R.mipmap.ic_collection_disabled);
        setDisabledTextResId(R.string.none_collection);
    }

    @Override
    protected void initData() {
        // Each value from getOpenDetail is a tapped item; its gid is the only data forwarded to
        // GoodsDetailActivity.
        mViewModel.getOpenDetail().observe(this, new Observer<CategoryGoodsInfo>() {
            @Override
            public void onChanged(@Nullable CategoryGoodsInfo categoryGoodsInfo) {
                Intent intent = new Intent(UserCollectionActivity.this, GoodsDetailActivity.class);
                intent.putExtra("gid", categoryGoodsInfo.getGoodsInfo().getGid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("我的收藏");
    }

    @Override
    protected void sendRequest() {
        // Requests the first frame of data using the page limit of 10 set in onCreate.
        mViewModel.executeFrame(getPageLimit());
    }

    @Override
    public UserCollectionViewModel getViewModel() {
        UserCollectionViewModel viewModel = ViewModelProviders.of(this).get(UserCollectionViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
