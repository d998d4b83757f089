/*
 * Shows the signed-in user's settings screen: avatar, nickname, cache size, and whether Taobao,
 * WeChat and Alipay are bound, plus a logout action. Binding labels are read from
 * SharePreferenceManager flags in onResume, and the SDK callbacks below update both the flag and
 * the label. Nickname edits go to UserUpdateNickNameActivity and come back through
 * onActivityResult. Alipay binding is a round trip: a click asks the view model for an auth
 * string, its LiveData emission runs the Alipay AuthTask inside an Rx chain, and a successful auth
 * code goes back to the view model. Logout removes the WeChat authorization and then clears all
 * local login state.
 */
package com.renvozo.android.kks.view.activity.user;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.alipay.sdk.app.AuthTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.alipay.AuthResult;
import com.renvozo.android.kks.databinding.ActivityUserSettingBinding;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.ClearCacheUtil;
import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.utils.cuttingphoto.ChoosePhoto;
import com.renvozo.android.kks.utils.cuttingphoto.PhotoUtils;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.viewmodel.user.UserSettingViewModel;
import com.renvozo.android.kks.widget.dialog.SelectDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class UserSettingActivity extends BaseActivity<ActivityUserSettingBinding, UserSettingViewModel> implements View.OnClickListener {
    /**
     * Request code for the nickname editor. It stays apart from the photo request codes 2 to 4
     * that onActivityResult forwards to ChoosePhoto.
     */
    private static final int UPDATE_NICK_NAME = 1;

    private WeakReference<Activity> activityReference;
    /**
     * The login and logout listeners are held only weakly, so they may already have been collected
     * when a Taobao row is clicked. onClick makes a fresh listener before passing one to
     * AlibcLogin.
     */
    private WeakReference<LoginCallBackListener> weakReference;
    private WeakReference<LoginOutCallBackListener> logoutReference;
    private SimpleDraweeView civAvatar;
    /**
     * tvBindTB and tvBindAli are looked up in onResume, not in initData. The Alipay observer and
     * the Taobao callbacks that set their text rely on onResume having run.
     */
    private TextView tvBindTB;
    private TextView tvBindAli;
    /**
     * A new ChoosePhoto is created on each avatar click. Crop results are forwarded to it only
     * while it is non-null.
     */
    private ChoosePhoto mChoosePhoto;
    /**
     * Holds the Alipay auth subscription. It is cleared in onDestroy so that a late result does
     * not write to this screen's views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
    }

    @Override
    protected void sendRequest() {

    }

    @Override
    protected void initData() {
        weakReference = new WeakReference<>(new LoginCallBackListener());
        logoutReference = new WeakReference<>(new LoginOutCallBackListener());
        activityReference = new WeakReference<>(this);
        // Seeds the view model with the cached user and starts the cache-size calculation that the
        // clear-cache row later refreshes.
        mViewModel.setUserInfo(UserManager.getInstance().getUser());
        mViewModel.calculationCache(this);

        findViewById(R.id.rlClear).setOnClickListener(this);
        findViewById(R.id.rlNickName).setOnClickListener(this);
        findViewById(R.id.rlBindTB).setOnClickListener(this);
        findViewById(R.id.rlBindWx).setOnClickListener(this);
        findViewById(R.id.rlBindAli).setOnClickListener(this);
        findViewById(R.id.tvExit).setOnClickListener(this);
        civAvatar = findViewById(R.id.civAvatar);
        civAvatar.setOnClickListener(this);
        // Each auth string the view model emits starts one Alipay authorization. The blocking
        // authV2 call runs inside Observable.create, so it executes on whatever scheduler
        // RxUtil.rxSchedulerHelper applies rather than inside this observer.
        mViewModel.getAlipayAuth().observe(this, s -> {
            mDisposables.add(Observable
                    .create(emitter -> {
                        Map<String, String> result = new AuthTask(activityReference.get()).authV2(s, true);
                        AuthResult authResult = new AuthResult(result, true);
                        emitter.onNext(authResult);
                    })
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe((Consumer<Object>) o -> {
                        AuthResult result = (AuthResult) o;
                        // Only a result code equal to "200" counts as bound. Any other code,
                        // including null, clears the preference and shows the unbound label.
                        if (result.getResultCode() != null && result.getResultCode().equals("200")) {
                            SharePreferenceManager.setBindAlipay(true);
                            tvBindAli.setText("已绑定");
                            String authCode = result.getAuthCode();
                            // Hands the returned auth code to the view model so it can fetch the
                            // Alipay user.
                            mViewModel.getAlipayUser(authCode);
                        } else {
                            SharePreferenceManager.setBindAlipay(false);
                            tvBindAli.setText("未绑定");
                        }
                    }));
        });

        // After an unbind, only the label is reset here; this observer leaves the preference flag
        // untouched.
        mViewModel.getUnBindAliPay().observe(this, aBoolean -> {
            tvBindAli.setText("未绑定");
        });

        // If an Alibc session already exists, the Taobao flag is set to true. Nothing here ever
        // sets it back to false.
        if (AlibcLogin.getInstance().isLogin()) {
            SharePreferenceManager.setBindTb(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WeChat has no bind flag of its own: a non-empty expire value in preferences is what
        // counts as bound.
        TextView tvWXBind = (TextView) findViewById(R.id.tvWXBind);
        if(!TextUtils.isEmpty(SharePreferenceManager.getExpire())){
            tvWXBind.setText("已绑定");
        }else{
            tvWXBind.setText("未绑定");
        }

        tvBindAli = findViewById(R.id.tvBindAli);
        if (SharePreferenceManager.getBindAliPay()) {
            tvBindAli.setText("已绑定");
        } else {
            tvBindAli.setText("未绑定");
        }

        tvBindTB = findViewById(R.id.tvBindTB);
        if (SharePreferenceManager.getBindTb()) {
            tvBindTB.setText("已绑定");
        } else {
            tvBindTB.setText("未绑定");
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending Rx work before the base class tears down the activity.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView(R.string.setting);
    }

    @Override
    public UserSettingViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserSettingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlClear:
                // Recalculates the cache right after clearing it so the displayed size updates.
                ClearCacheUtil.clearAllCache(this);
                mViewModel.calculationCache(this);
                break;
            case R.id.rlNickName:
                // Passes the current nickname so the editor can prefill it. The edited value
                // returns under UPDATE_NICK_NAME.
                startOtherActivity(UserUpdateNickNameActivity.class, UserManager.getInstance().getUser().getInfo().getNickname());
                break;
            case R.id.rlBindTB:
                // When Taobao is unbound, the Alibc login is shown. Otherwise the user must
                // confirm before Alibc logout runs.
                if (!SharePreferenceManager.getBindTb()) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    if (weakReference.get() == null) {
                        weakReference = new WeakReference<LoginCallBackListener>(new LoginCallBackListener());
                    }
                    alibcLogin.showLogin(this, weakReference.get());
                } else {
                    new SelectDialog(UserSettingActivity.this, "提示", "是否解除淘宝授权", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            if (logoutReference.get() == null) {
                                logoutReference = new WeakReference<LoginOutCallBackListener>(new LoginOutCallBackListener());
                            }
                            alibcLogin.logout(UserSettingActivity.this, logoutReference.get());
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).showDialog();
                }
                break;
            case R.id.rlBindWx:
                // Rebinding WeChat is offered only when the WeChat client is installed; otherwise
                // a toast asks the user to install it.
                if (CommonUtils.isWeixinAvilible(this)){
                    new SelectDialog(this, "提示",
                            "是否解除原有微信绑定，重新绑定本机微信？", "确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mViewModel.rlBindWx();
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).showDialog();
                }else{
                    Toast.makeText(this,"请安装微信客户端",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rlBindAli:
                if (SharePreferenceManager.getBindAliPay()) {
                    new SelectDialog(UserSettingActivity.this, "提示", "是否解除支付宝授权？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mViewModel.unBindAliPay();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).showDialog();
                } else {
                    // Only requests the auth string. The actual authorization starts in the
                    // getAlipayAuth observer set up in initData.
                    mViewModel.getAlipayAuthUrl();
                }
                break;
            case R.id.tvExit:
                new SelectDialog(this, "提示", "确定退出登录吗？", "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logout runs only after the user confirms; the cancel button does
                                // nothing.
                                removeAuth();
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).showDialog();
                break;
            case R.id.civAvatar:
                mChoosePhoto = new ChoosePhoto();
                mChoosePhoto.setPortraitChangeListener(new PhotoUtils.OnPhotoResultListener() {
                    @Override
                    public void onPhotoResult(Uri uri) {
                        // The picked image is decoded from the URI's file path and shown at once,
                        // then the same path is uploaded.
                        final Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                        civAvatar.setImageBitmap(bitmap);
                        mViewModel.uploadAvatar(uri.getPath());
                    }

                    @Override
                    public void onPhotoCancel() {

                    }
                });
                mChoosePhoto.showPhotoDialog(UserSettingActivity.this);
                break;
            default:
                break;
        }
    }


    /**
     * Sends the nickname under the "nickName" extra that UserUpdateNickNameActivity reads. The
     * request code lets onActivityResult tell this result apart from the photo results.
     */
    private void startOtherActivity(Class clasz, String nickName) {
        Intent intent = new Intent(UserSettingActivity.this, clasz);
        intent.putExtra("nickName", nickName);
        startActivityForResult(intent, UPDATE_NICK_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo picking / cropping results
            case 2:
            case 3:
            case 4:
                // Without an avatar click in this instance there is no ChoosePhoto, so these
                // results are ignored.
                if (mChoosePhoto != null) {
                    mChoosePhoto.photoUtils.onActivityResult(UserSettingActivity.this, requestCode, resultCode, data);
                }
                break;

            case UPDATE_NICK_NAME:
                // A back press without saving returns no OK result and no data, so the nickname is
                // left unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    mViewModel.refreshNickName(data.getStringExtra("new_nick_name"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录时调用
     */
    private void removeAuth() {
        JShareInterface.removeAuthorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int i, BaseResponseInfo baseResponseInfo) {
                // Local login state is cleared when the callback reports code 7. Errors and
                // cancellation are forwarded here with that code so logout still completes.
                if (i == 7) {
                    // Clears the token and both login-state flags before dropping the in-memory
                    // user, then sends the user to MainActivity with "gowhere" set to "home".
                    SharePreferenceManager.setToken(null);
                    SharePreferenceManager.updateUserAlipayLoginState(false);
                    SharePreferenceManager.updateUserLoginState(false);
                    //清除用户登录信息
                    UserManager.getInstance().clearUser();
                    Intent intent = new Intent(UserSettingActivity.this, MainActivity.class);
                    intent.putExtra("gowhere", "home");
                    startActivity(intent);
                    Toast.makeText(UserSettingActivity.this, "您已退出登录", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                onComplete(platform, 7, null);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                onComplete(platform, 7, null);
            }
        });
    }

    /**
     * Receives Alibc login results. On success it both persists the flag and updates the label
     * that onResume assigned.
     */
    public class LoginCallBackListener implements AlibcLoginCallback {

        @Override
        public void onSuccess() {
            SharePreferenceManager.setBindTb(true);
            tvBindTB.setText("已绑定");
            Toast.makeText(UserSettingActivity.this, "绑定成功 ", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(int i, String s) {
            Toast.makeText(UserSettingActivity.this, "绑定失败 ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Receives Alibc logout results, the reverse of LoginCallBackListener.
     */
    public class LoginOutCallBackListener implements LogoutCallback {

        @Override
        public void onSuccess() {
            SharePreferenceManager.setBindTb(false);
            tvBindTB.setText("未绑定");
            Toast.makeText(UserSettingActivity.this, "解绑成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(int i, String s) {
            // The failure toast appends the SDK's error code and message straight after the text.
            Toast.makeText(UserSettingActivity.this, "解绑失败 " + i + s, Toast.LENGTH_SHORT).show();
        }
    }
}
