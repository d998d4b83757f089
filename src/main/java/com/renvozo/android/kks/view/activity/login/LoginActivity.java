/*
 * Phone entry screen with two modes chosen by the type extra: 绑定手机号 for "1", 手机号登录 for anything
 * else, including null. The view model receives token and type together and drives navigation
 * through two events. openInvitation replaces this screen with InvitationCodeActivity.
 * openBindWeChat replaces it with WxLoginActivity, carrying the token the event delivers.
 */
package com.renvozo.android.kks.view.activity.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityLoginBinding;
import com.renvozo.android.kks.view.aframe.KKActivity;
import com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel;

/**
 * Phone login, or phone binding for a WeChat account. Started with "type" ("0" phone login, "1"
 * binding, with the account's "token").
 */
public class LoginActivity extends KKActivity<ActivityLoginBinding, LoginPhoneViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void sendRequest() {
        mViewModel.setToken(getIntent().getStringExtra("token"), getIntent().getStringExtra("type"));
    }

    @Override
    protected void initData() {
        mViewModel.openInvitation.observe(this, aVoid -> {
            // InvitationCodeActivity is started without extras here, so its token and type come
            // out null.
            startActivity(new Intent(LoginActivity.this, InvitationCodeActivity.class));
            // Finishing removes this screen, so back from the next one does not return here.
            finish();
        });
        // A new phone account is bound to WeChat next: type "0" keeps the token there.
        mViewModel.openBindWeChat.observe(this, token -> {
            Intent intent = new Intent(LoginActivity.this, WxLoginActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("type", "0");
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        // Putting the constant first keeps a null type from throwing and gives it the login title.
        addTitleMiddleTextView("1".equals(getIntent().getStringExtra("type")) ? "绑定手机号" : "手机号登录");
    }

    @Override
    public LoginPhoneViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LoginPhoneViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
