/*
 * Feedback screen: the title bar's right-hand 提交 text calls the view model's feedback(), and the
 * view model's clear-content event empties the bound content field. Nothing is requested on start,
 * and the layout is bound to the view model through BR.viewModel.
 */
package com.renvozo.android.kks.view.activity.feedback;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityFeedbackBinding;
import com.renvozo.android.kks.view.aframe.KKFrameVActivity;
import com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel;

/**
 * Sends the user's feedback text from the title bar's submit button.
 */
public class FeedBackActivity extends KKFrameVActivity<ActivityFeedbackBinding, FeedBackViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void sendRequest() {
    }

    @Override
    protected void initData() {
        // Resets the observable content rather than the input view, so the data binding empties
        // the field; the event's value is ignored.
        mViewModel.getClearContent().observe(this, aVoid -> mViewModel.content.set(""));
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("意见反馈");
        addTitleRightTextView("提交", v -> mViewModel.feedback());
    }

    @Override
    public FeedBackViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so every call returns the same
        // FeedBackViewModel while the activity lives, including across configuration changes.
        return ViewModelProviders.of(this).get(FeedBackViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
