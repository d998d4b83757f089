/*
 * Loads a screen's first content through an RxJava Observable built by the subclass and turns the
 * outcome into four one-shot UI flags: loading, content, empty and failed. executeFrame saves its
 * arguments in params, asks getObservableOnFrameExecute for the request with isRefresh false,
 * passes it through RxUtil.rxSchedulerHelper() and subscribes an ExecuteFrameSubscriber. That
 * subscriber is registered with the base class's CompositeDisposable through addSubscribe, so it
 * is disposed when the ViewModel is cleared. Its callbacks let invalidateContent consume the data
 * and then set the flags. A TokenInvalidException additionally fires restartLogin.
 */
package com.renvozo.android.kks.viewmodel.base;

import com.renvozo.android.kks.http.exception.TokenInvalidException;
import com.renvozo.android.kks.http.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public abstract class KKFragmeVViewModel<T> extends KKFrameBaseViewModel {

    protected final SingleLiveEvent<Boolean> isShowContent = new SingleLiveEvent<>();
    protected final SingleLiveEvent<Boolean> isShowLoading = new SingleLiveEvent<>();
    protected final SingleLiveEvent<Boolean> isShowContentDisable = new SingleLiveEvent<>();
    protected final SingleLiveEvent<Boolean> isShowContentFail = new SingleLiveEvent<>();
    /**
     * Arguments of the last executeFrame call; null until executeFrame runs, and passed back
     * unchanged when a subclass refreshes.
     */
    protected Object[] params;

    /**
     * isRefresh is false when called from executeFrame; refreshing subclasses call it with true.
     */
    protected abstract Observable<T> getObservableOnFrameExecute(boolean isRefresh, Object... objects);

    /**
     * 处理返回数据
     * @param data
     * @param isLoadMore
     * @return true 表示有数据,false 表示请求成功,但是没数据
     */
    protected abstract boolean invalidateContent(T data, boolean isLoadMore);

    /**
     * 加载内容
     * @param params
     */
    public void executeFrame(Object... params) {
        // Saved before the request is built so a later refresh can rebuild the same request.
        this.params = params;
        getObservableOnFrameExecute(false, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new ExecuteFrameSubscriber()));
    }

    public SingleLiveEvent<Boolean> isShowContent() {
        return isShowContent;
    }

    public SingleLiveEvent<Boolean> isShowLoading() {
        return isShowLoading;
    }

    /**
     * 没有内容
     *
     * @return
     */
    public SingleLiveEvent<Boolean> isShowContentDisable() {
        return isShowContentDisable;
    }

    public SingleLiveEvent<Boolean> isShowContentFail() {
        return isShowContentFail;
    }

    public class ExecuteFrameSubscriber extends DisposableObserver<T> {

        /**
         * Runs on subscription, before any result, so the loading state shows while the request is
         * pending.
         */
        @Override
        protected void onStart() {
            isShowLoading.setValue(true);
            isShowContent.setValue(false);
        }

        @Override
        public void onNext(T data) {
            // After each item exactly one of content and empty ends true, and the fail flag is
            // always reset.
            if (invalidateContent(data, false)) {
                isShowContent.setValue(true);
                isShowContentDisable.setValue(false);
                isShowContentFail.setValue(false);
            } else {
                isShowContentDisable.setValue(true);
                isShowContentFail.setValue(false);
                isShowContent.setValue(false);
            }
            isShowLoading.setValue(false);
        }

        @Override
        public void onError(Throwable e) {
            // RxJava does not call onComplete after onError, so loading must be cleared here as
            // well.
            isShowContentFail.setValue(true);
            isShowLoading.setValue(false);
            isShowContent.setValue(false);
            isShowContentDisable.setValue(false);

            if (e instanceof TokenInvalidException) {
                restartLogin.call();
            }
        }

        @Override
        public void onComplete() {
            isShowLoading.setValue(false);
        }
    }
}
