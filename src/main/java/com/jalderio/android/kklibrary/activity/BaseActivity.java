/*
 * Wraps the activity's content in an ExDecorView, which holds a title bar and a content area, and
 * adds helpers for system bars and for switching fragments. onCreate resolves the ViewModel and
 * installs the ExDecorView as the real content view. A subclass then calls setContentView, which
 * inflates a data-binding layout, binds the ViewModel into it and places the root in the
 * ExDecorView's content area. After that it runs initData, initTitleView and sendRequest in that
 * order and registers the ViewModel as a lifecycle observer. The title-bar methods delegate to the
 * shared mExDecorView, and switchFragment tracks the shown fragment in mCurrentFragment so it can
 * hide it on the next switch.
 */
package com.jalderio.android.kklibrary.activity;

import android.annotation.TargetApi;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.ViewModel;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderio.android.kklibrary.view.ExDecorView;

/**
 * 带titleView的基类Activity, 提供一些常用的基本方法
 */

public abstract class BaseActivity<T extends ViewDataBinding, V extends ViewModel> extends AppCompatActivity {
    private ExDecorView mExDecorView;
    private boolean mIsSHowStatus = false;

    public T mViewDataBinding;
    public V mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a translucent pixel format for the window surface.
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        // Keeps an instance that is already set, so getViewModel runs only while the field is
        // still null.
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        // Subclasses must call super.onCreate before setContentView, or mExDecorView is still null
        // when setContentViewToExDecorView uses it and a NullPointerException follows.
        initAndSetExDecorView();
    }

    /**
     * 这个要在 setContentView(int layoutResID) 之前执行, 否则设置内容View的时候 mExDecorView 还是null
     */
    private void initAndSetExDecorView() {
        mExDecorView = new ExDecorView(this);
        // Uses the superclass method so the decor goes straight into the window and does not pass
        // through the overrides below, which would try to put it inside itself.
        super.setContentView(mExDecorView);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout must be a data-binding layout; it is inflated with no parent and is attached
        // later through the ExDecorView.
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        // getBindingVariable supplies the generated BR id of the layout variable that receives the
        // ViewModel.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Applies the bound values at once instead of on the next frame, so initData and
        // initTitleView already see populated views.
        mViewDataBinding.executePendingBindings();
        //DataBindingUtil意思就是：DataBinding 绑定布局,把mViewDataBinding.getRoot()即root设置为屏幕中心View
        setContentViewToExDecorView(mViewDataBinding.getRoot());
    }

    @Override
    public void setContentView(View view) {
        // A plain view skips data binding, so mViewDataBinding is not set by this path.
        setContentViewToExDecorView(view);
    }

    /**
     * Shared by both setContentView overloads; the order matters because initTitleView adds views
     * to the title bar, which exists only once the ExDecorView holds the content.
     */
    private void setContentViewToExDecorView(View rootView) {
        //1.设置中间信息View到mExDecorView的中间View区域
        mExDecorView.setContentView(rootView);
        //2.子类初始化信息
        initData();
        initTitleView();
        //3.子类发送网络请求或者其他
        sendRequest();

        //4.观察mViewModel(ViewModel类)的生命周期方法
        if (mViewModel != null) {
            // The ViewModel must also implement LifecycleObserver, otherwise this cast throws
            // ClassCastException; a null ViewModel is simply not registered.
            getLifecycle().addObserver((LifecycleObserver) mViewModel);
        }
    }

    protected abstract void initData();

    protected abstract void initTitleView();

    protected abstract void sendRequest();

    /**
     * Called only while mViewModel is null; a null result leaves the binding variable null and
     * skips the observer registration.
     */
    public abstract V getViewModel();

    /**
     * Must return the BR id of the variable declared in the layout passed to setContentView(int).
     */
    public abstract int getBindingVariable();

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void hideStatusBar() {
        // mIsSHowStatus is true while the status bar is hidden, and isHideStatusBar returns it
        // unchanged.
        mIsSHowStatus = true;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // The OR sets only the fullscreen bit and keeps every other window flag; setAttributes is
        // needed for the change to take effect.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(params);
    }

    public void showStatusBar() {
        mIsSHowStatus = false;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // The AND with the complement clears only the fullscreen bit.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setAttributes(params);
    }

    public boolean isHideStatusBar() {
        return mIsSHowStatus;
    }

    @TargetApi(19)
    protected void floatStatusBar() {
        // On API 19 exactly it uses the translucent-status flag; on 21 and later it lays content
        // out behind a transparent status bar; on API 20 neither branch runs and nothing changes.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // The translucent flag is cleared first, because a translucent status bar ignores
            // setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //which means the decor fitsSystemWindow should be a false value.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Passing the same value as flag and mask turns on only the translucent-navigation bit.
     */
    @TargetApi(19)
    protected void floatNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @TargetApi(21)
    protected void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 状态栏和导航栏都是黑色时不再绘制系统栏背景, 否则绘制系统栏背景
            int colorId_o = getResources().getColor(colorId);
            // For example, if both the resolved color and the current navigation bar color equal
            // Color.BLACK (0xFF000000), the system bar background is no longer drawn; any other
            // pair turns it on.
            if (Color.BLACK == colorId_o
                    && Color.BLACK == this.getWindow().getNavigationBarColor()) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // Below API 21 the whole method does nothing.
            this.getWindow().setStatusBarColor(colorId_o);
        }
    }


    @TargetApi(21)
    protected void setNavigationBar(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // colorId is a color resource id, resolved before it is applied; below API 21 nothing
            // happens.
            this.getWindow().setNavigationBarColor(getResources().getColor(colorId));
        }
    }

    /**
     * 设置状态栏字体为黑色
     */
    @TargetApi(23)
    protected void setStatusBarLightStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // ORs into the current visibility so flags set earlier, such as those from
            // floatStatusBar, are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /*****************************************************title view*********************************************************/

    public ExDecorView getExDecorView() {
        // Null until onCreate runs; every title-bar method below delegates to it and needs
        // onCreate to have run first.
        return mExDecorView;
    }

    public LinearLayout getTitleView() {
        return mExDecorView.getTitleView();
    }

    public RelativeLayout.LayoutParams getTitleViewLayoutParams() {
        // Assumes the title view sits in a RelativeLayout; any other parent makes this cast throw
        // ClassCastException.
        return (RelativeLayout.LayoutParams) this.getTitleView().getLayoutParams();
    }

    public LinearLayout getTitleLeftView() {
        return mExDecorView.getTitleLeftView();
    }

    public LinearLayout getTitleMiddleView() {
        return mExDecorView.getTitleMiddleView();
    }

    public LinearLayout getTitleRightView() {
        return mExDecorView.getTitleRightView();
    }

    /**
     * @param alpha 255为颜色原生态不透明 0为全透明
     */
    public void setTitleViewBackgroundAlpha(int alpha) {
        mExDecorView.setTitleViewBackgroundAlpha(alpha);
    }

    public void setTitleViewBackground(int resid) {
        mExDecorView.setTitleViewBackground(resid);
    }

    public void setTitleViewBackground(Drawable drawable) {
        mExDecorView.setTitleViewBackground(drawable);
    }

    public void setTitleViewBackgroundColor(int resid) {
        mExDecorView.setTitleViewBackgroundColor(resid);
    }

    public ImageView addTitleLeftImageView(int imageResId, View.OnClickListener listener) {
        return mExDecorView.addTitleLeftImageView(imageResId, listener);
    }

    public ImageView addTitleLeftImageViewHoriWrap(int imageResId, View.OnClickListener listener) {
        return mExDecorView.addTitleLeftImageViewHoriWrap(imageResId, listener);
    }

    public TextView addTitleLeftTextView(int stringResId, View.OnClickListener listener) {
        return mExDecorView.addTitleLeftTextView(stringResId, listener);
    }

    public TextView addTitleLeftTextView(CharSequence text, View.OnClickListener listener) {
        return mExDecorView.addTitleLeftTextView(text, listener);
    }

    public void addTitleLeftView(View leftView) {
        mExDecorView.addTitleLeftView(leftView);
    }

    public void addTitleLeftView(View leftView, LinearLayout.LayoutParams layoutParams) {
        mExDecorView.addTitleLeftView(leftView, layoutParams);
    }

    public void removeRightView(View rightView) {
        mExDecorView.removeRightView(rightView);
    }

    /**
     * add a back view that finishes this activity
     */
    public ImageView addTitleLeftBackView() {
        // The listener calls finish, so tapping the back view closes this activity.
        return mExDecorView.addTitleLeftImageViewBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public ImageView addTitleLeftBackView(View.OnClickListener listener) {
        return mExDecorView.addTitleLeftImageViewBack(listener);
    }

    public ImageView addTitleMiddleImageViewWithBack(int imageResId) {
        // Each call adds another back view, so these "WithBack" helpers are meant to be called
        // once per title bar.
        addTitleLeftBackView();
        return addTitleMiddleImageView(imageResId);
    }

    public ImageView addTitleMiddleImageView(int imageResId) {
        return mExDecorView.addTitleMiddleImageView(imageResId);
    }

    public ImageView addTitleMiddleImageViewHoriWrapWithBack(int imageResId) {
        addTitleLeftBackView();
        return addTitleMiddleImageViewHoriWrap(imageResId);
    }

    public ImageView addTitleMiddleImageViewHoriWrap(int imageResId) {
        return mExDecorView.addTitleMiddleImageViewHoriWrap(imageResId);
    }

    public TextView addTitleMiddleTextViewWithBack(int titleResId) {
        // Resolves the string resource and hands it to the CharSequence overload, which adds the
        // back view.
        return addTitleMiddleTextViewWithBack(getResources().getText(titleResId));
    }

    public TextView addTitleLeftTextViewWithBack(int titleResId) {
        return addTitleLeftTextViewWithBack(getResources().getText(titleResId));
    }

    /**
     * add a back view and a left text view
     */
    public TextView addTitleLeftTextViewWithBack(CharSequence titleText) {
        addTitleLeftBackView();
        // Passes a null listener, so only the back view reacts to clicks.
        return mExDecorView.addTitleLeftTextView(titleText, null);
    }

    public TextView addTitleMiddleTextView(int titleResId) {
        return mExDecorView.addTitleMiddleTextView(titleResId);
    }

    public TextView addTitleMiddleTextView(CharSequence titleText) {
        return mExDecorView.addTitleMiddleTextView(titleText);
    }

    public TextView addTitleMiddleTextViewWithBack(CharSequence titleText) {
        addTitleLeftBackView();
        return mExDecorView.addTitleMiddleTextView(titleText);
    }

    public TextView addTitleMiddleTextViewMainStyle(int titleResId) {
        return mExDecorView.addTitleMiddleTextViewMainStyle(titleResId);
    }

    public TextView addTitleMiddleTextViewMainStyle(CharSequence titleText) {
        return mExDecorView.addTitleMiddleTextViewMainStyle(titleText);
    }

    public TextView addTitleMiddleTextViewSubStyle(int titleResId) {
        return mExDecorView.addTitleMiddleTextViewSubStyle(titleResId);
    }

    public TextView addTitleMiddleTextViewSubStyle(CharSequence titleText) {
        return mExDecorView.addTitleMiddleTextViewSubStyle(titleText);
    }

    public void addTitleMiddleViewWithBack(View vMiddle) {
        addTitleLeftBackView();
        addTitleMiddleView(vMiddle);
    }

    public void addTitleMiddleView(View vMiddle) {
        mExDecorView.addTitleMiddleView(vMiddle);
    }

    public void addTitleMiddleView(View vMiddle, LinearLayout.LayoutParams layoutParams) {
        mExDecorView.addTitleMiddleView(vMiddle, layoutParams);
    }

    public ImageView addTitleRightImageView(int imageResId, View.OnClickListener listener) {
        return mExDecorView.addTitleRightImageView(imageResId, listener);
    }

    public ImageView addTitleRightImageViewHoriWrap(int imageResId, View.OnClickListener listener) {
        return mExDecorView.addTitleRightImageViewHoriWrap(imageResId, listener);
    }

    public TextView addTitleRightTextView(int titleResId, View.OnClickListener listener) {
        return mExDecorView.addTitleRightTextView(titleResId, listener);
    }

    public TextView addTitleRightTextView(CharSequence titleText, View.OnClickListener listener) {
        return mExDecorView.addTitleRightTextView(titleText, listener);
    }

    public void addTitleRightView(View rightView) {
        mExDecorView.addTitleRightView(rightView);
    }

    public void addTitleRightView(View rightView, LinearLayout.LayoutParams layoutParams) {
        mExDecorView.addTitleRightView(rightView, layoutParams);
    }

    /*****************************************************switch fragment*********************************************************/
    /**
     * the currently displayed fragment
     */
    private Fragment mCurrentFragment;

    protected Fragment findFragmentByTag(String tag) {
        // A null tag returns null without asking the fragment manager.
        if (tag == null) return null;
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected void switchFragment(Fragment fragment) {
        if (fragment == null) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // show is applied even if the fragment is already current, so switching to the same
        // fragment hides nothing.
        transaction.show(fragment);
        // hide other fragment
        if (mCurrentFragment != null && mCurrentFragment != fragment) {
            transaction.hide(mCurrentFragment);
        }

        // Allows the commit after the state is saved without an IllegalStateException, but the
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

        // change current fragment
        mCurrentFragment = fragment;
    }

    /**
     * Only adds the fragment; mCurrentFragment is not updated, so switchFragment will not hide
     * this fragment until it has been switched to.
     */
    protected void addFragment(int containerId, Fragment fragment) {
        if (fragment == null) return;
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    protected void addFragment(int containerId, Fragment fragment, String tag) {
        if (fragment == null) return;
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
