/*
 * Main screen with a three-tab bottom bar that swaps fragments in the flContentFragment container.
 * Tab clicks and the gowhere start value both go through setSelectedTab. It ignores a repeat of
 * the current tab and sends a logged-out user who picks the My tab to WxLoginActivity. Otherwise
 * it adds the tab's fragment if needed and shows it. Back presses go through DelayBackHandler, and
 * fragments come from the static FragmentManager cache, which is cleared when this activity is
 * destroyed.
 */
package com.renvozo.android.kks.view.activity.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.jalderio.android.kklibrary.plugin.DelayBackHandler;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityMainBinding;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

/**
 * 程序主界面 集成底部导航栏 和 Fragment容器
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements DelayBackHandler.OnDelayBackListener, View.OnClickListener {

    /**当前选中的view*/
    private View mSelectedTabView;

    /**跳转到哪个TAB 赚现金/首页/我的*/
    private String mGoWhere;

    private DelayBackHandler mBackKeyHandler;
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatStatusBar();
        setContentView(R.layout.activity_main);

        /**检查GO_WHERE=?*/
        checkStartFromAndWhereToGo();

        initListener();

    }

    /**
     * When this activity is reused for a new start intent, gowhere is read again here without the
     * forced "home" override, so "cate" or "my" switch tabs; any other value leaves the current
     * tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the old gowhere would be
        // read again.
        setIntent(intent);

        /**重新获取启动参数GO_WHERE*/
        mGoWhere=getIntent().getStringExtra("gowhere");

        /**检查GO_WHERE=?*/
        checkStartFromAndWhereToGo();
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initData() {
        // The value read here is overwritten with "home" on the next line, so after initData the
        // target is the home tab whatever the caller passed.
        mGoWhere=getIntent().getStringExtra("gowhere");

        /**强制修改启动参数*/
        mGoWhere="home";
        mBackKeyHandler = new DelayBackHandler();
        mBackKeyHandler.setOnDelayBackListener(this);
    }

    @Override
    protected void sendRequest() {
        mViewModel.checkVersion(this);
    }

    @Override
    public MainViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if(this.mSelectedTabView != null && this.mSelectedTabView == v) {
            return;
        }
        this.setSelectedTab(v);
    }

    @Override
    public void onBackPressed() {
        mBackKeyHandler.triggerPreBack();
    }

    @Override
    public void onDelayBack(boolean isCountDownOne) {
        // When the handler reports true only the exit hint is shown; on false the activity
        // finishes.
        if (isCountDownOne) {
            ToastUtil.showToast(R.string.toast_exit_tip);  //再按一次退出
        } else {
            super.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        floatStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static fragment cache so a new MainActivity creates its own fragment
        // instances.
        FragmentManager.onDestroy();
    }

    /**
     * 根据启动参数判断选中的是哪个TAB
     */
    private void checkStartFromAndWhereToGo(){
        // Values other than "home", "cate" and "my", including null, select no tab.
        if("home".equals(mGoWhere)){
            setSelectedTab(mViewDataBinding.llHomeLayout);
        }else if("cate".equals(mGoWhere)){
            setSelectedTab(mViewDataBinding.llEarncashLayout);
        }else if("my".equals(mGoWhere)){
            setSelectedTab(mViewDataBinding.llMyLayout);
        }
    }

    /**初始化事件监听, 点击按钮切换状态*/
    private void initListener() {
        mViewDataBinding.llHomeLayout.setOnClickListener(this);
        mViewDataBinding.llEarncashLayout.setOnClickListener(this);
        mViewDataBinding.llMyLayout.setOnClickListener(this);
    }

    /**
     * 根据选中的TAB切换不同的Fragment
     */
    private void setSelectedTab(View tabView) {
        if(isFinishing()) {
            return ;
        }
        if(this.mSelectedTabView != null && this.mSelectedTabView==tabView){
            return;
        }

        // Example: a logged-out user tapping My gets the login screen, while the highlighted tab
        // and the shown fragment stay as they were, because this returns before any state changes.
        if(tabView.getId() == R.id.llMyLayout) {
            if(!UserManager.getInstance().isLogin()) {
                //未登录 跳转登录
                startActivity(new Intent(MainActivity.this, WxLoginActivity.class));
                return;
            }
        }

        // Every tab is cleared first so that only the newly chosen one ends up selected below.
        mViewDataBinding.llHomeLayout.setSelected(false);
        mViewDataBinding.llEarncashLayout.setSelected(false);
        mViewDataBinding.llMyLayout.setSelected(false);

        // A fragment already present under the tab's tag is reused. Otherwise the cached instance
        // is added under that tag unless it is already added, and then shown.
        mCurrentFragment = findFragmentByTag(FragmentManager.getFragmentTagByViewId(tabView.getId()));
        if(mCurrentFragment != null) {
            switchFragment(mCurrentFragment);
        }else {
            mCurrentFragment = FragmentManager.getFragmentByViewId(tabView.getId());
            if(!mCurrentFragment.isAdded()) {
                addFragment(R.id.flContentFragment, mCurrentFragment, FragmentManager.getFragmentTagByViewId(tabView.getId()));
            }
            switchFragment(mCurrentFragment);
        }

        tabView.setSelected(true);
        // Recorded last, so an early return above leaves the previous tab as current.
        this.mSelectedTabView = tabView;
    }
}
