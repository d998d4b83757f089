/*
 * Sets up the about screen with a white, light-style status bar, a centered title and a back
 * button. It asks the view model to show the version, using this activity as context. Tapping the
 * user-agreement view opens the web page screen.
 */
package com.renvozo.android.kks.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityAboutPageBinding;
import com.renvozo.android.kks.view.activity.web.Html5Activity;
import com.renvozo.android.kks.viewmodel.AboutPageViewModel;

public class AboutPageActivity extends BaseActivity<ActivityAboutPageBinding,AboutPageViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);

        setContentView(R.layout.activity_about_page);

    }

    @Override
    protected void sendRequest() {
    }

    @Override
    protected void initData() {
        // The view model gets this activity as context; the version text comes from the view
        // model, not from this class.
        mViewModel.showVersionCode(this);
        mViewDataBinding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web screen reads the page to load from the "title" and "url" extras. Both
                // are fixed strings here, so every tap opens the same page.
                Intent intent = new Intent(AboutPageActivity.this, Html5Activity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "http://api.app.example//p/com/agreement");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initTitleView() {
        addTitleMiddleTextView("关于我们");
        addTitleLeftBackView();
    }

    @Override
    public AboutPageViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so repeated calls return the
        // same view model while the activity lives, including across configuration changes.
        return ViewModelProviders.of(this).get(AboutPageViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
