/*
 * Income detail screen that shows balance and commission info from UserIncomeDetailModel and
 * routes taps to help pages, explanation dialogs, order and withdrawal-record lists, and
 * withdrawal. Withdrawal goes straight to AlipayWithDrawActivity when the user is already logged
 * in through Alipay. Otherwise the view model fetches auth info, which this activity passes to the
 * Alipay AuthTask, and a result code of "200" opens withdrawal with the returned auth code. Those
 * Rx subscriptions are collected in one CompositeDisposable and disposed in onDestroy.
 */
package com.renvozo.android.kks.view.activity.user;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.alipay.AuthResult;
import com.renvozo.android.kks.databinding.ActivityIncomeDetailBinding;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.StatusBarUtil;
import com.renvozo.android.kks.view.activity.web.Html5Activity;
import com.renvozo.android.kks.view.activity.withdraw.AlipayWithDrawActivity;
import com.renvozo.android.kks.view.aframe.KKActivity;
import com.renvozo.android.kks.viewmodel.user.UserIncomeDetailModel;
import com.renvozo.android.kks.widget.dialog.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.Map;

public class UserIncomeDetailActivity extends KKActivity<ActivityIncomeDetailBinding, UserIncomeDetailModel> implements View.OnClickListener {

    /**
     * AuthTask receives the activity through this weak reference, set in initData before the auth
     * observer can fire.
     */
    private WeakReference<Activity> weakReference;
    /**
     * Collects every auth subscription so onDestroy can cancel any that are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        setContentView(R.layout.activity_income_detail);
    }

    @Override
    protected void initData() {
        weakReference = new WeakReference<>(this);
        mViewDataBinding.llBack.setOnClickListener(this);
        mViewDataBinding.llLastMonth.setOnClickListener(this);
        mViewDataBinding.llThisMonth.setOnClickListener(this);
        mViewDataBinding.llTodayMonth.setOnClickListener(this);
        mViewDataBinding.tvExtractionNow.setOnClickListener(this);
        mViewDataBinding.llHelpPage.setOnClickListener(this);
        mViewDataBinding.rlRecording.setOnClickListener(this);
        mViewDataBinding.rlDetails.setOnClickListener(this);
        Activity activity = this;
        // Each auth info value from the view model starts a new Alipay auth flow: authV2 runs
        // inside Observable.create on RxUtil's schedulers, and its raw result map is wrapped in
        // AuthResult.
        mViewModel.getAlipayAuth().observe(this, authInfo -> disposables.add(Observable.<AuthResult>create(emitter -> {
            Map<String, String> result = new AuthTask(weakReference.get()).authV2(authInfo, true);
            AuthResult authResult = new AuthResult(result, true);
            emitter.onNext(authResult);
        }).compose(RxUtil.rxSchedulerHelper()).subscribe(result -> {
            // Checking for null first avoids an exception when no result code came back; any code
            // other than "200" does nothing.
            if (result.getResultCode() != null && result.getResultCode().equals("200")) {
                Intent intent = new Intent(activity, AlipayWithDrawActivity.class);
                intent.putExtra("auth_code", result.getAuthCode());
                intent.putExtra("balance", mViewModel.accountBalance.get());
                activity.startActivity(intent);
            }
        })));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a late auth result cannot start an activity from a
        // destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void sendRequest() {
        mViewModel.getIncomePage();
    }

    @Override
    public UserIncomeDetailModel getViewModel() {
        UserIncomeDetailModel viewModel = ViewModelProviders.of(this).get(UserIncomeDetailModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        // The three month buttons only show a MessageDialog explaining how that commission figure
        // is counted; the other buttons navigate.
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llHelpPage:
                Intent intent = new Intent(this, Html5Activity.class);
                intent.putExtra("url","http://api.app.example//p/com/rule");
                intent.putExtra("title", "规则说明");
                startActivity(intent);
                break;
            case R.id.llLastMonth:
                new MessageDialog(this, "上月结算佣金", "我知道了", "上个月内确认收货的订单收入，每月25日结算后，将转入余额中")
                        .showDialog();
                break;
            case R.id.llThisMonth:
                new MessageDialog(this, "上月预估佣金", "我知道了", "上月内付款的所有订单预估收益")
                        .showDialog();
                break;
            case R.id.llTodayMonth:
                new MessageDialog(this, "本月预估佣金", "我知道了", "本月内付款的所有订单预估收益")
                        .showDialog();
                break;
            // The balance is passed in both branches; the logged-in branch adds the stored Alipay
            // nickname and avatar instead of an auth code.
            case R.id.tvExtractionNow:
                if (UserManager.getInstance().isAlipayLogin()) {
                    intent = new Intent(this, AlipayWithDrawActivity.class);
                    intent.putExtra("nickname", UserManager.getInstance().getUser().getZfb().getNickname());
                    intent.putExtra("avatar", UserManager.getInstance().getUser().getZfb().getAvatar());
                    intent.putExtra("balance", mViewModel.accountBalance.get());
                    startActivity(intent);
                } else {
                    mViewModel.getAlipayAuthUrl();
                }
                break;
            case R.id.rlDetails:
                // "2" makes UserOrderListActivity open on its settled-orders tab.
                startOtherActivity(UserOrderListActivity.class, "2");
                break;
            case R.id.rlRecording:
                startOtherActivity(UserWithdrawRecordActivity.class, "");
                break;
            default:
        }
    }

    /**
     * Every target gets an order_page extra, even when it is an empty string.
     */
    private void startOtherActivity(Class activity, String page) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("order_page", page);
        startActivity(intent);
    }
}
