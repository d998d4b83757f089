/*
 * Builds the bottom share dialog for the earn-cash screen and fetches the share link.
 * showShareDialog inflates the share layout, attaches its three clickable views to one
 * caller-supplied listener, and hands the view to createDialogAndShow, which shows the dialog and
 * returns it so the caller can dismiss it. requestUrl sends the share-link request and publishes
 * the outcome through the shareUrl event that observers get from getShareUrl.
 */
package com.renvozo.android.kks.viewmodel.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.ShareUrl;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

public class EarnCashViewModel extends KKFrameBaseViewModel {


    /**
     * Receives the link on success and an empty string on failure, so an observer gets a value
     * after each request.
     */
    private SingleLiveEvent<String> shareUrl = new SingleLiveEvent<>();

    public Dialog showShareDialog(Activity context,
                                         View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_wx, null);
        View tvWx = view.findViewById(R.id.tvWx);
        View tvPyq = view.findViewById(R.id.tvPyq);
        View tvCancel = view.findViewById(R.id.tvCancel);

        // One listener serves all three views, so it must tell them apart by view id (tvWx, tvPyq,
        // tvCancel).
        tvWx.setOnClickListener(onClickListener);
        tvPyq.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);

        return createDialogAndShow(context, R.style.jmui_default_dialog_style, view);
    }

    private static Dialog createDialogAndShow(Context context, int theme, View view) {
        Dialog dialog = new Dialog(context, theme);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // getWindow can return null; the dialog is then shown with the theme's default placement
        // rather than anchored to the bottom at full width.
        if(window!=null){
            window.setGravity(Gravity.BOTTOM);//显示在底部
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }


    public void requestUrl() {
        retrofitHelper.getService().getShareUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<ShareUrl>() {
                    @Override
                    public void onSuccess(ShareUrl shareUrl) {
                        EarnCashViewModel.this.shareUrl.setValue(shareUrl.getUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        EarnCashViewModel.this.shareUrl.setValue("");
                    }
                }));
    }


    public SingleLiveEvent<String> getShareUrl() {
        return shareUrl;
    }
}
