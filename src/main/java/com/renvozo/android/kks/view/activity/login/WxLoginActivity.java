/*
 * Screen that passes the token and type it was started with to its view model, then waits for the
 * view model to choose the next screen. Three observers cover the outcomes: bind a phone, enter an
 * invitation code, or log in by phone. Each one starts the matching screen with its own extras and
 * then finishes this activity, so it is not left on the back stack.
 */
package com.renvozo.android.kks.view.activity.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityWxLoginBinding;
import com.renvozo.android.kks.view.aframe.KKActivity;
import com.renvozo.android.kks.viewmodel.login.WxViewModel;

public class WxLoginActivity extends KKActivity<ActivityWxLoginBinding, WxViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatStatusBar();
        setContentView(R.layout.activity_wx_login);
    }

    @Override
    protected void initData() {
        // The emitted value is the token. It is forwarded as the token extra with type "1", unlike
        // the phone-login path below, which sends type "0" and no token.
        mViewModel.getOpenBindPhone().observe(this, openBinPhone -> {
            Intent intent = new Intent(WxLoginActivity.this, LoginActivity.class);
            intent.putExtra("token", openBinPhone);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        });

        mViewModel.getOpenInvitationCode().observe(this, token -> {
            //跳转邀请码界面
            Intent invitationIntent = new Intent(WxLoginActivity.this, InvitationCodeActivity.class);
            invitationIntent.putExtra("token", token);
            // Type is copied unchanged from this screen's own start intent, so the invitation
            // screen receives whatever type the caller supplied.
            invitationIntent.putExtra("type", getIntent().getStringExtra("type"));
            startActivity(invitationIntent);
            finish();
        });
        // The Void payload is ignored; only the emission matters, and the login screen is opened
        // in type "0" without a token.
        mViewModel.getOpenPhoneLogin().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(WxLoginActivity.this, LoginActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void sendRequest() {
        // Both extras read as null when the caller did not set them, and the view model receives
        // that null as is.
        mViewModel.setToken(getIntent().getStringExtra("token"));
        mViewModel.setType(getIntent().getStringExtra("type"));
    }

    @Override
    public WxViewModel getViewModel() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        return ViewModelProviders.of(this).get(WxViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
