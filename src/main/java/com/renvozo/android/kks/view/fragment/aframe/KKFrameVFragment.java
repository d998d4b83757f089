/*
 * Wraps a fragment's content view in a FrameLayout that stacks the content, a failed-load view, an
 * empty view and a centered loading spinner, with later children drawn above earlier ones. Both
 * setFragmentContentView overloads pass the root through inflateFrameView before handing it to the
 * parent class. inflateFrameView also observes four LiveData flags on the view model and shows or
 * hides each layer through the show and hide methods, so mViewModel must be set before it runs.
 * mTipResId records which tip image was shown last, so callers can tell the failed state from the
 * empty state.
 */
package com.renvozo.android.kks.view.fragment.aframe;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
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
 * <p>平台化——合并Fragment和ViewModel</p>
 *
 * @param <T> Fragment的DataBindingUtil
 * @param <V> Fragmen的ViewModel
 */
public abstract class KKFrameVFragment<T extends ViewDataBinding, V extends KKFragmeVViewModel>
        extends KKFragment<T, V> implements QaDimenConstant {


    private TextView mDisabledTextView;
    private ProgressBar mLoadingProgress;
    private FrameLayout mFlFrame;
    private ImageView mDisabledImageView;
    private View mDisabledView;
    private View mFailedView;
    private View mContentView;
    /**
     * Image for the empty view. inflateFrameView resets it to ic_tip_null, and
     * setDisabledImageResId also applies it to the image view at once.
     */
    private int mDisabledImageResId;
    private int mFailedImageResId;
    /**
     * Image of whichever of the failed or empty view was shown last; isDisableImageResId compares
     * against it.
     */
    private int mTipResId;


    @Override
    public void setFragmentContentView(int layoutResID) {
        // Inflated with no parent; the root is added to the frame later with MATCH_PARENT params.
        mViewDataBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutResID, null, false);
        // The view model is created only on first use, so repeated calls bind the same instance.
        mViewModel = (V) (mViewModel == null ? getViewModel() : mViewModel);
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Applies the bindings now, so the root is already populated when it is wrapped.
        mViewDataBinding.executePendingBindings();
        View view = mViewDataBinding.getRoot();
        view = inflateFrameView(view);
        super.setFragmentContentView(view);
    }

    @Override
    public void setFragmentContentView(View viewRoot) {
        // A view passed in directly skips data binding and is only wrapped. mViewModel must
        // already be set, because inflateFrameView observes it.
        super.setFragmentContentView(inflateFrameView(viewRoot));
    }

    /**
     * 将Fragment的View包裹起一个FrameLayout,里面有加载中,加载失败,列表为空界面的View
     */
    protected View inflateFrameView(View viewRoot) {
        // Each call builds a new frame, so getFrameView returns the most recent wrapper.
        mFlFrame = new FrameLayout(getActivity());
        mContentView = viewRoot;
        mFlFrame.addView(viewRoot, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mFailedView = getLayoutInflater().inflate(R.layout.view_failed, null);

        // Tapping the tip image retries through onFailedViewClick.
        mFailedView.findViewById(R.id.mIvTip).setOnClickListener(view -> onFailedViewClick());
        // Starts INVISIBLE and stays hidden until the view model's fail flag is true.
        mFailedView.setVisibility(View.INVISIBLE);
        mFlFrame.addView(mFailedView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        mDisabledView = getLayoutInflater().inflate(R.layout.view_disabled, null);
        mDisabledView.setVisibility(View.INVISIBLE);
        mFlFrame.addView(mDisabledView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mDisabledTextView = mDisabledView.findViewById(R.id.tv_disabled);
        mDisabledImageView = mDisabledView.findViewById(R.id.iv_disabled);

        // Added last, so the spinner draws above every other layer.
        mLoadingProgress = new ProgressBar(getContext());
        mLoadingProgress.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.qa_text_title_select_main),
                PorterDuff.Mode.MULTIPLY);
        ViewUtil.hideView(mLoadingProgress);
        // A DP_40_PX square centered in the frame.
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(DP_40_PX, DP_40_PX, Gravity.CENTER);
        mFlFrame.addView(mLoadingProgress, vlp);

        // These defaults are applied on every call, so any earlier value from setFailedImageResId
        // or setDisabledImageResId is overwritten. Call the setters after inflateFrameView.
        mFailedImageResId = R.mipmap.ic_tip_net_error;
        mDisabledImageResId = R.mipmap.ic_tip_null;
        // For each flag, true shows its layer and false hides it. The observers are tied to this
        // fragment's lifecycle.
        mViewModel.isShowLoading().observe(this, isShow -> {
            if ((Boolean) isShow)
                showLoading();
            else
                hideLoading();
        });
        mViewModel.isShowContentFail().observe(this, isShow -> {
            if ((Boolean) isShow)
                showFailedView();
            else
                hideFailedView();
        });
        mViewModel.isShowContent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                if (isShow)
                    showContent();
                else
                    hideContent();
            }
        });
        mViewModel.isShowContentDisable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                if (isShow)
                    showDisabledView();
                else
                    hideDisabledView();
            }
        });
        return mFlFrame;
    }

    /**
     * 获取Fragment外层FrameView
     */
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

    public void setFailedImageResId(int failedImageResId) {
        mFailedImageResId = failedImageResId;
    }

    /**
     * True when the empty view was the last tip shown, because only showDisabledView stores the
     * disabled image in mTipResId.
     */
    public boolean isDisableImageResId() {
        return mTipResId == mDisabledImageResId;
    }

    public void setDisabledImageResId(int disabledImageResId) {
        this.mDisabledImageResId = disabledImageResId;
        // Uses mDisabledImageView, so it can only be called after inflateFrameView has found that
        // view.
        mDisabledImageView.setBackgroundResource(disabledImageResId);
    }

    public void setDisabledTextResId(int textResId) {
        mDisabledTextView.setText(textResId);
    }

    /**
     * 加载失败的的View,点击刷新效果
     */
    protected void showFailedView() {
        // The image is reapplied each time the view is shown, so a new failed image takes effect
        // the next time it appears.
        mFailedView.findViewById(R.id.mIvTip).setBackgroundResource(mFailedImageResId);
        mTipResId = mFailedImageResId;
        ViewUtil.showView(mFailedView);
    }

    protected void hideFailedView() {
        ViewUtil.hideView(mFailedView);
    }

    /**
     * 列表为空的View
     */
    protected void showDisabledView() {
        // The empty view's image is not reapplied here. It comes from the layout or from
        // setDisabledImageResId.
        mTipResId = mDisabledImageResId;
        ViewUtil.showView(mDisabledView);
    }

    protected void hideDisabledView() {
        ViewUtil.hideView(mDisabledView);
    }

    /**
     * 点击重新加载
     */
    public void onFailedViewClick() {
        // With no network only a toast is shown. Otherwise sendRequest is called to retry the
        // load.
        if (DeviceUtil.isNetworkDisable()) {
            ToastUtil.showToast(R.string.toast_common_no_network);
        } else {
            sendRequest();
        }
    }


}
