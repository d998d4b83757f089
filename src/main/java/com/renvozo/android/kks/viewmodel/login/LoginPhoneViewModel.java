/*
 * Handles the phone-number and SMS-code step of login or account linking. getVerifyCode asks the
 * server to send a code and keeps the returned message id. bindPhone later sends that id with the
 * phone, the typed code, the app version, and the type and token given to setToken. When the type
 * is "1", a success always stores the session and closes. For other types, a new account is routed
 * to WeChat binding through openBindWeChat and an existing one is logged in. getVerifyCode must
 * succeed before bindPhone, otherwise msgId is still null when it is sent.
 */
package com.renvozo.android.kks.viewmodel.login;

import android.databinding.ObservableField;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.Login;
import com.renvozo.android.kks.bean.user.MessageCode;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

public class LoginPhoneViewModel extends KKFrameBaseViewModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> verifyCode = new ObservableField<>();

    public final SingleLiveEvent<Void> openInvitation = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> openBindWeChat = new SingleLiveEvent<>();

    /**
     * Token from an earlier step, sent unchanged with the login request; it is set together with
     * mType through setToken.
     */
    private String mToken;
    /**
     * Message id of the last sent SMS code; each successful getVerifyCode replaces it, so only the
     * most recent code's id is sent.
     */
    private String msgId;

    private String mType;

    public void bindPhone() {
        // Only bindPhone checks connectivity up front; getVerifyCode makes no such check and just
        // shows the failure message from its request.
        if (DeviceUtil.isNetworkDisable()) {
            showMessage(R.string.toast_common_no_network);
            return;
        }

        // The current app version name goes out as one of the login parameters.
        String oldVersionName = CommonUtils.getAppVersion(KKApplication.getContext());
        retrofitHelper.getService().login(phone.get(), msgId, verifyCode.get(), oldVersionName, mType, mToken)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<Login>() {
                    @Override
                    public void onSuccess(Login data) {
                        // "1".equals(mType) is null-safe, so a type that was never set falls into
                        // the else branch.
                        if ("1".equals(mType)) {
                            SharePreferenceManager.setExpire(data.getExpire());
                            SharePreferenceManager.setToken(data.getToken());
                            SharePreferenceManager.setRefleshToken(data.getRefleshToken());
                            SharePreferenceManager.setRegisterUsername(phone.get());
                            SharePreferenceManager.updateUserLoginState(true);

                            showMessage(R.string.login_success);

                            finish();
                        } else {
                            // A new account's token is handed to the WeChat binding screen instead
                            // of being saved, so the user is not logged in yet.
                            if (data.isNew()) {
                                openBindWeChat.setValue(data.getToken());
                            } else {
                                SharePreferenceManager.setExpire(data.getExpire());
                                SharePreferenceManager.setToken(data.getToken());
                                SharePreferenceManager.setRefleshToken(data.getRefleshToken());
                                SharePreferenceManager.setRegisterUsername(phone.get());
                                SharePreferenceManager.updateUserLoginState(true);

                                showMessage(R.string.login_success);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Code 4000 is shown as a wrong-verification-code message; any other code
                        // shows the server text.
                        if (errorCode == 4000) {
                            showMessage("验证码错误");
                        } else {
                            showMessage(msg);
                        }
                    }
                }));
    }

    public void getVerifyCode() {
        retrofitHelper.getService().smsSend(phone.get())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<MessageCode>() {
                    @Override
                    public void onSuccess(MessageCode data) {
                        msgId = data.getMsg_id();
                        showMessage("已成功发送验证码,请查收!");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showMessage(msg);
                    }
                }));
    }

    public void setToken(String mToken, String type) {
        this.mToken = mToken;
        this.mType = type;
    }
}
