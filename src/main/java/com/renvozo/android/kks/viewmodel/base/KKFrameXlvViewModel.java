/*
 * Extends the list ViewModel with pull-to-refresh and paged load-more, and reports each outcome as
 * one-shot events for the view. swipeRefresh rebuilds the first request with isRefresh true and
 * the params saved by executeFrame. loadMore asks the subclass for a page observable. Both pass
 * the request through RxUtil.rxSchedulerHelper() and subscribe through addSubscribe.
 * invalidateContent is called with isLoadMore false on a refresh and true on load-more, and its
 * result chooses between showing content and the empty or no-more state. pageLimit is only stored
 * here, for subclasses to compare against page sizes.
 */
package com.renvozo.android.kks.viewmodel.base;

import com.renvozo.android.kks.http.exception.TokenInvalidException;
import com.renvozo.android.kks.http.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * <pre>
 *      description :  滑动刷新、加载更多ViewModel
 * </pre>
 */
public abstract class KKFrameXlvViewModel<T, V> extends KKFrameLvViewModel<T, V> {

    private final SingleLiveEvent<Void> stopSwipeRefresh = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> stopLoadMore = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> cancelLoadMore = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> failedLoadMore = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> noMore = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> setPullLoadEnable = new SingleLiveEvent<>();
    /**
     * After a successful refresh this carries false, and after a load-more page with data it
     * carries true.
     */
    private final SingleLiveEvent<Boolean> setCurrentPageIndex = new SingleLiveEvent<>();
    /**
     * Stays 0 until setPageLimit is called.
     */
    private int pageLimit;

    public abstract Observable<T> getLoadMoreObserable(int currentPageIndex, int limit);

    public void swipeRefresh() {
        // Depends on executeFrame having run first; before that params is null, and the subclass
        // receives a null array.
        getObservableOnFrameExecute(true, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new SwipeRefreshSubscriber()));
    }

    public void loadMore(int currentPageIndex, int limit) {
        getLoadMoreObserable(currentPageIndex, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new LoadMoreSubscriber()));
    }

    protected List<?> getListOnInvalidateContent(T t) {
        // By default the response itself is treated as the list; the cast throws
        // ClassCastException if T is not a List, so subclasses with a wrapper type override this.
        return (List<?>) t;
    }

    public void setPullLoadEnable(boolean isLoadMore) {
        setPullLoadEnable.setValue(isLoadMore);
    }

    public void setPageLimit(int limit) {
        pageLimit = limit;
    }

    public SingleLiveEvent<Void> getStopSwipeRefresh() {
        return stopSwipeRefresh;
    }

    public SingleLiveEvent<Void> getStopLoadMore() {
        return stopLoadMore;
    }

    public SingleLiveEvent<Void> getCancelLoadMore() {
        return cancelLoadMore;
    }

    public SingleLiveEvent<Boolean> getSetPullLoadEnable() {
        return setPullLoadEnable;
    }

    public SingleLiveEvent<Boolean> getSetCurrentPageIndex() {
        return setCurrentPageIndex;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public SingleLiveEvent<Void> getFailedLoadMore() {
        return failedLoadMore;
    }

    public SingleLiveEvent<Void> getNoMore() {
        return noMore;
    }

    public class SwipeRefreshSubscriber extends DisposableObserver<T> {

        @Override
        public void onComplete() {
        }

        @Override
        public final void onError(Throwable e) {
            // The refresh indicator is stopped on both error and data. The content flags are not
            // touched here, so earlier content stays visible.
            stopSwipeRefresh.call();
            if (e instanceof TokenInvalidException) {
                restartLogin.call();
            }
        }

        @Override
        public final void onNext(T t) {
            stopSwipeRefresh.call();
            if (invalidateContent(t, false)) {
                isShowContentDisable().setValue(false);
                isShowContent.setValue(true);
                setCurrentPageIndex.setValue(false);
            } else {
                // An empty refresh shows the empty state; the fail flag is left as it was.
                isShowContentDisable().setValue(true);
                isShowContent.setValue(false);
            }
        }
    }

    public class LoadMoreSubscriber extends DisposableObserver<T> {

        @Override
        public void onComplete() {

        }

        @Override
        public final void onError(Throwable e) {
            // Only failedLoadMore fires on error; stopLoadMore is sent only when data arrives.
            failedLoadMore.call();
            if (e instanceof TokenInvalidException) {
                restartLogin.call();
            }
        }

        @Override
        public final void onNext(T t) {
            // Fired before the page is consumed. A page with no data fires noMore instead of
            // advancing the page index.
            stopLoadMore.call();
            if (invalidateContent(t, true)) {
                setCurrentPageIndex.setValue(true);
            } else {
                noMore.call();
            }

        }
    }
}
