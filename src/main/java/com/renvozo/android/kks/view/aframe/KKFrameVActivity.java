/*
 * Wraps an activity's content in a FrameLayout that stacks four layers: the content, a failed
 * view, a disabled (empty-data) view and a centered loading spinner. setContentView inflates and
 * binds the layout, then inflateFrameView builds the stack and subscribes to four LiveData flags
 * on the view model. Each flag maps true and false to a show and hide method. Showing the failed
 * or disabled view records its tip image, which isDisableImageResId reads back.
 */
package com.renvozo.android.kks.view.aframe;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalderio.android.kklibrary.util.ViewUtil;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.utils.QaDimenConstant;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.viewmodel.base.KKFragmeVViewModel;

/**
 * 添加了FrameLayout框架，
 * 包括 加载视图，错误视图，空数据视图，内容视图
 */
public abstract class KKFrameVActivity<T extends ViewDataBinding, V extends KKFragmeVViewModel>
        extends KKActivity<T, V> implements QaDimenConstant{
    private FrameLayout mFlFrame;
    private View mContentView;
    private View mFailedView;
    private View mDisabledView;
    private TextView mDisabledTextView;
    private ImageView mDisabledImageView;
    private ProgressBar mLoadingProgress;

    /**
     * Image id of the failed or disabled view shown most recently; isDisableImageResId compares it
     * with the disabled image.
     */
    private int mTipResId;
    private int mFailedImageResId;
    private int mDisabledImageResId;

    @Override
    public void setContentView(int layoutResID) {
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID,
                null, false);
        // Keeps a view model set earlier and fetches one only when none exists, so repeated
        // setContentView calls bind the same instance.
        mViewModel = null == mViewModel ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
        super.setContentView(inflateFrameView(mViewDataBinding.getRoot()));
    }

    @Override
    public void setContentView(View view) {
        // This overload does not bind the view, but mViewModel must already be set because
        // inflateFrameView observes it.
        super.setContentView(inflateFrameView(view));
    }

    protected View inflateFrameView(View view) {
        // Later children draw above earlier ones, so the spinner sits over the disabled view,
        // which sits over the failed view and the content.
        mFlFrame = new FrameLayout(this);
        mContentView = view;
        mFlFrame.addView(mContentView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        mFailedView = getLayoutInflater().inflate(R.layout.view_failed, null);
        mFailedView.findViewById(R.id.mIvTip).setOnClickListener(view1 -> onFailedViewClick());
        // The failed and disabled layers start INVISIBLE, so only the content shows until the view
        // model says otherwise.
        mFailedView.setVisibility(View.INVISIBLE);
        mFlFrame.addView(mFailedView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        mDisabledView = getLayoutInflater().inflate(R.layout.view_disabled, null);
        mDisabledView.setVisibility(View.INVISIBLE);
        mFlFrame.addView(mDisabledView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        mDisabledTextView = mDisabledView.findViewById(R.id.tv_disabled);
        mDisabledImageView = mDisabledView.findViewById(R.id.iv_disabled);
        mLoadingProgress = new ProgressBar(this);
        mLoadingProgress.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.qa_text_title_select_main), PorterDuff.Mode.MULTIPLY);
        ViewUtil.hideView(mLoadingProgress);
        // DP_40_PX on both sides with Gravity.CENTER keeps the spinner a fixed square in the
        // middle instead of filling the frame.
        mFlFrame.addView(mLoadingProgress, new FrameLayout.LayoutParams(DP_40_PX,
                DP_40_PX, Gravity.CENTER));
        mFailedImageResId = R.mipmap.ic_tip_net_error;
        mDisabledImageResId = R.mipmap.ic_tip_null;
        // Observers follow this activity's lifecycle; each flag value is cast and unboxed, so it
        // must be a Boolean.
        mViewModel.isShowLoading().observe(this, b -> {
            if ((Boolean) b) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        mViewModel.isShowContentFail().observe(this, b -> {
            if ((Boolean) b) {
                showFailedView();
            } else {
                hideFailedView();
            }
        });
        mViewModel.isShowContent().observe(this, b -> {
            if ((Boolean) b) {
                showContent();
            } else {
                hideContent();
            }
        });
        mViewModel.isShowContentDisable().observe(this, b -> {
            if ((Boolean) b) {
                showDisabledView();
            } else {
                hideDisabledView();
            }
        });
        return mFlFrame;
    }

    protected FrameLayout getFrameView() {
        return mFlFrame;
    }

    protected View getFrameContentView() {
        return mContentView;
    }

    protected ProgressBar getFrameLoadingView() {
        return mLoadingProgress;
    }

    protected void showLoading() {
        ViewUtil.showView(mLoadingProgress);
    }

    protected void hideLoading() {
        ViewUtil.hideView(mLoadingProgress);
    }

    protected void showContent() {
        ViewUtil.showView(mContentView);
    }

    protected void hideContent() {
        ViewUtil.hideView(mContentView);
    }

    protected void showFailedView() {
        // The failed image is applied each time the view is shown, so an id set through
        // setFailedImageResId takes effect on the next call.
        mFailedView.findViewById(R.id.mIvTip).setBackgroundResource(mFailedImageResId);
        mTipResId = mFailedImageResId;
        ViewUtil.showView(mFailedView);
    }

    protected void hideFailedView() {
        ViewUtil.hideView(mFailedView);
    }

    protected void showDisabledView() {
        // Unlike the failed view, the disabled image is applied when setDisabledImageResId is
        // called, not here.
        mTipResId = mDisabledImageResId;
        ViewUtil.showView(mDisabledView);
    }

    protected void hideDisabledView() {
        ViewUtil.hideView(mDisabledView);
    }

    public void setFailedImageResId(int resId) {
        mFailedImageResId = resId;
    }

    public void setDisabledImageResId(int disabledImageResId) {
        this.mDisabledImageResId = disabledImageResId;
        // mDisabledImageView and mDisabledTextView exist only after inflateFrameView, so this and
        // setDisabledTextResId must run after the content view is set.
        mDisabledImageView.setBackgroundResource(disabledImageResId);
    }

    public void setDisabledTextResId(int disabledTextResId) {
        mDisabledTextView.setText(disabledTextResId);
    }

    public boolean isDisableImageResId() {
        // If the failed and disabled ids are equal, this is also true after the failed view is
        // shown; before either is shown mTipResId is 0.
        return mTipResId == mDisabledImageResId;
    }

    public void onFailedViewClick() {
        // Retries with sendRequest only when a network is available; otherwise a toast is shown
        // and nothing is sent.
        if (DeviceUtil.isNetworkDisable()) {
            ToastUtil.showToast(R.string.toast_common_no_network);

        } else {
            sendRequest();
        }
    }
}
