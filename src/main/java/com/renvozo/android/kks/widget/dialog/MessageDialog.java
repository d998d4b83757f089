/*
 * Shows a single-button message dialog from a custom layout and calls an optional listener when
 * its button is tapped. Settings are kept in fields and applied by showDialog, which creates a
 * fresh AlertDialog on each call. setCanCancel also updates the dialog already built, if any.
 */
package com.renvozo.android.kks.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;

public class MessageDialog {

    private AlertDialog alertDialog;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private DialogInterface.OnClickListener onOkButtonClickListener;
    /**
     * Cancelable by default; when true, showDialog also lets a tap outside close the dialog.
     */
    private boolean isCanCancel = true;
    private String title;
    private String message;
    private String ok = "确定";

    public MessageDialog(Context context, String title, String message, String ok,
                         DialogInterface.OnClickListener okButtonClickListener) {
        this.context = context;
        this.title = title;
        this.ok = ok;
        this.message = message;
        this.onOkButtonClickListener = okButtonClickListener;
    }

    /**
     * Takes ok before message, unlike the longer constructor, and forwards each to its own slot
     * with no listener.
     */
    public MessageDialog(Context context, String title, String ok, String message) {
        this(context, title, message, ok, null);
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.message_dialog);
        builder.setCancelable(isCanCancel);
        alertDialog = builder.create();
        if (isCanCancel) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        Window window;
        // The layout is set on the window after show(), so it replaces the content the AlertDialog
        // installs when first shown, and only then can the views below be found.
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_message);
        ViewGroup viewgroup = (RelativeLayout) window.findViewById(R.id.bkg);
        TextView tempTvTitle = window.findViewById(R.id.txt_dialog_title);
        TextView tempTvMessage = window.findViewById(R.id.txt_dialog_tip);
        TextView tempButton = window.findViewById(R.id.btn_selectPositive);
        tempTvTitle.setText(title);
        tempTvMessage.setText(message);
        tempButton.setText(ok);
        tempButton.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs; the listener gets it with
            // BUTTON_POSITIVE.
            alertDialog.dismiss();
            if (onOkButtonClickListener != null) {
                onOkButtonClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        tempButton.setBackgroundResource(R.drawable.bg_dialog_bottom_btn);
        viewgroup.setBackgroundResource(R.drawable.bg_dialog_border_15);
    }


    public MessageDialog setCanCancel(boolean canCancel) {
        isCanCancel = canCancel;
        // Before showDialog the value is only stored; after it, the current dialog changes too,
        // while tap-outside stays as showDialog set it.
        if (alertDialog != null) {
            alertDialog.setCancelable(canCancel);
        }
        return this;
    }
}
