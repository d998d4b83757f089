/*
 * Minimal in-app browser. The url extra is loaded into a WebView created in code and added to
 * webLayout, with JavaScript and DOM storage turned on, and the title extra fills the title bar.
 * Back steps through the WebView's history before leaving the screen. onDestroy detaches the
 * WebView and destroys it.
 */
package com.renvozo.android.kks.view.activity.web;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityHtml5Binding;
import com.renvozo.android.kks.viewmodel.BrowserH5ViewModel;

/**
 * Shows the page of the "url" extra under the title of the "title" extra. Links open in the same
 * view.
 */
public class Html5Activity extends BaseActivity<ActivityHtml5Binding, BrowserH5ViewModel> {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_html5);

        // Built with the application context, so the WebView holds no reference to this activity
        // through its context; it still has to be released by hand in onDestroy.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewDataBinding.webLayout.addView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Without a client, tapped links would be handed to another app. The default client keeps
        // them in this view and in the history that onBackPressed walks.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void sendRequest() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView(getIntent().getStringExtra("title"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before destroy, because a WebView must not be
        // destroyed while still attached to the view hierarchy.
        mViewDataBinding.webLayout.removeView(mWebView);
        mWebView.destroy();
    }

    @Override
    public BrowserH5ViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BrowserH5ViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
