/*
 * Shows a two-button confirm dialog from a custom layout, with separate optional listeners for the
 * confirm and cancel buttons. The constructors store the title, message and captions, and these
 * are applied only when showDialog runs. showDialog makes a new AlertDialog each time and keeps
 * the latest in alertDialog. Unlike MessageDialog it starts non-cancelable, so the back key and
 * outside taps do nothing unless setCanCancel(true) is called.
 */
package com.renvozo.android.kks.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;

public class SelectDialog {

    private AlertDialog alertDialog;
    private Context context;

    private DialogInterface.OnClickListener onOkButtonClickListener;
    private DialogInterface.OnClickListener onCancelButtonClickListener;
    /**
     * False by default, so only the two buttons close the dialog unless this is changed.
     */
    private boolean isCanCancel = false;
    private String title;
    private String message;
    private String okButtonCaption = "确定";
    private String cancelButtonCaption = "取消";

    public SelectDialog(Context context, String title, String message, String okButtonCaption, DialogInterface.OnClickListener okButtonClickListener,
                        String cancelButtonCaption, DialogInterface.OnClickListener cancelButtonClickListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.okButtonCaption = okButtonCaption;
        this.cancelButtonCaption = cancelButtonCaption;
        this.onOkButtonClickListener = okButtonClickListener;
        this.onCancelButtonClickListener = cancelButtonClickListener;
    }

    /**
     * Uses the default captions, and the cancel button only closes the dialog because its listener
     * is null.
     */
    public SelectDialog(Context context, String title, String message, DialogInterface.OnClickListener okButtonClickListener) {
        this(context, title, message, "确定", okButtonClickListener, "取消", null);
    }

    /**
     * Custom confirm caption; the cancel button keeps the default caption and has no listener.
     */
    public SelectDialog(Context context, String title, String message, String okButtonCaption, DialogInterface.OnClickListener okButtonClickListener) {
        this(context, title, message, okButtonCaption, okButtonClickListener, "取消", null);
    }

    /**
     * 显示对话框
     */
    public void showDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, R.style.lightMode);
        builder.setCancelable(isCanCancel);
        alertDialog = builder.create();
        if (isCanCancel) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        Window window;
        // Showing first builds the window, whose content is then replaced by the custom layout;
        // the views looked up below exist only after setContentView.
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_select);

        ViewGroup viewgroup = (RelativeLayout) window.findViewById(R.id.bkg);
        TextView tempTvTitle = window.findViewById(R.id.txt_dialog_title);
        TextView tempTvMessage = window.findViewById(R.id.txt_dialog_tip);

        TextView btnCancel = (TextView) window.findViewById(R.id.btn_selectNegative);
        ImageView line = (ImageView) window.findViewById(R.id.split_vertical);
        TextView btnOk = (TextView) window.findViewById(R.id.btn_selectPositive);
        // The divider and cancel button are set visible whatever state the layout gives them.
        line.setVisibility(View.VISIBLE);
        tempTvTitle.setText(title);
        tempTvMessage.setText(message);

        btnOk.setText(okButtonCaption);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first and then calls its listener, if set, with the dialog
                // and BUTTON_POSITIVE or BUTTON_NEGATIVE, so the listener sees a dialog that is
                // already closed.
                alertDialog.dismiss();
                if (onOkButtonClickListener != null) {
                    onOkButtonClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });

        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText(cancelButtonCaption);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });

        btnCancel.setBackgroundResource(R.drawable.button_dialog_left);
        btnOk.setBackgroundResource(R.drawable.button_dialog_right);
        viewgroup.setBackgroundResource(R.drawable.rect_light);
    }

    public SelectDialog setCanCancel(boolean canCancel) {
        isCanCancel = canCancel;
        // Affects the dialog already shown, if any, and every later showDialog call.
        if (alertDialog != null) alertDialog.setCancelable(canCancel);
        return this;
    }
}
