/*
 * Sends user feedback and copies a text resource to the clipboard. feedback posts the entered text
 * together with the device name and app version. It shows loading while the request runs, then
 * hides it on either outcome and shows a message. On success it also fires clearContent so that
 * the view can empty its input. copy puts the gzh_name string on the clipboard and shows a
 * confirmation. The base frame hooks are overridden to return no observable and no content.
 */
package com.renvozo.android.kks.viewmodel.feedback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Build;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.viewmodel.base.KKFragmeVViewModel;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;

public class FeedBackViewModel extends KKFragmeVViewModel {
    @Override
    protected Observable getObservableOnFrameExecute(boolean showLoading, Object... objects) {
        return null;
    }

    @Override
    protected boolean invalidateContent(Object content, boolean isLoadMore) {
        return false;
    }

    public ObservableField<String> content = new ObservableField<>();
    private final SingleLiveEvent<Void> clearContent = new SingleLiveEvent<>();
    /**
     * The default text contains a font tag that colours part of the message.
     */
    public ObservableField<String> gzh = new ObservableField<>("或加入微信公众号<font color='#F51E49'>示例商城</font>反馈您的问题，会有专人解答。");

    public void feedback() {
        // The text is read from content at call time, so it can be null if the user has entered
        // nothing.
        retrofitHelper.getService().feedBack(content.get(), Build.DEVICE, CommonUtils.getAppVersion(KKApplication.getContext()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new KKFrameBaseViewModel.BaseSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        isShowLoading.setValue(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Fired before the success message so that the input is cleared by the
                        // time the message appears.
                        clearContent.call();
                        isShowLoading.setValue(false);
                        showMessage(R.string.commit_success);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        isShowLoading.setValue(false);
                        // Shows the message the server returned, not a fixed string.
                        showMessage(msg);
                    }
                });
    }

    public void copy() {
        //创建ClipboardManager对象
        ClipboardManager clipboard = (ClipboardManager) KKApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clip = ClipData.newPlainText("text", KKApplication.getContext().getString(R.string.gzh_name));
        //添加ClipData对象到ClipboardManager
        clipboard.setPrimaryClip(clip);
        // Confirmation is shown right after setPrimaryClip, with no check on the result.
        showMessage("复制成功");

    }


    public SingleLiveEvent<Void> getClearContent() {
        return clearContent;
    }
}
