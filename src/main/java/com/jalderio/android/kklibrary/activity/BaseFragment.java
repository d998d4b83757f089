/*
 * Builds a fragment's view as a vertical LinearLayout frame, created in onCreateView, that holds
 * an optional head view above the subclass content. A subclass calls setFragmentContentView after
 * onCreateView: the layout-id overload inflates a data-binding layout, binds the ViewModel and
 * passes the root on. The view overload then appends the head and the content, runs initData and
 * sendRequest, and registers the ViewModel as a lifecycle observer. The view helpers delegate to
 * ViewUtil.
 */
package com.jalderio.android.kklibrary.activity;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.ViewModel;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalderio.android.kklibrary.util.ViewUtil;

/**
 * Fragment的基类
 * 提供一些常用的基本方法
 */

public abstract class BaseFragment<T extends ViewDataBinding, V extends ViewModel> extends Fragment {
    /**
     * the base fragment's rootView
     */
    private LinearLayout mFrameView;
    /**
     * Set by addView; it appears above the content only if it is set before setFragmentContentView
     * runs.
     */
    private View mHeadView;

    //@Fields mViewDataBinding : base layout view, do executePendingBindings() method, 需要外层
    // databinding layout标签包含
    public T mViewDataBinding;
    //@Fields mViewModel : V extends ViewModel
    public V mViewModel;

    // This method is called for every Fragment. Using this, we
    // can pick out the layout file, inflate it, and return the
    // View to be displayed
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //进行基本的必备初始化操作
        mFrameView = onCreateFragmentFrameView();
        // Keeps an instance that is already set, so getViewModel runs only while the field is
        // null.
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        // Returns an empty frame; content is added later through setFragmentContentView.
        return mFrameView;
    }

    protected LinearLayout onCreateFragmentFrameView() {
        return new LinearLayout(getActivity());
    }

    protected void setFragmentContentView(@LayoutRes int layoutResID) {
        // Uses the host activity's inflater, so the fragment must be attached; the layout must be
        // a data-binding layout.
        mViewDataBinding = DataBindingUtil.inflate(this.getActivity().getLayoutInflater(),
                layoutResID, null, false);
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        // getBindingVariable supplies the BR id of the layout variable that receives the
        // ViewModel.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
        setFragmentContentView(mViewDataBinding.getRoot());
    }

    protected void setFragmentContentView(View view) {
        // Vertical orientation stacks the head view above the content.
        mFrameView.setOrientation(LinearLayout.VERTICAL);
        if (mHeadView != null) {
            mFrameView.addView(mHeadView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }
        // The content matches the frame's width and takes the height left under the head view.
        mFrameView.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));

        initData();
        sendRequest();
        // There is no null check here, so getViewModel must return a non-null ViewModel that also
        // implements LifecycleObserver, or this line throws.
        getLifecycle().addObserver((LifecycleObserver) mViewModel);
    }

    /**
     * must call before {@link #setFragmentContentView(View)}
     */
    protected void addView(View view) {
        // Holds a single head view; a second call replaces the first.
        mHeadView = view;
    }

    protected abstract void initData();

    protected abstract void sendRequest();

    public abstract V getViewModel();

    public abstract int getBindingVariable();

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * ViewPager 选中项改变时调用
     *
     * @param isVisible 这个fragment是否是可见的
     */
    public void onViewPageSelectChanged(boolean isVisible) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*****************************************************the base common interface method*********************************************************/

    protected View findViewById(int viewId) {
        // Searches only within the frame, which is null before onCreateView runs.
        return mFrameView.findViewById(viewId);
    }

    protected LinearLayout getFragmentFrameView() {
        return mFrameView;
    }

    protected void showView(View view) {
        ViewUtil.showView(view);
    }

    protected void hideView(View view) {
        ViewUtil.hideView(view);
    }

    protected void goneView(View view) {
        ViewUtil.goneView(view);
    }

    protected void showImageView(ImageView imageView, int resId) {
        ViewUtil.showImageView(imageView, resId);
    }

    protected void showImageView(ImageView imageView, Drawable drawable) {
        ViewUtil.showImageView(imageView, drawable);
    }

    protected void hideImageView(ImageView imageView) {
        ViewUtil.hideImageView(imageView);
    }

    protected void goneImageView(ImageView imageView) {
        ViewUtil.goneImageView(imageView);
    }

    /**
     * 简单的TAG, 用于log打印
     */
    public String simpleTag() {
        // Gives the class name without its package, while tag gives the fully qualified name.
        return this.getClass().getSimpleName();
    }

    /**
     * 详细的TAG, 用于log打印
     */
    public String tag() {
        return this.getClass().getName();
    }

}
