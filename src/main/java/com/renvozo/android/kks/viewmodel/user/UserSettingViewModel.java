/*
 * Backs the user settings screen. It fills the bound avatar, nickname and masked phone fields from
 * a UserInfo, reports the cache size, and runs the account-binding calls. Alipay binding takes two
 * steps: getAlipayAuthUrl publishes an auth URL through alipayAuth, and a later getAlipayUser call
 * with the auth code stores the returned Alipay nickname and avatar on the cached user. WeChat
 * rebinding chains three steps: remove the local WeChat authorization, read the WeChat user info,
 * then post the openid and profile to the server. Results reach the screen through showMessage and
 * the two SingleLiveEvent fields.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.bean.alipay.AlipayAuthUrl;
import com.renvozo.android.kks.bean.alipay.AlipayUser;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.ClearCacheUtil;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.view.activity.user.UserSettingActivity;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingViewModel extends KKFrameBaseViewModel {
    public final ObservableField<String> civAvatar = new ObservableField<>();
    public final ObservableField<String> tvNickName = new ObservableField<>();
    public final ObservableField<String> tvModifyPhone = new ObservableField<>();
    public final ObservableField<String> tvClearCache = new ObservableField<>();

    //支付宝授权链接
    private final SingleLiveEvent<String> alipayAuth = new SingleLiveEvent<>();
    /**
     * Carries no payload; unBindAliPay fires it with call() after a successful unbind.
     */
    private final SingleLiveEvent<Void> unBindAliPay = new SingleLiveEvent<>();

    /**
     * Requires userInfo.getInfo() to be non-null, because every line dereferences it.
     */
    public void setUserInfo(UserInfo userInfo) {
        // A null avatar is stored as an empty string, so the binding never receives null.
        civAvatar.set(userInfo.getInfo().getAvatar() == null ? "" : userInfo.getInfo().getAvatar());
        tvNickName.set(userInfo.getInfo().getNickname());
        String phone = userInfo.getInfo().getMobile();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and the last digits and masks positions 3 to 6, e.g.
            // "13812345678" becomes "138****5678". A non-empty number shorter than 7 characters
            // makes substring throw.
            tvModifyPhone.set(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        }
    }

    /**
     * Any exception while measuring is only printed, and tvClearCache keeps its previous value.
     */
    public void calculationCache(UserSettingActivity contextWeakReference) {
        try {
            tvClearCache.set(ClearCacheUtil.getTotalCacheSize(contextWeakReference));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the Alipay auth code to bindAlipay. On success the returned Alipay profile is copied
     * into the locally saved user.
     */
    public void getAlipayUser(String auth_code) {
        retrofitHelper.getService().bindAlipay(auth_code)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<AlipayUser>() {
                    @Override
                    public void onSuccess(AlipayUser user) {
                        updateUser(user);
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {

                    }

                }));
    }

    //绑定支付宝后保存用户的支付宝昵称,头像
    private void updateUser(AlipayUser user) {
        // Reads the current cached user, which must be non-null, and replaces its Alipay data with
        // a new object holding only the returned nickname and avatar.
        UserInfo userInfo = UserManager.getInstance().getUser();
        UserInfo.Alipay alipay = new UserInfo.Alipay();
        alipay.setNickname(user.getNickname());
        alipay.setAvatar(user.getAvatar());

        userInfo.setZfb(alipay);
        UserManager.getInstance().saveUser(userInfo);

        // The login-state flag is set only after the user has been saved, so the flag never points
        // at unsaved data.
        SharePreferenceManager.updateUserAlipayLoginState(true);
    }

    /**
     * Sends the file at path as a multipart part named "filename" with type image/jpg. The full
     * path is used as the part's file name, and the server's reply is not used.
     */
    public void uploadAvatar(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("filename", path,
                requestBody);

        retrofitHelper.getService().avatarUpload(photo)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<String>() {

                    @Override
                    public void onFailure(int statusCode, String message) {

                    }

                    @Override
                    public void onSuccess(String result) {

                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void rlBindWx() {
        // Captured so that the nested anonymous subscriber, where this means the subscriber, can
        // reach the view model's service, addSubscribe and showMessage.
        final UserSettingViewModel model = this;
        // Emits true when WeChat authorization is removed and false on error. A cancel emits
        // nothing, so the later steps never run.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            JShareInterface.removeAuthorize(Wechat.Name, new AuthListener() {
                @Override
                public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
                    emitter.onNext(true);
                }

                @Override
                public void onError(Platform arg0, int arg1, int arg2, Throwable arg3) {
                    emitter.onNext(false);
                }

                @Override
                public void onCancel(Platform platform, int action) {

                }
            });
        })
                .observeOn(Schedulers.io()).flatMap((Function<Boolean, ObservableSource<BaseResponseInfo>>) o ->
                Observable.create(emitter -> JShareInterface.getUserInfo(Wechat.Name, new AuthListener() {
                    @Override
                    public void onComplete(Platform arg0, int action, BaseResponseInfo info) {
                        // Only a completion with action code 8 that carries a JShare UserInfo is
                        // forwarded. Any other action, a cancel or an error emits nothing and ends
                        // the chain silently.
                        if (action == 8) {
                            if (info instanceof cn.jiguang.share.android.model.UserInfo) {
                                emitter.onNext(info);
                            }
                        }
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {

                    }

                    @Override
                    public void onError(Platform arg0, int arg1, int arg2, Throwable arg3) {

                    }
                })))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            if (info instanceof cn.jiguang.share.android.model.UserInfo) {
                cn.jiguang.share.android.model.UserInfo userInfo = (cn.jiguang.share.android.model.UserInfo) info;
                String openId = userInfo.getOpenid();
                KLog.d("UserSettingViewModel openid = " + openId);

                String nickname = userInfo.getName();

                String headImg = userInfo.getImageUrl();

                // The unionid is read from the raw origin JSON. It stays "" if parsing fails, and
                // optString also gives "" when the key is missing.
                String extra = info.getOriginData();
                String unionid = "";
                try {
                    JSONObject json = new JSONObject(extra);
                    unionid = json.optString("unionid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs whether this callback is running on the main thread.
                Log.i("WxViewModel", "" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
                model.retrofitHelper.getService().updateWxBind(openId, nickname, headImg, unionid).compose
                        (RxUtil.rxSchedulerHelper()).subscribe(model.addSubscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        model.showMessage("修改成功");
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        // Status 4011 reports that this device's WeChat is already the bound one,
                        // and 4008 that it is bound to another account. Any other status shows the
                        // server's message.
                        if (statusCode == 4011) {
                            model.showMessage("本机微信为原绑定微信，不需修改");
                        } else if (statusCode == 4008) {
                            model.showMessage("该微信已绑定其他账号，修改失败");
                        } else {
                            model.showMessage(message);
                        }
                    }
                }));
            }
        });

    }

    /**
     * Publishes the auth URL through alipayAuth for the screen to act on. A failure is ignored.
     */
    @SuppressLint("CheckResult")
    public void getAlipayAuthUrl() {
        retrofitHelper.getService().getAlipayAuthUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<AlipayAuthUrl>() {
                    @Override
                    public void onSuccess(AlipayAuthUrl alipayUrl) {
                        alipayAuth.setValue(alipayUrl.getUrl());
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {

                    }
                }));
    }

    /**
     * Updates only the displayed nickname and makes no server call.
     */
    public void refreshNickName(String nickname) {
        tvNickName.set(nickname);
    }

    public SingleLiveEvent<String> getAlipayAuth() {
        return alipayAuth;
    }

    public SingleLiveEvent<Void> getUnBindAliPay() {
        return unBindAliPay;
    }

    /**
     * On success it clears the stored bind flag before notifying the screen through unBindAliPay.
     * Any failure shows one generic message whatever the status.
     */
    public void unBindAliPay() {
        retrofitHelper.getService().unBindAlipay()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        SharePreferenceManager.setBindAlipay(false);
                        showMessage("解绑成功");
                        unBindAliPay.call();
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        showMessage("解绑失败");
                    }
                }));
    }
}
