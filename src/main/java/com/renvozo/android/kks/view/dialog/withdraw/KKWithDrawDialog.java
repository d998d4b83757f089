/*
 * Bottom-anchored dialog bound to an AlipayWithDrawViewModel. The constructor sets up the window
 * and inflates the binding, and onCreate later installs that binding at full screen width and a
 * third of the screen height. Tapping the verify-code view starts a 60-second countdown and asks
 * the view model for a code. A java.util.Timer ticks once a second on its own thread and posts
 * each tick to the UI thread, which updates the label and, at zero, stops the timer and makes the
 * view clickable again.
 */
package com.renvozo.android.kks.view.dialog.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.DialogWithDrawBinding;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.view.dialog.base.KKBaseDialog;
import com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class KKWithDrawDialog extends KKBaseDialog {


    Activity mActivity;

    public KKWithDrawDialog(Context context, AlipayWithDrawViewModel viewModel) {
        super(context, R.style.ex_dialog_push_down);
        // The context must be an Activity, or this cast throws ClassCastException; the Activity is
        // needed later for runOnUiThread.
        mActivity = (Activity) context;
        mViewModel = viewModel;
        // The view model is assigned before initDialog because initDialog binds it into the
        // inflated layout.
        initDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The height is truncated to int: a screen 1920 pixels tall gives (int) 633.6 = 633.
        setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(DeviceUtil.getScreenWidth(), (int) (DeviceUtil.getScreenHeight() * 0.33)));

    }

    @Override
    protected void initContentView() {

    }

    private void initDialog() {
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mBinding = DialogWithDrawBinding.inflate(getLayoutInflater());
        mBinding.setViewModel(mViewModel);
        mBinding.tvGetVerifyCode.setOnClickListener(v -> {
            startTimer();
            mViewModel.getVerifyCode();
        });
    }

    public void clearText() {

    }

    DialogWithDrawBinding mBinding;


    private Timer mTimer;
    private TimerTask mTimerTask;
    int mTimess;

    public void startTimer() {
        // The view is made unclickable so taps during the countdown cannot start a second one.
        mBinding.tvGetVerifyCode.setClickable(false);
        mTimess = 60;
        mBinding.tvGetVerifyCode.setText("重新发送" + mTimess + "s");
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(() -> {
                        mTimess--;
                        if (mTimess <= 0) {
                            stopTimer();
                            return;
                        }
                        mBinding.tvGetVerifyCode.setText("重新获取" + mTimess + "s");
                    });
                }
            };
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // The first tick comes after one second, then one every second. Counting down from 60, the
        // 59th tick shows 1s and the 60th reaches 0 and calls stopTimer.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    final void stopTimer() {
        if (mTimer != null) {
            // Both are cancelled and nulled because a cancelled Timer or TimerTask cannot be
            // scheduled again, so the next startTimer builds fresh ones.
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mBinding.tvGetVerifyCode.setText("重新获取");
        mBinding.tvGetVerifyCode.setClickable(true);
    }


    private AlipayWithDrawViewModel mViewModel;

}
