/*
 * Drives the Alipay withdrawal screen: it binds an Alipay account, checks and submits a withdrawal
 * amount, sends an SMS code, and confirms the withdrawal with that code. Data reaches the view
 * through the ObservableField members and through three SingleLiveEvent signals that the fragment
 * observes via the getters. A withdrawal needs three calls in order: applyClick stores the
 * server's transaction token in mToken, getVerifyCode stores the SMS message id in msgId, and
 * withDrawAlipayApply sends both with the typed code. Calling it early sends null for whichever is
 * missing; applyClick and withDrawAlipayApply toggle isShowLoading around their requests,
 * getVerifyCode does not.
 */
package com.renvozo.android.kks.viewmodel.withdraw;

import android.databinding.ObservableField;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.alipay.AlipayUser;
import com.renvozo.android.kks.bean.alipay.AlipayWithDraw;
import com.renvozo.android.kks.bean.alipay.Balance;
import com.renvozo.android.kks.bean.user.MessageCode;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.viewmodel.base.KKFragmeVViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;

/**
 * 支付宝提现
 */

public class AlipayWithDrawViewModel extends KKFragmeVViewModel<AlipayUser> {

    /**
     * Avatar and nickname are filled from the bound AlipayUser; balance holds display text, not a
     * number.
     */
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> balance = new ObservableField<>();

    /**
     * 申请提现金额 ,单位: 元
     */
    public final ObservableField<String> applyBalance = new ObservableField<>();

    //弹窗
    private final SingleLiveEvent<Void> openDialog = new SingleLiveEvent<>();
    //关闭弹窗
    private final SingleLiveEvent<Void> closeDialog = new SingleLiveEvent<>();
    //清空余额
    private final SingleLiveEvent<Void> clearBalance = new SingleLiveEvent<>();
    //发送验证码到对应手机号
    public ObservableField<String> verifyPhone = new ObservableField<>();
    //验证码
    public ObservableField<String> verifyCode = new ObservableField<>();

    /**
     * Transaction token from the withDrawAlipay response in applyClick, sent back unchanged by
     * withDrawAlipayApply.
     */
    private String mToken;
    /**
     * SMS message id from smsSend, paired with verifyCode when confirming the withdrawal.
     */
    private String msgId;

    /**
     * args[0] is the auth code passed to bindAlipay; args[1] is the balance in yuan as a string.
     * Both are cast without checks, so callers must pass exactly these two Strings in this order.
     */
    @Override
    protected Observable<AlipayUser> getObservableOnFrameExecute(boolean isMore, Object... args) {
        String authCode = (String) args[0];
        String balanceYuan = (String) args[1];
        // The callers hand over the account balance already in yuan, e.g. "123.45" shows as "￥123.45".
        balance.set("￥" + balanceYuan);
        // Only the auth code goes into the request; the balance argument is used solely for the
        // display text above.
        return retrofitHelper.getService().bindAlipay(authCode);
    }

    @Override
    protected boolean invalidateContent(AlipayUser data, boolean isMore) {
        // A null response leaves every field unchanged and reports false.
        if (data == null) {
            return false;
        }
        avatar.set(data.getAvatar());
        nickname.set(data.getNickname());
        // Besides the screen fields, the bound account is also written into the saved user.
        updateUser(data);
        return true;
    }

    //更新保存用户的支付宝信息
    private void updateUser(final AlipayUser data) {
        // Replaces the user's Alipay block with a new object holding just nickname and avatar,
        // saves the whole user, then marks Alipay as logged in; this relies on a user already
        // being stored.
        UserInfo userinfo = UserManager.getInstance().getUser();
        UserInfo.Alipay alipay = new UserInfo.Alipay();
        alipay.setNickname(data.getNickname());
        alipay.setAvatar(data.getAvatar());
        userinfo.setZfb(alipay);
        UserManager.getInstance().saveUser(userinfo);
        //更新支付宝登录状态
        SharePreferenceManager.updateUserAlipayLoginState(true);
    }


    //提现 验证 按钮点击
    public void applyClick() {
        double amount;
        try {
            // A null field throws NullPointerException and text like "abc" throws
            // NumberFormatException; both become 0, so they hit the minimum-amount message just as
            // "0.5" does.
            amount = Double.parseDouble(applyBalance.get());
        } catch (NumberFormatException | NullPointerException e) {
            amount = 0d;
        }
        if (amount < 1d) {
            showMessage("最低提现金额为1元");
            return;
        }
        // The raw text, not the parsed double, is what gets sent, so "1.50" reaches the server as
        // typed.
        retrofitHelper.getService().withDrawAlipay(applyBalance.get())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<AlipayWithDraw>() {
                    @Override
                    protected void onStart() {
                        isShowLoading.setValue(true);
                    }

                    @Override
                    public void onSuccess(AlipayWithDraw data) {
                        isShowLoading.setValue(false);
                        // 保存当前用户提现交易 token
                        mToken = data.getToken();
                        //脱敏
                        String mobile = UserManager.getInstance().getUser().getInfo().getMobile()
                                .replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        // The mobile above keeps the first three and last four of eleven digits in
                        // a row, e.g. 13812345678 becomes 138****5678, while a number with fewer
                        // than eleven digits in a row stays unmasked; the result is formatted into
                        // the prompt before the code dialog opens.
                        verifyPhone.set(KKApplication.getContext().getString(R.string.with_draw_verify_hone, mobile));
                        openDialog.call();
                    }

                    @Override
                    public void onFailure(int rspCode, String rspMsg) {
                        isShowLoading.setValue(false);
                        showMessage(rspMsg);
                    }
                }));

    }


    //发送验证码
    public void getVerifyCode() {
        // The code goes to the stored full mobile number, not the masked one; the returned id is
        // kept for withDrawAlipayApply.
        retrofitHelper.getService().smsSend(UserManager.getInstance().getUser().getInfo().getMobile())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<MessageCode>() {
                    @Override
                    public void onSuccess(MessageCode data) {
                        msgId = data.getMsg_id();
                        showMessage("已成功发送验证码,请查收!");
                    }

                    @Override
                    public void onFailure(int rspCode, String rspMsg) {
                        showMessage(rspMsg);
                    }
                }));
    }

    //申请提现
    public void withDrawAlipayApply() {
        // msgId and mToken are null unless getVerifyCode and applyClick have succeeded earlier on
        // this instance.
        retrofitHelper.getService().withDrawAlipayApply(msgId, verifyCode.get(), mToken)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<Balance>() {
                    @Override
                    protected void onStart() {
                        isShowLoading.setValue(true);
                    }

                    @Override
                    public void onSuccess(Balance data) {
                        isShowLoading.setValue(false);
                        // On success the code dialog closes and the fragment is told to clear its
                        // amount input before the new balance is shown.
                        closeDialog.call();
                        clearBalance.call();//清空余额
                        // The server balance is divided by 100, e.g. 12345 becomes "123.45" and
                        // 12300 becomes "123.0".
                        balance.set(data.getBalance() / 100.0 + "");
                        showMessage(R.string.with_draw_success);
                    }

                    @Override
                    public void onFailure(int rspCode, String rspMsg) {
                        showMessage(rspMsg);
                        isShowLoading.setValue(false);
                    }
                }));

    }


    public SingleLiveEvent<Void> getOpenDialog() {
        return openDialog;
    }

    /**
     * Lets the view close the code dialog through the same observer that reacts to a successful
     * withdrawal.
     */
    public void closeDialog() {
        closeDialog.call();
    }

    public SingleLiveEvent<Void> getCloseDialog() {
        return closeDialog;
    }

    public SingleLiveEvent<Void> getClearBalance() {
        return clearBalance;
    }

}
