/*
 * Alipay withdrawal screen with two start paths, chosen by whether auth_code is empty. Without it,
 * the account's nickname, avatar and balance are copied from the extras into the view model's
 * observable fields. With it, the view model's executeFrame handles the code and balance. The view
 * model then drives a lazily built KKWithDrawDialog through open and close events, and clears the
 * entered amount through a third event.
 */
package com.renvozo.android.kks.view.activity.withdraw;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityAlipayWithdrawBinding;
import com.renvozo.android.kks.view.aframe.KKFrameVActivity;
import com.renvozo.android.kks.view.dialog.withdraw.KKWithDrawDialog;
import com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel;

/**
 * Withdraws to the bound Alipay account. Started either with the account's "nickname" and
 * "avatar", or with a fresh "auth_code" that binds the account first; "balance" is in yuan.
 */
public class AlipayWithDrawActivity extends KKFrameVActivity<ActivityAlipayWithdrawBinding, AlipayWithDrawViewModel> {

    /**
     * Created on the first open event and reused afterwards; until then it is null, which the
     * close handler checks for.
     */
    private KKWithDrawDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_alipay_withdraw);
    }

    @Override
    protected void sendRequest() {
        String authCode = getIntent().getStringExtra("auth_code");
        String balance = getIntent().getStringExtra("balance");
        // TextUtils.isEmpty treats null and "" alike, so either one selects the
        // display-from-extras path.
        if (TextUtils.isEmpty(authCode)) {
            mViewModel.nickname.set(getIntent().getStringExtra("nickname"));
            mViewModel.avatar.set(getIntent().getStringExtra("avatar"));
            // The display string gets the yuan sign, e.g. "12.50" shows as "￥12.50".
            mViewModel.balance.set("￥" + balance);
        } else {
            mViewModel.executeFrame(authCode, balance);
        }
    }

    @Override
    protected void initData() {
        mViewModel.getOpenDialog().observe(this, aVoid -> {
            if (mDialog == null) {
                // The dialog gets this screen's view model, so its bindings and actions work on
                // the same state.
                mDialog = new KKWithDrawDialog(this, mViewModel);
            }
            mDialog.show();
        });
        mViewModel.getCloseDialog().observe(this, aVoid -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
        // Empties the observable entered amount rather than the view, so the bound input clears.
        mViewModel.getClearBalance().observe(this, aVoid -> mViewModel.applyBalance.set(""));
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("提现");
    }

    @Override
    public AlipayWithDrawViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AlipayWithDrawViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
