/*
 * Runs WeChat sign-in or WeChat binding and routes the user according to the server's reply.
 * setType picks the mode: "0" keeps the token given through setToken and hides the phone-login
 * option, while any other value switches to login mode with type "1" and an empty token. wxLogin
 * checks the network and that WeChat is installed. bindWeChat then removes any earlier WeChat
 * authorization, fetches the WeChat profile, and posts it with type and token to the wxlogin
 * endpoint. Depending on the reply, it saves the session and closes, or fires openInvitationCode
 * or openBindPhone with a token for the next screen.
 */
package com.renvozo.android.kks.viewmodel.login;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.os.Looper;
import android.util.Log;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;

import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.WxLogin;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class WxViewModel extends KKFrameBaseViewModel {
    final SingleLiveEvent<String> openBindPhone = new SingleLiveEvent<>();

    final SingleLiveEvent<String> openInvitationCode = new SingleLiveEvent<>();

    private final SingleLiveEvent<Void> openPhoneLogin = new SingleLiveEvent<>();

    private String type;

    private String token;

    /**
     * Label text built once, at construction, from a format resource and the app version name.
     */
    public final ObservableField<String> version = new ObservableField<>(KKApplication.getContext().getString(R.string.kk_version, CommonUtils.getAppVersion(KKApplication.getContext())));

    /**
     * Holds no value until setType runs.
     */
    public final ObservableField<Boolean> isShowPhone = new ObservableField<>();

    public final ObservableField<String> wxContent = new ObservableField<>();

    public void setType(String type) {
        this.type = type;
        if ("0".equals(type)) {
            isShowPhone.set(false);
            wxContent.set(KKApplication.getContext().getString(R.string.weixin_bind));
        } else {
            isShowPhone.set(true);
            // Any type other than "0", including null, becomes "1" and the token is cleared, so a
            // token set before this call is lost in login mode.
            this.type = "1";
            token = "";
            wxContent.set(KKApplication.getContext().getString(R.string.weixin_login));
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    @SuppressLint("CheckResult")
    public void wxLogin() {
        if (!CommonUtils.isNetworkConnected(KKApplication.getContext())) {
            showMessage("请检查网络设置");
            return;
        }
        if (!CommonUtils.isWeixinAvilible(KKApplication.getContext())) {
            showMessage("请安装微信客户端");
            return;
        }
        bindWeChat();
    }

    public void phoneLogin() {
        // Fires a one-shot event; the observing screen opens phone login.
        openPhoneLogin.call();
    }

    @SuppressLint("CheckResult")
    private void bindWeChat() {
        // Both success and error of the de-authorization emit a value, so the profile request runs
        // either way; a cancel emits nothing, and the whole chain stops there.
        Observable<Object> removeAuthObservable = Observable.create(emitter -> {
            JShareInterface.removeAuthorize(Wechat.Name, new AuthListener() {
                @Override
                public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                    // 解除授权成功后 在回调中执行获取userInfo操作
                    emitter.onNext(true);
                }

                @Override
                public void onError(Platform platform, int action, int errorCode, Throwable error) {
                    emitter.onNext(false);

                }

                @Override
                public void onCancel(Platform platform, int action) {

                }
            });
        });

        removeAuthObservable
                .observeOn(Schedulers.io())
                .flatMap(b -> Observable.create(emitter -> {
                    JShareInterface.getUserInfo(Wechat.Name, new AuthListener() {

                        @Override
                        public void onComplete(Platform platform, int i, BaseResponseInfo baseResponseInfo) {
                            // Only a completion with action code 8 that carries a UserInfo is
                            // passed on; errors and cancels emit nothing, so no server request and
                            // no message follow.
                            if (i == 8 && baseResponseInfo instanceof UserInfo)
                                emitter.onNext(baseResponseInfo);
                        }

                        @Override
                        public void onError(Platform platform, int i, int i1, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    // The cast holds because the step above emits only UserInfo instances.
                    UserInfo wxUserInfo = (UserInfo) userInfo;
                    String openid = wxUserInfo.getOpenid();
                    KLog.d("WxViewModel openid = " + openid);
                    String nickname = wxUserInfo.getName();
                    String headimgurl = wxUserInfo.getImageUrl();
                    String unionid;
                    // unionid is read from the raw profile JSON; optString gives an empty string
                    // when the key is missing, and a parse failure also falls back to an empty
                    // string instead of aborting the login.
                    try {
                        unionid = new JSONObject(wxUserInfo.getOriginData()).optString("unionid");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionid = "";
                    }
                    // Logs whether this runs on the main thread, which the preceding
                    // observeOn(AndroidSchedulers.mainThread()) arranges.
                    Log.i("WxViewModel", "" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
                    retrofitHelper.getService().wxlogin(openid, nickname, headimgurl, unionid, type, token)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(addSubscribe(new BaseSubscriber<WxLogin>() {
                                @Override
                                public void onSuccess(WxLogin data) {
                                    // A new user not from a share goes to invitation-code entry,
                                    // and a new user from a share goes to phone binding. An
                                    // existing user without a mobile number also goes to phone
                                    // binding, and an existing user with one is logged in here.
                                    if (data.isNew()) {
                                        if (!data.isFromShare()) {
                                            openInvitationCode.setValue(data.getToken());
                                            // Saved so that
                                            // InvitationCodeViewModel.noneInvitationCode can bind
                                            // with it when the user enters no code.
                                            SharePreferenceManager.setRecomInviteCode(data.getRecomInviteCode());
                                        } else {
                                            openBindPhone.setValue(data.getToken());
                                        }
                                    } else {
                                        if (!data.isBindMobile()) {
                                            openBindPhone.setValue(data.getToken());
                                        } else {
                                            // Only this branch stores the session; the others pass
                                            // the token on to the next screen without logging the
                                            // user in.
                                            SharePreferenceManager.setExpire(data.getExpire());
                                            SharePreferenceManager.setToken(data.getToken());
                                            SharePreferenceManager.setRefleshToken(data.getRefleshToken());
                                            SharePreferenceManager.updateUserLoginState(true);

                                            showMessage(R.string.login_success);

                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    showMessage(msg);
                                }
                            }));
                });
    }

    public void close() {
        finish();
    }

    public SingleLiveEvent<String> getOpenBindPhone() {
        return openBindPhone;
    }

    public SingleLiveEvent<String> getOpenInvitationCode() {
        return openInvitationCode;
    }

    public SingleLiveEvent<Void> getOpenPhoneLogin() {
        return openPhoneLogin;
    }
}
