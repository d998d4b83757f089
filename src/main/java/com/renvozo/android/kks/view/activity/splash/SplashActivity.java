/*
 * Shows a splash screen for two seconds, then opens the main activity and finishes itself. Only a
 * timer subscription is kept, so onDestroy can dispose it if the activity closes before the delay
 * ends. The base class's title, data and request hooks are left empty.
 */
package com.renvozo.android.kks.view.activity.splash;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivitySplashBinding;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.viewmodel.splash.SplashViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Held so onDestroy can cancel the pending navigation.
     */
    private Disposable mTimerDisposable;

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void sendRequest() {

    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Emits once after 2000 ms on the schedulers set by RxUtil; finishing afterward removes
        // the splash from the back stack, so Back from MainActivity does not return here.
        mTimerDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the timer from starting MainActivity after this activity is already
        // gone.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public SplashViewModel getViewModel() {
        SplashViewModel viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // Returns 0 instead of a BR id, unlike the other activities here.
        return 0;
    }
}
