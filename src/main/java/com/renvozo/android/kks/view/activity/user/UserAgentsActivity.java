/*
 * Screen whose content is driven by UserAgentsViewModel. It sets a white, light-style status bar
 * and a back-enabled title. sendRequest asks the view model to load its frame data. Whenever the
 * view model signals its open-QR-code event, the activity opens UserQrCodeActivity.
 */
package com.renvozo.android.kks.view.activity.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityUserAgentsBinding;
import com.renvozo.android.kks.view.aframe.KKFrameVActivity;
import com.renvozo.android.kks.viewmodel.user.UserAgentsViewModel;

public class UserAgentsActivity extends KKFrameVActivity<ActivityUserAgentsBinding, UserAgentsViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_user_agents);
        // The event carries no payload (Void), so each emission only means "open the QR code
        // screen"; observing with this ties delivery to the activity lifecycle.
        mViewModel.getOpenQrCode().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                Intent intent = new Intent(UserAgentsActivity.this, UserQrCodeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initTitleView() {
        addTitleMiddleTextViewWithBack(R.string.user_agents);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void sendRequest() {
        // Loading is delegated entirely to the view model's frame execution.
        mViewModel.executeFrame();
    }

    @Override
    public UserAgentsViewModel getViewModel() {
        UserAgentsViewModel viewModel = ViewModelProviders.of(this).get(UserAgentsViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
