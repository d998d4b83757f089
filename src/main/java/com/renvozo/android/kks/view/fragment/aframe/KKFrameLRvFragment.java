/*
 * Recycler-list fragment with pull-to-refresh and paged load-more, driven by a
 * KKFrameXlvViewModel. inflateFrameView wraps the content in a swipe-refresh widget.
 * onCreateListView builds the RecyclerView, its adapter and its footer, then subscribes to
 * view-model LiveData that stop refreshing, change the footer state and move the page index. A
 * swipe resets mCurrentPageIndex to mPageStartIndex and calls swipeRefresh. A load-more calls
 * loadMore with the next offset, and the view model reports back through getSetCurrentPageIndex
 * whether to advance or reset the index.
 */
package com.renvozo.android.kks.view.fragment.aframe;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalderio.android.kklibrary.plugin.ExSwipeRefreshHttpWidgetGoogle;
import com.jalderio.android.kklibrary.view.listview.XListViewFooter;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ViewCleanRecyclerviewBinding;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.utils.QaWdigetUtil;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;

public abstract class KKFrameLRvFragment<T extends ViewDataBinding, V extends KKFrameXlvViewModel>
        extends KKFrameRvFragment<T, V> implements ExSwipeRefreshHttpWidgetGoogle.OnSwipeRefreshListener {


    protected ExSwipeRefreshHttpWidgetGoogle mSwipeRefreshWidget;

    @Override
    protected View inflateFrameView(View view) {
        // The incoming view is wrapped by the swipe-refresh widget, and the widget's refresh view,
        // not the original view, is what the superclass frames. That is how the listener set next
        // receives pull gestures.
        mSwipeRefreshWidget = QaWdigetUtil.getGoogleSwipeRefreshWidget(getActivity(), view);
        mSwipeRefreshWidget.setOnSwipeRefreshListener(this);
        return super.inflateFrameView(mSwipeRefreshWidget.getSwipeRefreshView());
    }

    /**
     * The page index is an item offset. It starts at mPageStartIndex and grows by mPageLimit after
     * each successful load.
     */
    private int mPageLimit = 4;
    private boolean mLoadMoreEnable = true;
    private int mPageStartIndex = 0;
    /**
     * This takes mPageStartIndex's initial value 0; a later setPageStartIndex does not move the
     * index until the next reset.
     */
    private int mCurrentPageIndex = mPageStartIndex;



    private ViewCleanRecyclerviewBinding mViewDataBinding;
    private BaseBindingRecyclerViewAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Replaces the superclass's list creation. It inflates the recycler layout, reuses an adapter
     * the layout may already hold or creates one, and binds the view model and the adapter to the
     * layout. It then wires the footer and the LiveData observers, so getViewModel must already
     * return the view model.
     */
    @Override
    protected RecyclerView onCreateListView() {
        mViewDataBinding = ViewCleanRecyclerviewBinding.inflate(getLayoutInflater());
        mRecyclerView = mViewDataBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = (BaseBindingRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (mAdapter == null) {
            mAdapter = new BaseBindingRecyclerViewAdapter(getActivity());
        }
        initXListView();
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        mViewDataBinding.setVariable(BR.adapter, mAdapter);
        final ProgressBar indeterminateProgress = new ProgressBar(getActivity());
        indeterminateProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.qa_text_title_select_main), PorterDuff.Mode.MULTIPLY);
        mFooterView = new XListViewFooter(getActivity());
        // The footer's loading spinner is 20dp square and centered, sized with the inherited
        // DP_1_PX pixel value.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(20 * DP_1_PX, 20 * DP_1_PX);
        params.gravity = Gravity.CENTER;
        // On a footer retry tap with no network, it shows a toast and puts the footer in state 3.
        // Otherwise it puts the footer in state 2 and retries load-more after 2000 ms, delivered
        // through RxUtil's scheduler helper.
        mFooterView.setRetryLoadClickListener(new XListViewFooter.RetryLoadClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public boolean onRetryLoadClickListener() {
                if (DeviceUtil.isNetworkDisable()) {
                    Toast.makeText(getActivity(), R.string.toast_common_no_network, Toast.LENGTH_SHORT).show();
                    mFooterView.setState(3);
                } else {
                    mFooterView.setState(2);
                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                            .compose(RxUtil.<Long>rxSchedulerHelper())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    startLoadMoreRefresh();
                                }
                            });
                }
                return false;
            }
        });
        mFooterView.setLoadingView(indeterminateProgress, params);
        // The adapter's load-more callback makes the same network check as retry but loads at
        // once, without the delay.
        mAdapter.setMore(mFooterView, new BaseBindingRecyclerViewAdapter.OnLoadMoreListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onLoadMore() {
                if (DeviceUtil.isNetworkDisable()) {
                    Toast.makeText(getActivity(), R.string.toast_common_no_network, Toast.LENGTH_SHORT).show();
                    mFooterView.setState(3);
                } else {
                    startLoadMoreRefresh();
                }
            }
        });
        // The view model receives the page limit only here, so setPageLimit must be called before
        // the list is created for the view model to see it; loadMore still passes the current
        // field on each call.
        getViewModel().setPageLimit(getPageLimit());
        getViewModel().getStopLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

            }
        });
        getViewModel().getStopSwipeRefresh().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mSwipeRefreshWidget.stopSwipeRefresh();
            }
        });
        getViewModel().getCancelLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mAdapter.stopMore();
            }
        });
        // The emitted value is cast and unboxed to boolean, so it must be a non-null Boolean.
        // False sets footer state 4, true sets state 2.
        getViewModel().getSetPullLoadEnable().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (!(boolean)o) {
                    mFooterView.setState(4);
                } else {
                    mFooterView.setState(2);
                }
            }
        });
        // The value must be a non-null Boolean here too. With limit 4 and start 0, a true after
        // the first load moves the index from 0 to 4, so the next loadMore asks for offset 8;
        // false resets the index to the start index.
        getViewModel().getSetCurrentPageIndex().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if ((boolean)o) {
                    mCurrentPageIndex += mPageLimit;
                } else {
                    mCurrentPageIndex = mPageStartIndex;
                }
            }
        });
        getViewModel().getFailedLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mFooterView.setState(3);
            }
        });
        getViewModel().getNoMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mFooterView.setState(4);
            }
        });
        return mRecyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The refresh is aborted only when the activity is finishing; a pause for any other reason
        // leaves it running.
        if (getActivity().isFinishing()) {
            abortSwipeRefresh();
        }
    }

    @Override
    protected RecyclerView getListView() {
        return mRecyclerView;
    }

    @Override
    protected void showLoading() {
        super.showLoading();
    }

    protected void showLoadView() {
        super.showLoading();
    }

    private XListViewFooter mFooterView;
    private ViewGroup mLoadMoreFooterView;

    private int mLoadMoreFooterViewHeight;
    private boolean mLoadMoreFooterViewIsVisible = true;

    protected void initXListView() {
        // Turns off item change animations. It runs right after the linear layout manager is set,
        // so subclasses can override it to set up the list further.
        mRecyclerView.setItemAnimator(null);
    }

    protected void setPageLimit(int pageLimit) {
        mPageLimit = pageLimit;
    }

    protected int getPageLimit() {
        return mPageLimit;
    }

    protected void setPageStartIndex(int pageStartIndex) {
        mPageStartIndex = pageStartIndex;
    }

    protected int getPageStartIndex() {
        return mPageStartIndex;
    }

    protected int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    protected void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /**
     * The footer must be non-null and its first child must have layout params: the height is read
     * from that child, and then the footer is collapsed.
     */
    protected void setLoadMoreFooterView(ViewGroup loadMoreFooterView) {
        mLoadMoreFooterView = loadMoreFooterView;
        updateLoadMoreFooterViewHeight();
        goneLoadMoreFooterView();
    }

    private void updateLoadMoreFooterViewHeight() {
        // Only the first child's height is kept. With no children the stored height stays 0, so
        // showLoadMoreFooterView would restore a zero height.
        if (mLoadMoreFooterView.getChildCount() > 0) {
            View childAt = mLoadMoreFooterView.getChildAt(0);
            mLoadMoreFooterViewHeight = childAt.getLayoutParams().height;
        }
    }

    protected void goneLoadMoreFooterView() {
        if (mLoadMoreFooterView == null) {
            return;
        }
        // The flag starts true, so the first call collapses the first child to zero height.
        // Further calls do nothing until showLoadMoreFooterView runs.
        if (mLoadMoreFooterViewIsVisible) {
            View childAt = mLoadMoreFooterView.getChildAt(0);
            if (childAt == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            layoutParams.height = 0;
            childAt.setLayoutParams(layoutParams);
            mLoadMoreFooterViewIsVisible = false;
        }
    }

    protected void showLoadMoreFooterView() {
        if (mLoadMoreFooterView == null) {
            return;
        }
        if (!mLoadMoreFooterViewIsVisible) {
            View childAt = mLoadMoreFooterView.getChildAt(0);
            if (childAt == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // Restores the height captured by updateLoadMoreFooterViewHeight.
            layoutParams.height = mLoadMoreFooterViewHeight;
            childAt.setLayoutParams(layoutParams);
            mLoadMoreFooterViewIsVisible = true;
        }
    }

    protected void setSwipeRefreshEnable(boolean enable) {
        mSwipeRefreshWidget.setSwipeRefreshEnable(enable);
    }

    protected void executeSwipeRefresh() {
        startSwipeRefresh();
    }

    protected boolean isSwipeRefreshing() {
        return mSwipeRefreshWidget.isSwipeRefreshing();
    }

    protected void abortSwipeRefresh() {
        mSwipeRefreshWidget.stopSwipeRefresh();
    }

    @Override
    public void onSwipeRefresh() {
        if (DeviceUtil.isNetworkEnable()) {
            startSwipeRefresh();
        } else {
            abortSwipeRefresh();
            ToastUtil.showToast(R.string.toast_common_no_network);
        }
    }

    protected boolean startSwipeRefresh() {
        // The index is reset before the request, so the next load-more starts again from the first
        // page.
        mCurrentPageIndex = mPageStartIndex;
        getViewModel().swipeRefresh();
        return true;
    }

    private void startLoadMoreRefresh() {
        // Any running pull refresh is stopped first so the two indicators never show together. The
        // requested offset is one page past the current index: index 0 and limit 4 give
        // loadMore(4, 4).
        mSwipeRefreshWidget.stopSwipeRefresh();
        getViewModel().loadMore(mCurrentPageIndex + mPageLimit, mPageLimit);
    }

    protected void setCurrentPageIndex(int currentPageIndex) {
        mCurrentPageIndex = currentPageIndex;
    }

    protected void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    protected void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    @Override
    protected void addHeader(View view) {
        mAdapter.addHeader(view);
    }

    @Override
    protected void addFooter(View view) {
        mAdapter.addFooter(view);
    }

    protected void onSwipeRefreshPre() {
    }

    protected void onSwipeRefreshFailed(int errorCode, String errorTips) {
    }

    protected void onLoadMoreRefreshFailed(int errorCode, String errorTips) {
    }

    protected void onLoadMoreRefreshPre() {
    }


    protected boolean isLoadMoreEnable() {
        return false;
    }


    protected void setLoadmoreProgressBackgroundIcon(int resid) {
    }
}
