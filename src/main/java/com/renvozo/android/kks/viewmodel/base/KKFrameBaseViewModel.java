/*
 * Base for the app's ViewModels. It holds the shared RetrofitHelper and collects subscriptions in
 * a CompositeDisposable that is created on first use and cleared in onCleared. It exposes two
 * one-shot events, finish and restartLogin, for the view to observe. BaseSubscriber turns RxJava
 * callbacks into onSuccess and onFailure and routes token errors to restartLogin. The toast
 * helpers delegate to ToastUtil, and the lifecycle callbacks only log.
 */
package com.renvozo.android.kks.viewmodel.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;

import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.http.RetrofitHelper;
import com.renvozo.android.kks.http.exception.ApiException;
import com.renvozo.android.kks.http.exception.TokenInvalidException;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.viewmodel.IViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public abstract class KKFrameBaseViewModel extends ViewModel implements IViewModel {

    /**
     * Private, so it can only be fired through finish(); the view observes it via getFinish.
     */
    private final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();

    /**
     * Protected so the subscribers in subclasses can fire it when they receive a
     * TokenInvalidException.
     */
    protected final SingleLiveEvent<Void> restartLogin = new SingleLiveEvent<>();

    protected RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();

    /**
     * Stays null until the first addSubscribe call, which is why unSubscribe checks for null.
     */
    protected CompositeDisposable mCompositeSubscription;

    protected final void unSubscribe() {
        if (mCompositeSubscription != null) {
            // clear() disposes every observer added so far but leaves the container usable, so
            // addSubscribe can still add to it afterwards.
            mCompositeSubscription.clear();
        }
    }

    /**
     * Registers the observer before it is subscribed and returns the same instance, so the call
     * can be nested inside subscribe(...) and the request is tracked from the start.
     */
    protected <RESULT> DisposableObserver<RESULT> addSubscribe(DisposableObserver<RESULT> mSubscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(mSubscriber);
        return mSubscriber;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests when the ViewModel is destroyed, so their callbacks no longer
        // update events.
        unSubscribe();
    }

    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    public void showMessage(int resId) {
        ToastUtil.showToast(resId);
    }


    protected void showLongMessage(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        KLog.i("onCreate>>>>");

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        KLog.i("onDestroy>>>>");
    }

    public SingleLiveEvent<Void> getFinish() {
        return finish;
    }

    public SingleLiveEvent<Void> getRestartLogin() {
        return restartLogin;
    }

    public void finish() {
        finish.call();
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }

    /**
     * onNext and onError are final, so every subclass gets the same error classification and only
     * implements onSuccess and onFailure.
     */
    public abstract class BaseSubscriber<RESULT> extends DisposableObserver<RESULT> {


        @Override
        public void onComplete() {
            KLog.d("LockResponse>>>> onComplete1");

        }

        @Override
        public final void onError(Throwable e) {
            // ApiException maps to onFailure with its code and result. TokenInvalidException fires
            // restartLogin. Any other error maps to onFailure with code -1 and its message.
            if (e instanceof ApiException) {
                // ApiException is tested before TokenInvalidException, so the order of these
                // checks decides the branch for any error that matches both types.
                ApiException apiException = (ApiException) e;
                onFailure(apiException.getCode(), apiException.getResult());
            } else if (e instanceof TokenInvalidException) {
                // In this branch neither onSuccess nor onFailure is called, so caller-side failure
                // handling does not run.
                restartLogin.call();
            } else {
                KLog.d("onError>>>> " + e);
                // -1 marks an error that is not an ApiException; getMessage() may be null.
                onFailure(-1, e.getMessage());
            }
        }

        @Override
        public final void onNext(RESULT result) {
            KLog.d("LockResponse>>>> onNext1:" + result);
            onSuccess(result);
        }

        public abstract void onSuccess(RESULT result);

        public abstract void onFailure(int code, String message);
    }
}
