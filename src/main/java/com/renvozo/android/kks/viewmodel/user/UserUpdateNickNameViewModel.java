/*
 * Sends the nickname typed into the etNickName binding to the server. On success it shows a
 * message and emits that same text through updateNickSuccess, so the previous screen can update. A
 * failure shows a message only when the field was empty.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

public class UserUpdateNickNameViewModel extends KKFrameBaseViewModel {

    public final ObservableField<String> etNickName = new ObservableField<>();

    private final SingleLiveEvent<String> updateNickSuccess = new SingleLiveEvent<>();

    /**
     * etNickName is read when the request is built and read again in onSuccess, so an edit made
     * while the request is in flight changes the value that is emitted.
     */
    public void updateNickName() {
        retrofitHelper.getService().updateNickName(etNickName.get())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<String>() {

                    @Override
                    public void onSuccess(String data) {
                        showMessage("修改成功");
                        updateNickSuccess.setValue(etNickName.get());
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        Log.i("onFailure", "update nick name fail statusCode = " + statusCode + " message = " + message);
                        // Only an empty nickname gets a message. Other failures are just logged,
                        // with no feedback on screen.
                        if (TextUtils.isEmpty(etNickName.get())) {
                            showMessage("修改失败,昵称不能为空");
                        }
                    }

                }));
    }

    public SingleLiveEvent<String> getUpdateNickState() {
        return updateNickSuccess;
    }
}
