/*
 * Shows the user's withdrawal records as a paged list built on KKFrameLRvActivity. The list is set
 * up with a page size and an empty-state image and text, and each data request is passed on to the
 * view model's executeFrame.
 */
package com.renvozo.android.kks.view.activity.user;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBinding;
import com.renvozo.android.kks.view.aframe.KKFrameLRvActivity;
import com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordViewModel;

public class UserWithdrawRecordActivity extends KKFrameLRvActivity<ViewCleanXlistviewBinding, UserWithdrawRecordViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        // Page size of 10 items per request, set before setContentListView builds the list.
        setPageLimit(10);
        setContentListView();
        // Shown in place of the list when no withdrawal records are returned.
        setDisabledImageResId(R.mipmap.ic_with_draw_disabled);
        setDisabledTextResId(R.string.none_with_draw);

    }

    @Override
    protected void initTitleView() {
        addTitleMiddleTextViewWithBack(R.string.withdraw_record);
    }

    @Override
    protected void sendRequest() {
        // Every request the frame makes, including the first load, goes through executeFrame.
        mViewModel.executeFrame();
    }

    @Override
    public UserWithdrawRecordViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserWithdrawRecordViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
    }
}
