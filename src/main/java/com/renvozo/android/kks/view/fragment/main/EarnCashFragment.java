/*
 * Shows an earn-cash page in a WebView and lets a logged-in user share an invite link. initData
 * adds a black status-bar strip, registers with EventBus and observes the view model's share url;
 * sendRequest asks the view model to fetch that url, and each value it publishes rebinds the share
 * icon's tap handler. A sticky String event delivered to getTodayFragmentUrl builds the WebView
 * and loads the page, and link taps in it open Html5Activity instead of navigating in place.
 * Lifecycle hooks pause and resume the WebView and dismiss the share dialog; on destroy the
 * fragment unregisters from the bus and tears the WebView down.
 */
package com.renvozo.android.kks.view.fragment.main;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.jalderio.android.kklibrary.activity.BaseFragment;
import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.FragmentEarncashBinding;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.StatusBarUtil;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.view.activity.web.Html5Activity;
import com.renvozo.android.kks.viewmodel.main.EarnCashViewModel;
import com.renvozo.android.kks.widget.loadview.GuideLodingView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarnCashFragment extends BaseFragment<FragmentEarncashBinding, EarnCashViewModel> {

    private View statusBarView;
    //加载进度条
    private GuideLodingView gLv;
    /**
     * Stays null until the first url event reaches init, so onPause, onResume and onDestroy all
     * check for null before touching it.
     */
    private WebView mWebView;
    /**
     * The url last passed to init, kept as the reference origin when the page asks for
     * geolocation.
     */
    private String mLoadUrl;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFragmentContentView(R.layout.fragment_earncash);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * The share dialog most recently shown; the cancel button and onPause dismiss it through this
     * reference.
     */
    private Dialog dialog;

    @Override
    protected void initData() {
        LinearLayout fakeStatusBar = (LinearLayout) findViewById(R.id.fake_status_bar);
        statusBarView = StatusBarUtil.createStatusBarView(getActivity(), Color.BLACK);
        fakeStatusBar.addView(statusBarView);
        //注册
        EventBus.getDefault().register(this);
        // Each url the view model publishes replaces the share icon's click listener, so a tap
        // uses the latest url.
        mViewModel.getShareUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                shareToWx(s);
            }
        });
    }


    /**
     * Binds the share icon: a logged-in user gets a share dialog whose buttons send the same
     * ShareParams to either Wechat or WechatMoments, and anyone else is sent to the login screen.
     */
    private void shareToWx(final String shareUrl) {
        findViewById(R.id.ivShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserManager userManager = UserManager.getInstance();
                if (userManager.isLogin()) {
                    // A null or empty url stops here with a toast, before any dialog is built.
                    if (TextUtils.isEmpty(shareUrl)) {
                        Toast.makeText(getContext(), "获取分享连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //分享到微信
                    final ShareParams shareParams = new ShareParams();
                    //链接地址
                    shareParams.setUrl(shareUrl);
                    //分享数据类型
                    shareParams.setShareType(3);
                    //设置分享标题
                    shareParams.setTitle("都是用淘宝，为什么Ta有优惠券和佣金！");
                    //设置分享文本
                    shareParams.setText("可可优选，可省钱可生钱");
                    //设置分享图片
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_zj));
                    // 分享点击事件监听
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // One listener serves all three dialog buttons and tells them apart by
                            // view id; other ids are ignored.
                            switch (v.getId()) {
                                case R.id.tvCancel:
                                    if (dialog != null) dialog.dismiss();
                                    break;
                                //分享到微信
                                case R.id.tvWx:
                                    //在分享里设置分享类型，分享到对应平台
                                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                                    break;
                                //分享到朋友圈
                                case R.id.tvPyq:
                                    //在分享里设置分享类型，分享到对应平台
                                    JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                                    break;
                            }
                        }
                    };
                    // Keeping the returned dialog lets the cancel button and onPause dismiss it;
                    // showing the dialog again overwrites the previous reference.
                    dialog = mViewModel.showShareDialog(getActivity(), listener);
                } else {
                    Intent intent = new Intent(getActivity(), WxLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Share results are not acted on: errors are only logged, and completion and cancel do
     * nothing.
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {


        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            KLog.d("GoodsDetailShareDialog>>>分享:error:" + throwable.getMessage());
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    @Override
    protected void sendRequest() {
        mViewModel.requestUrl();
    }

    @Override
    public EarnCashViewModel getViewModel() {
        // Scoped to this fragment, so the share url state is not shared with other screens.
        return ViewModelProviders.of(this).get(EarnCashViewModel.class);
    }


    private void initProgressBar() {
        gLv = (GuideLodingView) findViewById(R.id.gLv);
        gLv.show();
    }

    /**
     * Builds a WebView in code, adds it to forum_context filling the container, configures it for
     * wide-viewport pages with JavaScript, DOM storage and cache, attaches the clients below and
     * loads the url.
     */
    private void init(String url) {
        initProgressBar();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.forum_context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The WebView is created from the application context returned by AbsPlatform rather than
        // from the hosting activity.
        mWebView = new WebView(AbsPlatform.getApplicationContext());

        mWebView.setLayoutParams(params);
        linearLayout.addView(mWebView);

        WebSettings webSettings = mWebView.getSettings();
        // 设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放
        webSettings.setSupportZoom(true);
        //网页适配手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        //保存
        saveData(webSettings);
        //新窗口
        newWin(webSettings);

        // 设置Web视图
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        // mLoadUrl is set before loading so geolocation prompts raised by this page are compared
        // against it.
        mLoadUrl = url;
        mWebView.loadUrl(url);

    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);


        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();

        }


        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, isSameOrigin(origin, mLoadUrl), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A request for a new window is answered with this same WebView, so the new content
            // opens in place.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String path = uri.getPath();
            if (scheme.equalsIgnoreCase("kks") && path.startsWith("/user/rules")) {
                int index = path.indexOf("=");
                String realUrl = path.substring(index + 1, path.length());
                url = realUrl;
            }

            // Every intercepted link opens in Html5Activity, and returning true keeps this WebView
            // on its current page.
            Intent intent = new Intent(getContext(), Html5Activity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The loading view shown by initProgressBar is hidden once any page finishes loading.
            gLv.hide();
        }
    };

    /**
     * Two urls share an origin when scheme and host match ignoring case and ports are equal; a
     * missing scheme or host on the origin, or a null argument, returns false.
     */
    private static boolean isSameOrigin(String origin, String url) {
        if (origin == null || url == null) return false;
        Uri a = Uri.parse(origin);
        Uri b = Uri.parse(url);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    private void newWin(WebSettings webSettings) {
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void saveData(WebSettings webSettings) {
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The app cache is kept in the application's cache directory.
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(
                AbsPlatform.getApplicationContext().getCacheDir().getAbsolutePath());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed when the fragment pauses so it does not stay on screen after the
        // user leaves.
        if (dialog != null) dialog.dismiss();
        if (mWebView != null) {
            mWebView.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume
            // must call resumeTimers to restart them.
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
    }

    /**
     * Sticky delivery hands over the last sticky String posted even if it came before initData
     * registered this fragment; each delivery builds and loads a new WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTodayFragmentUrl(String url) {
        init(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);

        if (mWebView != null) {
            // The view is detached from its parent, pointed at a blank page, stopped and stripped
            // of its clients before destroy(); nulling the field makes later null checks skip it.
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

}
