/*
 * Presents an app update prompt built from an UpdateKKSelectBean and sends the user to the app
 * market on request. show(bean) stores the bean before showing, and onCreate reads it to fill in
 * the version, size and change list. onCreate runs only on the first show of an instance, so later
 * beans do not refresh the text. The back key and both buttons dismiss the dialog.
 */
package com.renvozo.android.kks.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UpdateKKSelectBean;
import com.renvozo.android.kks.utils.GoToScoreUtils;

import java.util.List;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private Activity mContext;
    private UpdateKKSelectBean updateInfo;

    public UpdateDialog(@NonNull Activity context) {
        super(context, R.style.jmui_default_dialog_style);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        // Only the close and update buttons or the back key can close the dialog.
        setCanceledOnTouchOutside(false);

        TextView tvUpdateDes = findViewById(R.id.tvUpdateDesc);
        findViewById(R.id.ivClose).setOnClickListener(this);
        TextView tvNewVersionSize = findViewById(R.id.tvNewVersionSize);
        TextView tvNewVersion = findViewById(R.id.tvNewVersionCode);
        findViewById(R.id.btnUpdate).setOnClickListener(this);

        // The listeners are already attached, so a missing bean or a zero need-update flag still
        // leaves working buttons over the layout's own text.
        if (updateInfo == null || updateInfo.getNeedUpdate().intValue() == 0) {
            return;
        }

        tvNewVersion.setText(updateInfo.getNewVersion());
        // A size of 12, for example, shows as "新版本大小：12M".
        tvNewVersionSize.setText("新版本大小：" + updateInfo.getSize() + "M");
        // Lets the change list scroll inside the TextView when it is longer than the view.
        tvUpdateDes.setMovementMethod(new ScrollingMovementMethod());

        StringBuilder lineStr = new StringBuilder();

        List<String> newAdd = updateInfo.getNewAdd();
        if (newAdd != null && newAdd.size() > 0) {
            lineStr.append("【新增】\n");
            for (String line : newAdd) {
                lineStr.append(line).append("\n");
            }
        }

        List<String> newOpt = updateInfo.getNewOpt();
        if (newOpt != null && newOpt.size() > 0) {
            // The optimisation header is written only when new-feature lines came first; with only
            // optimisation lines such as "a" and "b", the text is just those two lines.
            if (newAdd != null && newAdd.size() > 0) {
                lineStr.append("【优化】\n");
            }
            for (String line : newOpt) {
                lineStr.append(line).append("\n");
            }
        }

        tvUpdateDes.setText(lineStr.toString());
    }

    //updateBean为空时不显示
    public void show(UpdateKKSelectBean updateBean) {
        // A null bean keeps the dialog hidden and leaves any earlier bean in place.
        if (updateBean == null) {
            return;
        }
        updateInfo = updateBean;
        show();
    }

    //返回键关闭弹窗
    @Override
    public void onBackPressed() {
        // Dismisses rather than cancels, so the back key closes it whatever its cancelable state.
        this.dismiss();
    }


    @Override
    public void onClick(View v) {
        // Without a bean, every click just dismisses.
        if (updateInfo == null) {
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.btnUpdate:
                dismiss();
                // After closing, opens the market page for this app's own package.
                GoToScoreUtils.goToMarket(mContext, mContext.getPackageName());
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
