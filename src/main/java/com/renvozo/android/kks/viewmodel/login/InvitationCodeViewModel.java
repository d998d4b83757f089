/*
 * Drives the invitation-code step of sign-up. The entered or recommended code is posted with the
 * token given through setToken, and setType decides which server call is used. With an empty type,
 * a successful binding shows a toast, publishes the returned token on openBindPhone so the screen
 * can go on to phone binding, and closes. With any other type, the returned session is saved to
 * SharePreferenceManager and the user is marked logged in. setToken and setType must be called
 * before invitationCodeBinding, because both are read only at call time.
 */
package com.renvozo.android.kks.viewmodel.login;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.InvitationCodeToken;
import com.renvozo.android.kks.bean.user.InviteCode;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

public class InvitationCodeViewModel extends KKFrameBaseViewModel {
    private String type;

    private String mToken;

    /**
     * Two-way bound to the code input; nothing in this class reads it, so the view passes its
     * value to invitationCodeBinding itself.
     */
    public final ObservableField<String> invitationCode = new ObservableField<>();

    private final SingleLiveEvent<String> openBindPhone = new SingleLiveEvent<>();

    public void setType(String type) {
        this.type = type;
    }

    public void invitationCodeBinding(String inviteCode) {
        // A null or empty type selects the plain binding endpoint; any other value selects the
        // binding call whose reply carries a full login session.
        if (TextUtils.isEmpty(type)) {
            retrofitHelper.getService().invitationCodeBinding(inviteCode, mToken)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(addSubscribe(new BaseSubscriber<InvitationCodeToken>() {
                        @Override
                        public void onSuccess(InvitationCodeToken data) {
                            showMessage(R.string.bind_success);
                            openBindPhone.setValue(data.getToken());
                            finish();
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // Codes 4006 and 4000 both show the same fixed invalid-code message;
                            // any other code shows the server text unchanged.
                            if (errorCode == 4006 || errorCode == 4000) {
                                showMessage("邀请码有误，请检查");
                            } else {
                                showMessage(msg);
                            }
                        }
                    }));
        } else {
            retrofitHelper.getService().invitationBinding(inviteCode, mToken)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(addSubscribe(new BaseSubscriber<InvitationCodeToken>() {
                        @Override
                        public void onSuccess(InvitationCodeToken data) {
                            // Expiry, token and refresh token are stored before the login flag is
                            // set, so the session is already saved by the time the state reads as
                            // logged in.
                            SharePreferenceManager.setExpire(data.getExpire());
                            SharePreferenceManager.setToken(data.getToken());
                            SharePreferenceManager.setRefleshToken(data.getRefleshToken());
                            SharePreferenceManager.updateUserLoginState(true);

                            showMessage(R.string.login_success);

                            finish();
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            if (errorCode == 4006 || errorCode == 4000) {
                                showMessage("邀请码有误，请检查");
                            } else {
                                showMessage(msg);
                            }
                        }
                    }));
        }
    }

    public void noneInvitationCode() {
        // Used when the user has no code of their own: it binds with the recommended code that
        // WxViewModel stored for new users, taking the same type-dependent path.
        invitationCodeBinding(SharePreferenceManager.getRecomInviteCode());
    }

    public void toastInvitation() {
        // Fetches invitation help text from the server and shows it as a long toast; a failure
        // shows the server message instead.
        retrofitHelper.getService().getInviteCode()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<InviteCode>() {
                    @Override
                    public void onSuccess(InviteCode data) {
                        showLongMessage(data.getMsg());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showMessage(msg);
                    }
                }));
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public SingleLiveEvent<String> getOpenBindPhone() {
        return openBindPhone;
    }
}
