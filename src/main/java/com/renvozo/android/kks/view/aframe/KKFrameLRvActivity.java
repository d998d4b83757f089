/*
 * Long-list screen built from a RecyclerView inside a pull-to-refresh widget, with a load-more
 * footer driven by the view model. inflateFrameView wraps the content in the refresh widget.
 * onCreateListView builds the list, its adapter and footer, and subscribes to view-model events
 * that stop refreshing, set the footer state and move the page index. Pull-to-refresh resets
 * mCurrentPageIndex to mPageStartIndex and calls swipeRefresh. Load-more asks for the block after
 * mCurrentPageIndex, and the index advances only when the view model reports success through
 * getSetCurrentPageIndex.
 */
package com.renvozo.android.kks.view.aframe;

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
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.utils.QaWdigetUtil;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;

/**
 * 长列表页面，该类会增加加载更多与下拉刷新的功能。如果不需要以上功能，请使用KKFrameRvActivity的派生类。
 */
public abstract class KKFrameLRvActivity<T extends ViewDataBinding, V extends KKFrameXlvViewModel> extends KKFrameRvActivity<T, V> implements ExSwipeRefreshHttpWidgetGoogle.OnSwipeRefreshListener {

    protected ExSwipeRefreshHttpWidgetGoogle mSwipeRefreshWidget;
    private RecyclerView mRecyclerView;
    private XListViewFooter mFooterView;
    private BaseBindingRecyclerViewAdapter mAdapter;

    /**
     * Items per page: it is both the count passed to loadMore and the step by which the page index
     * moves.
     */
    private int mPageLimit = 4;

    private boolean mLoadMoreEnable = true;

    /**
     * mCurrentPageIndex is an item offset, not a page number: it starts at mPageStartIndex and
     * grows by mPageLimit with each successful load.
     */
    private int mPageStartIndex = 0;
    private int mCurrentPageIndex = 0;
    private ViewCleanRecyclerviewBinding mViewDataBinding;
    private ViewGroup mLoadMoreFooterView;
    /**
     * Records whether the custom footer's first child has its stored height or zero, so show and
     * hide act only when the state changes.
     */
    private boolean mLoadMoreFooterViewIsVisible = true;
    private int mLoadMoreFooterViewHeight;

    /**
     * Puts the given content inside the swipe-refresh widget and hands the widget's view to the
     * superclass, so the frame content becomes the refresh container.
     */
    @Override
    protected View inflateFrameView(View view) {
        mSwipeRefreshWidget = QaWdigetUtil.getGoogleSwipeRefreshWidget(this, view);
        mSwipeRefreshWidget.setOnSwipeRefreshListener(this);
        return super.inflateFrameView(mSwipeRefreshWidget.getSwipeRefreshView());
    }

    @Override
    protected RecyclerView onCreateListView() {
        mViewDataBinding = ViewCleanRecyclerviewBinding.inflate(getLayoutInflater());
        mRecyclerView = mViewDataBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reuses an adapter already set on the RecyclerView, or creates one if there is none; that
        // same instance is bound to the layout and given the load-more footer.
        mAdapter = (BaseBindingRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (null == mAdapter) {
            mAdapter = new BaseBindingRecyclerViewAdapter(KKFrameLRvActivity.this);
        }
        // initXListView runs after the RecyclerView exists, so overrides can configure it.
        initXListView();
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        mViewDataBinding.setVariable(BR.adapter, mAdapter);
        ProgressBar pb = new ProgressBar(this);
        pb.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.qa_text_title_select_main), PorterDuff.Mode.MULTIPLY);
        mFooterView = new XListViewFooter(this);
        // The loading spinner is 20 dp square and centred in the footer.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DP_1_PX * 20, DP_1_PX * 20);
        lp.gravity = Gravity.CENTER;
        // Retry from the footer checks the network first. When offline it shows a toast and sets
        // the footer to state 3; when online it sets state 2 and requests the next page. Both
        // paths return false.
        mFooterView.setRetryLoadClickListener(new XListViewFooter.RetryLoadClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public boolean onRetryLoadClickListener() {
                if (DeviceUtil.isNetworkDisable()) {
                    Toast.makeText(KKFrameLRvActivity.this, R.string.toast_common_no_network, Toast.LENGTH_SHORT).show();
                    mFooterView.setState(3);
                    return false;
                }
                mFooterView.setState(2);
                startLoadMoreRefresh();
                return false;
            }
        });
        mFooterView.setLoadingView(pb, lp);
        // Reaching the footer runs the same network check as retry before requesting the next
        // page.
        mAdapter.setMore(mFooterView, new BaseBindingRecyclerViewAdapter.OnLoadMoreListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onLoadMore() {
                if (DeviceUtil.isNetworkDisable()) {
                    Toast.makeText(KKFrameLRvActivity.this, R.string.toast_common_no_network, Toast.LENGTH_SHORT).show();
                    mFooterView.setState(3);
                    return;
                }
                startLoadMoreRefresh();
            }
        });

        ((KKFrameXlvViewModel) getViewModel()).setPageLimit(getPageLimit());

        ((KKFrameXlvViewModel) getViewModel()).getStopLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });

        ((KKFrameXlvViewModel) getViewModel()).getStopSwipeRefresh().observe(this, new Observer() {
            // The view model has already received getPageLimit() just above; a later setPageLimit
            // changes only what this class passes to loadMore. This observer ends the
            // pull-to-refresh animation when the view model signals it.
            @Override
            public void onChanged(@Nullable Object o) {
                mSwipeRefreshWidget.stopSwipeRefresh();
            }
        });

        ((KKFrameXlvViewModel) getViewModel()).getCancelLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mAdapter.stopMore();
            }
        });

        ((KKFrameXlvViewModel) getViewModel()).getSetPullLoadEnable().observe(this, new Observer() {
            // A false value sets the footer to state 4, the same state used when there is no more
            // data; true sets it to state 2, the state that retry uses.
            @Override
            public void onChanged(@Nullable Object o) {
                if (!(Boolean) o) {
                    mFooterView.setState(4);
                } else {
                    mFooterView.setState(2);
                }
            }
        });

        ((KKFrameXlvViewModel) getViewModel()).getSetCurrentPageIndex().observe(this, new Observer() {
            // true means a page loaded, so the offset advances by mPageLimit (with the defaults, 0
            // becomes 4); false resets it to mPageStartIndex.
            @Override
            public void onChanged(@Nullable Object o) {
                if ((boolean) o) {
                    mCurrentPageIndex += mPageLimit;
                } else {
                    mCurrentPageIndex = mPageStartIndex;
                }
            }
        });

        ((KKFrameXlvViewModel) getViewModel()).getFailedLoadMore().observe(this, new Observer() {
            // A failed load sets the footer to state 3, the same state shown when the device is
            // offline.
            @Override
            public void onChanged(@Nullable Object o) {
                mFooterView.setState(3);

            }
        });

        ((KKFrameXlvViewModel) getViewModel()).getNoMore().observe(this, new Observer() {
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

        // The refresh animation is stopped only when the activity is finishing; an ordinary pause
        // leaves it running.
        if (isFinishing()) {
            abortSwipeRefresh();
        }
    }

    /**
     * 取得当前的RecyclerView对象。
     */
    @Override
    protected RecyclerView getListView() {
        return mRecyclerView;
    }

    /**
     * 显示加载提示。
     */
    @Override
    protected void showLoading() {
        super.showLoading();
    }

    /**
     * Calls the superclass loader directly, which bypasses any override of showLoading in
     * subclasses.
     */
    protected void showLoadView() {
        super.showLoading();
    }

    /**
     * 初始化RecyclerView，可重写该方法进行该类定制。
     */
    protected void initXListView() {
        // Item animations are turned off by default.
        mRecyclerView.setItemAnimator(null);
    }

    /**
     * 设置每页请求的数量
     *
     * @param pageLimit
     */
    protected void setPageLimit(int pageLimit) {
        mPageLimit = pageLimit;
    }

    /**
     * 获取每页请求的数量
     */
    protected int getPageLimit() {
        return mPageLimit;
    }

    /**
     * 设置起始索引值
     *
     * @param pageStartIndex
     */
    protected void setPageStartIndex(int pageStartIndex) {
        mPageStartIndex = pageStartIndex;
    }

    /**
     * 获取起始索引值
     */
    protected int getPageStartIndex() {
        return mPageStartIndex;
    }

    /**
     * 获取当前的页面索引值
     */
    protected int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    /**
     * 设置是否拥有上拉加载更多功能。
     */
    protected void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
    }

    /**
     * 设置加载更多的 Footer
     */
    protected void setLoadMoreFooterView(ViewGroup loadMoreFooterView) {
        // The footer's child height is saved before the footer is collapsed, so that
        // showLoadMoreFooterView can restore it later.
        mLoadMoreFooterView = loadMoreFooterView;
        updateLoadMoreFooterViewHeight();
        goneLoadMoreFooterView();
    }

    /**
     * 获取加载更多 Footer 的高度
     */
    private void updateLoadMoreFooterViewHeight() {
        // Reads the height from the first child's layout params, which may be a fixed size or a
        // constant such as WRAP_CONTENT; with no children, the previous value is kept.
        if (mLoadMoreFooterView.getChildCount() > 0) {
            mLoadMoreFooterViewHeight = mLoadMoreFooterView.getChildAt(0).getLayoutParams().height;
        }
    }

    /**
     * 设置加载更多的 Footer 不可见
     */
    protected void goneLoadMoreFooterView() {
        // Collapses the footer by setting the first child's height to 0 rather than changing its
        // visibility. The flag flips only if both the child and its params exist.
        if (null != mLoadMoreFooterView && mLoadMoreFooterViewIsVisible) {
            View childView = mLoadMoreFooterView.getChildAt(0);
            if (null != childView) {
                ViewGroup.LayoutParams params = childView.getLayoutParams();
                if (null != params) {
                    params.height = 0;
                    childView.setLayoutParams(params);
                    mLoadMoreFooterViewIsVisible = false;
                }
            }
        }
    }

    /**
     * 设置加载更多的 Footer 可见
     */
    protected void showLoadMoreFooterView() {
        if (null != mLoadMoreFooterView && !mLoadMoreFooterViewIsVisible) {
            View childView = mLoadMoreFooterView.getChildAt(0);
            if (null != childView) {
                ViewGroup.LayoutParams params = childView.getLayoutParams();
                if (null != params) {
                    // Restores the height that updateLoadMoreFooterViewHeight saved.
                    params.height = mLoadMoreFooterViewHeight;
                    childView.setLayoutParams(params);
                    mLoadMoreFooterViewIsVisible = true;
                }
            }
        }
    }

    /**
     * 是否需
     * 要下拉刷新功能。
     */
    protected void setSwipeRefreshEnable(boolean swipeRefreshEnable) {
        mSwipeRefreshWidget.setSwipeRefreshEnable(swipeRefreshEnable);
    }

    /**
     * 执行下拉刷新操作。
     */
    protected void executeSwipeRefresh() {
        startSwipeRefresh();
    }

    /**
     * 返回当前是否处于刷新状态。
     */
    protected boolean isSwipeRefreshing() {
        return mSwipeRefreshWidget.isSwipeRefreshing();
    }

    /**
     * 停止当前的swipeRefresh。
     */
    protected void abortSwipeRefresh() {
        mSwipeRefreshWidget.stopSwipeRefresh();
    }

    /**
     * When offline, the gesture's animation is stopped and a toast is shown. When online,
     * startSwipeRefresh resets the page index and asks the view model to refresh.
     */
    @Override
    public void onSwipeRefresh() {
        if (DeviceUtil.isNetworkEnable()) {
            if (startSwipeRefresh()) {
                return;
            }
        } else {
            abortSwipeRefresh();
            ToastUtil.showToast(R.string.toast_common_no_network);
        }
    }

    /**
     * Always returns true; subclasses can override this to change how a refresh starts.
     */
    protected boolean startSwipeRefresh() {
        mCurrentPageIndex = mPageStartIndex;
        ((KKFrameXlvViewModel) getViewModel()).swipeRefresh();
        return true;
    }

    /**
     * 执行加载更多操作
     */
    private void startLoadMoreRefresh() {
        // Ends any pull-to-refresh animation, then asks for the next block. With start 0, limit 4
        // and no page loaded yet, that is offset 4 and count 4. The offset itself changes only
        // when getSetCurrentPageIndex reports.
        mSwipeRefreshWidget.stopSwipeRefresh();
        ((KKFrameXlvViewModel) getViewModel()).loadMore(mCurrentPageIndex + mPageLimit, mPageLimit);
    }

    /**
     * SwipeRefresh开始执行的时候执行
     */
    protected void onSwipeRefreshPre() {
    }

    /**
     * SwipeRefresh失败时执行
     */
    protected void onSwipeRefreshFailed(int errorCode, final String errorInfo) {
    }

    /**
     * loadMoreRefresh开始执行的时候执行
     */
    protected void onLoadMoreRefreshPre() {
    }

    /**
     * loadMoreRefresh失败时执行
     */
    protected void onLoadMoreRefreshFailed(int errorCode, final String errorInfo) {
    }

    /**
     * 设置当前的页面索引值
     */
    protected void setCurrentPageIndex(int currentPageIndex) {
        mCurrentPageIndex = currentPageIndex;
    }

    /**
     * 设置LayoutManager对象。
     */
    protected void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 添加分割线的方法。
     */
    protected void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    /**
     * Headers and footers are added to the adapter, because RecyclerView has no header support of
     * its own.
     */
    @Override
    protected void addHeader(View header) {
        mAdapter.addHeader(header);
    }

    @Override
    protected void addFooter(View footer) {
        mAdapter.addFooter(footer);

    }

    /**
     * 是否支持加载更多。
     */
    protected boolean isLoadMoreEnable() {
        return false;
    }

    protected void setLoadmoreProgressBackgroundIcon(int drawable) {
    }
}
