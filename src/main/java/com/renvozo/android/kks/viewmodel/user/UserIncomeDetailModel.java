/*
 * Holds the income screen's figures and the Alipay authorization link as observable state.
 * getIncomePage requests the income summary through the RxUtil scheduler helper, converts each
 * amount from cents to a two-decimal string and sets the matching field. getAlipayAuthUrl requests
 * the link and posts it to alipayAuth for whoever observes getAlipayAuth. Both subscriptions are
 * registered with addSubscribe.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.util.Log;

import com.renvozo.android.kks.bean.alipay.AlipayAuthUrl;
import com.renvozo.android.kks.bean.user.IncomePage;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import java.text.DecimalFormat;

public class UserIncomeDetailModel extends KKFrameBaseViewModel {

    private static final String TAG = "IncomeDetailModel";
    public final ObservableField<String> accountBalance = new ObservableField<>();
    public final ObservableField<String> cumulativeBenefits = new ObservableField<>();
    public final ObservableField<String> lastMonthProfit = new ObservableField<>();
    public final ObservableField<String> thisMonthProfit = new ObservableField<>();
    public final ObservableField<String> todayProfit = new ObservableField<>();
    private final SingleLiveEvent<String> alipayAuth = new SingleLiveEvent<>();


    /**
     * Each call issues a fresh request and, on success, overwrites all five fields.
     */
    public void getIncomePage() {
        // The "0.00" pattern always prints two decimals, so a balance of 12345 cents becomes
        // "123.45" and 5 cents becomes "0.05".
        DecimalFormat df = new DecimalFormat("0.00");
        retrofitHelper.getService().getIncomePage()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<IncomePage>() {
                    @Override
                    public void onSuccess(IncomePage result) {
                        // A null page leaves all five fields unchanged; getInfo() is not checked,
                        // so a non-null page must carry its info.
                        if (result != null) {
                            accountBalance.set(df.format(result.getInfo().getBalance() / 100.00));
                            cumulativeBenefits.set(df.format(result.getInfo().getHisTotalProfit() / 100.00));
                            lastMonthProfit.set(df.format(result.getInfo().getLastMonthProfit() / 100.00));
                            thisMonthProfit.set(df.format(result.getInfo().getLastMonthEstimate() / 100.00));
                            todayProfit.set(df.format(result.getInfo().getThisMonthEstimate() / 100.00));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are only logged, and the fields keep their previous values.
                        Log.e(TAG, "getIncomePage fail status code = " + code +
                                " message = " + msg);
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void getAlipayAuthUrl() {
        retrofitHelper.getService().getAlipayAuthUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<AlipayAuthUrl>() {
                    @Override
                    public void onSuccess(AlipayAuthUrl result) {
                        // The URL is handed on as it arrives, and a failure leaves alipayAuth
                        // without a new value.
                        alipayAuth.setValue(result.getUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                }));
    }

    public SingleLiveEvent<String> getAlipayAuth() {
        return alipayAuth;
    }

}
