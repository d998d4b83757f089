/*
 * Builds the browser screen's share sheet and fetches a share link from the server.
 * showShareDialog inflates the share layout, sends all three button clicks to one caller-supplied
 * listener, and shows the result as a full-width dialog pinned to the bottom. requestUrl asks the
 * service for the link of a given type and, on success, posts it to the shareUrl event, which the
 * screen reads through getShareUrl.
 */
package com.renvozo.android.kks.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.ShareUrl;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.view.activity.web.BrowserActivity;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

public class BrowserH5ViewModel extends KKFrameBaseViewModel {

    /**
     * One-shot event carrying the share link; only requestUrl's success callback sets it.
     */
    private SingleLiveEvent<String> shareUrl = new SingleLiveEvent<>();

    /**
     * One listener serves the wechat, moments and cancel buttons, so it must tell them apart by
     * view id; the returned dialog lets the caller dismiss it.
     */
    public Dialog showShareDialog(BrowserActivity activity,View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_wx,null);
        view.findViewById(R.id.tvWx).setOnClickListener(listener);
        view.findViewById(R.id.tvPyq).setOnClickListener(listener);
        view.findViewById(R.id.tvCancel).setOnClickListener(listener);
        return createDialogAndShow(activity,R.style.jmui_default_dialog_style, view);
    }

    private static Dialog createDialogAndShow(Context context, int style, View view) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // getWindow can return null, so gravity and size are applied only when a window exists;
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width sheet at the bottom edge.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    public SingleLiveEvent<String> getShareUrl() {
        return shareUrl;
    }

    public void requestUrl(String type) {
        // The subscription is passed through addSubscribe so the base view model holds it; type
        // selects which share link the server returns.
        retrofitHelper.getService().getShareUrlType(type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<ShareUrl>() {
                    @Override
                    public void onSuccess(ShareUrl content) {
                        shareUrl.setValue(content.getShareUrl());
                    }

                    @Override
                    public void onFailure(int errno, String errmsg) {

                    }
                }));
    }
}
