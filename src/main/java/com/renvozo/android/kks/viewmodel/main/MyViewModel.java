/*
 * Loads the signed-in user's profile for the personal page and turns it into bindable strings; it
 * also fetches the Alipay authorization link. getKKUserInfo saves the response through UserManager
 * and publishes it on the userInfo event. It then fills the ObservableField members that layouts
 * bind to, including money amounts converted from hundredths to two-decimal text. getAlipayAuthUrl
 * publishes only the returned URL on alipayAuth. Neither request reports failure to observers.
 */
package com.renvozo.android.kks.viewmodel.main;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.util.Log;

import com.renvozo.android.kks.bean.alipay.AlipayAuthUrl;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import java.text.DecimalFormat;

public class MyViewModel extends KKFrameBaseViewModel {

    private static final String TAG = "MyViewModel";

    //个人页广告
    public final ObservableField<String> myPageAdUrl = new ObservableField<>();

    //用户名
    public final ObservableField<String> userName = new ObservableField<>();

    //用户头像
    public final ObservableField<String> myPageAvatar = new ObservableField<>();

    //邀请码
    public final ObservableField<String> inviteCode = new ObservableField<>();

    //拉新数字
    public final ObservableField<String> subSize = new ObservableField<>();

    //用户信息 存入本地
    private final SingleLiveEvent<UserInfo> userInfo = new SingleLiveEvent<>();

    private final SingleLiveEvent<String> alipayAuth = new SingleLiveEvent<>();

    //账号余额
    public final ObservableField<String> accountBalance = new ObservableField<>();

    //本月预估
    public final ObservableField<String> accountThisMonth = new ObservableField<>();

    //今日预估
    public final ObservableField<String> accountThisDay = new ObservableField<>();


    public void getKKUserInfo() {
        // Created once per call and captured by the callback. The pattern 0.00 always gives two
        // decimals; for example, 7.5 becomes 7.50.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        retrofitHelper.getService().getKKUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // The user is saved and published before the null check, so a null
                        // response still reaches UserManager and the userInfo observers.
                        UserManager.getInstance().saveUser(userInfo);
                        MyViewModel.this.userInfo.setValue(userInfo);
                        if (userInfo != null) {
                            Log.e(TAG, "getKKUserInfo success avatar = " + userInfo.getInfo().getAvatar() + " name = " + userInfo.getInfo().getNickname());
                            // A null avatar becomes an empty string; the other text fields are
                            // copied as returned, null included.
                            myPageAvatar.set(userInfo.getInfo().getAvatar() == null ? "" : userInfo.getInfo().getAvatar());
                            userName.set(userInfo.getInfo().getNickname());
                            inviteCode.set(userInfo.getInfo().getInviteCode());
                            myPageAdUrl.set(userInfo.getBanner().getImgUrl());
                            // Amounts arrive as numeric strings in hundredths: "12345" parses to
                            // 12345.0, which divided by 100 gives 123.45. A null or non-numeric
                            // string makes parseDouble throw here, after the avatar, name, invite
                            // code and ad fields have already been set.
                            accountBalance.set(decimalFormat.format(Double.parseDouble(userInfo.getBalance()) / 100));
                            accountThisDay.set(decimalFormat.format(Double.parseDouble(userInfo.getThisDayProfit()) / 100));
                            accountThisMonth.set(decimalFormat.format(Double.parseDouble(userInfo.getThisMonthProfit()) / 100));
                            subSize.set(userInfo.getSubSize());
                            // Marks Alipay as bound when either the Alipay nickname or avatar is
                            // present; nothing here sets the flag back to false.
                            if (userInfo.getZfb() != null && (userInfo.getZfb().getNickname() != null || userInfo.getZfb().getAvatar() != null)) {
                                SharePreferenceManager.setBindAlipay(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failure is only logged, and the bound fields keep their previous values.
                        Log.e(TAG, "getKKUserInfo fail status code = " + code + " message = " + message);
                    }

                }));

    }

    @SuppressLint("CheckResult")
    public void getAlipayAuthUrl(){
        retrofitHelper.getService().getAlipayAuthUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(this.<AlipayAuthUrl>addSubscribe(new BaseSubscriber<AlipayAuthUrl>() {
                    @Override
                    public void onSuccess(AlipayAuthUrl alipayAuthUrl) {
                        // Publishes only the URL string, not the whole response.
                        alipayAuth.setValue(alipayAuthUrl.getUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                }));
    }


    public SingleLiveEvent<UserInfo> getUserInfo() {
        return userInfo;
    }

    public SingleLiveEvent<String> getAlipayAuth() {
        return alipayAuth;
    }
}
