/*
 * Implements press-back-again on the main thread. The first triggerPreBack call sets a flag and
 * posts a delayed reset message. A call before that message arrives cancels it, clears the flag
 * and reports the second press. The listener is called only when one is set.
 */
package com.jalderio.android.kklibrary.plugin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 再按一次退出: 第一次按返回键回调 onDelayBack(true) (提示), 在 {@link #DELAY_TIME} 毫秒内
 * 再按一次回调 onDelayBack(false) (退出); 超时后重新从第一次算起.
 */
public class DelayBackHandler extends Handler {
    private static final int MSG_RESET = 1;
    private static final long DELAY_TIME = 2000;

    private boolean mIsCountDownOne = false;
    private OnDelayBackListener mOnDelayBackListener;

    public DelayBackHandler() {
        // Bound to the main looper, so the reset message is handled on the UI thread.
        super(Looper.getMainLooper());
    }

    public void setOnDelayBackListener(OnDelayBackListener l) {
        mOnDelayBackListener = l;
    }

    public void triggerPreBack() {
        if (!mIsCountDownOne) {
            mIsCountDownOne = true;
            sendEmptyMessageDelayed(MSG_RESET, DELAY_TIME);
            if (mOnDelayBackListener != null) {
                mOnDelayBackListener.onDelayBack(true);
            }
        } else {
            // Cancelling keeps a stale reset from clearing a later first press: press at 0ms,
            // again at 1000ms, then again at 1500ms; without this the old message at 2000ms would
            // clear the third press early.
            removeMessages(MSG_RESET);
            mIsCountDownOne = false;
            if (mOnDelayBackListener != null) {
                mOnDelayBackListener.onDelayBack(false);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_RESET) {
            mIsCountDownOne = false;
        }
    }

    public interface OnDelayBackListener {
        /**
         * @param isCountDownOne true: 第一次按返回键; false: 时间内第二次按返回键
         */
        void onDelayBack(boolean isCountDownOne);
    }
}
