/*
 * Invitation-code step of WeChat sign-up. The token and type extras go to the view model, and
 * btnNext submits the typed code. When the view model reports the code bound, LoginActivity opens
 * in binding mode with the token that event delivers. The clear button empties the code input.
 */
package com.renvozo.android.kks.view.activity.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityInvitationCodeBinding;
import com.renvozo.android.kks.view.aframe.KKActivity;
import com.renvozo.android.kks.viewmodel.login.InvitationCodeViewModel;

/**
 * Asks a new WeChat user for an invitation code. Started with the account's "token" and the
 * "type" of the WeChat screen.
 */
public class InvitationCodeActivity extends KKActivity<ActivityInvitationCodeBinding, InvitationCodeViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_invitation_code);
    }

    @Override
    protected void sendRequest() {
        // Either extra may be absent; getStringExtra then yields null, and that null is what the
        // view model receives.
        mViewModel.setToken(getIntent().getStringExtra("token"));
        mViewModel.setType(getIntent().getStringExtra("type"));
    }

    @Override
    protected void initData() {
        // The code is read at tap time, so it is whatever has been typed so far, possibly short or
        // empty; checking it is left to invitationCodeBinding.
        mViewDataBinding.btnNext.setOnClickListener(v ->
                mViewModel.invitationCodeBinding(mViewDataBinding.editSecurityCode.getEditContent()));
        mViewDataBinding.clearInvitationCode.setOnClickListener(v ->
                mViewDataBinding.editSecurityCode.clearEditText());
        // The bound code goes on to phone binding with the token it returned.
        mViewModel.getOpenBindPhone().observe(this, token -> {
            Intent intent = new Intent(InvitationCodeActivity.this, LoginActivity.class);
            intent.putExtra("token", token);
            // "1" makes LoginActivity show the 绑定手机号 title and pass the token on as a binding.
            // This screen stays on the back stack, unlike the screens LoginActivity opens.
            intent.putExtra("type", "1");
            startActivity(intent);
        });
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("填写邀请码");
    }

    @Override
    public InvitationCodeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(InvitationCodeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
