/*
 * Builds a bottom sheet entirely in code. onCreate puts the rows and dividers in a vertical list,
 * wires each row to its listener, and sizes the window to full width at the bottom. The listeners
 * are read only when onCreate runs, so setConfirmListener and setMiddleListener must be called
 * before the dialog is first shown; setting them later does not reach the rows already built.
 */
package com.renvozo.android.kks.utils.cuttingphoto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvozo.android.kks.utils.DensityUtil;

/**
 * Bottom sheet with three rows: 拍照 (confirm), 从相册选择 (middle) and 取消, which only closes
 * it. The rows are built in code.
 */
public class BottomMenuDialog extends Dialog {

    private View.OnClickListener mConfirmListener;
    private View.OnClickListener mMiddleListener;

    public BottomMenuDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A null listener leaves this row doing nothing when tapped.
        content.addView(createItem("拍照", mConfirmListener));
        content.addView(createDivider());
        content.addView(createItem("从相册选择", mMiddleListener));
        content.addView(createDivider());
        content.addView(createItem("取消", v -> dismiss()));
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The transparent background drops the default dialog frame, and with MATCH_PARENT width
        // the rows span the full screen width at its bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 拍照
     */
    public void setConfirmListener(View.OnClickListener listener) {
        mConfirmListener = listener;
    }

    /**
     * 从相册选择
     */
    public void setMiddleListener(View.OnClickListener listener) {
        mMiddleListener = listener;
    }

    private TextView createItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(16);
        // Opaque dark grey text; each row is 50dp high, turned into px with the device density.
        item.setTextColor(0xff333333);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(50)));
        item.setOnClickListener(listener);
        return item;
    }

    private View createDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(0xffe5e5e5);
        // The height 1 is in raw pixels, not dp, so the divider stays one pixel thin at any
        // density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }
}
