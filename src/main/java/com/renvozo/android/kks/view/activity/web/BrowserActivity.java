/*
 * Hosts a web page in a WebView that is created at runtime and added to the web_layout container,
 * under a title bar whose share button opens a share dialog for logged-in users. sendRequest reads
 * the "url" extra into mUrl and passes it to the view model, initData keeps the share link the
 * view model publishes, and onCreate configures the WebView and loads mUrl. Every link the page
 * tries to follow opens in Html5Activity instead of loading here. The lifecycle callbacks pause
 * and resume the WebView, and finally detach and destroy it.
 */
package com.renvozo.android.kks.view.activity.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityBrowserBinding;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.viewmodel.BrowserH5ViewModel;
import com.renvozo.android.kks.widget.loadview.GuideLodingView;

import java.util.HashMap;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding, BrowserH5ViewModel> {

    private GuideLodingView gLv;

    private WebView mWebView;
    private String shareUrl;
    private Dialog dialog;
    private String mUrl;
    /**
     * Only errors are acted on, by logging the throwable's message; completion and cancellation
     * are ignored.
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            KLog.d("GoodsDetailShareDialog>>>分享:error:" + throwable.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        // Returns true for every URL, so this WebView never navigates by itself; each link starts
        // a new Html5Activity instead.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String path = uri.getPath();
            String realUrl = url;
            // Only kks-scheme links whose path starts with /user/rules are rewritten, and the
            // target becomes the text after the first '=' in the path: for example, path
            // "/user/rules=abc" gives "abc". If the path has no '=', indexOf returns -1 and the
            // whole path is used. All other URLs pass through unchanged.
            if (scheme.equalsIgnoreCase("kks") && path.startsWith("/user/rules")) {
                int startIndex = path.indexOf("=");
                int endIndex = path.length();
                realUrl = path.substring(startIndex + 1, endIndex);
            }
            //打开H5页面
            Intent intent = new Intent(BrowserActivity.this, Html5Activity.class);
            intent.putExtra("url", realUrl);
            startActivity(intent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loading view that initProgressBar showed, once a page has finished.
            gLv.hide();
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        public void onReceivedIcon(WebView webView, Bitmap img) {
            super.onReceivedIcon(webView, img);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        public void onReceivedTitle(WebView webView, String view) {
            super.onReceivedTitle(webView, view);
        }

        // Asks the user before granting location to the page's origin. The dialog cannot be
        // dismissed without a choice, and both buttons pass false for retain, so the answer is not
        // remembered for later requests.
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(BrowserActivity.this)
                    .setMessage("是否允许 " + origin + " 获取您的位置？")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        // Answers window.open by handing back this same WebView through the transport, so the new
        // window's content loads in the current view.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            //响应window.open方法
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };


    /**
     * mUrl is only assigned in sendRequest, so the final loadUrl depends on that having run before
     * this point in the activity's setup.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_browser);

        initProgressBar();

        LinearLayout ll = (LinearLayout) findViewById(R.id.web_layout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The WebView is built from the application context and added in code rather than declared
        // in the layout, so onDestroy must remove it from its parent itself.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);

        ll.addView(mWebView);

        //webview
        WebSettings wSet = mWebView.getSettings();
        // Zoom, overview mode and wide viewport together let pages scale to the screen width.
        wSet.setSupportZoom(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setUseWideViewPort(true);
        wSet.setDefaultTextEncodingName("utf-8");
        wSet.setLoadsImagesAutomatically(true);
        wSet.setJavaScriptEnabled(true);
        saveData(wSet);
        newWin(wSet);

        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Keeps the latest share URL from the view model; until one arrives, shareUrl stays null.
     */
    @Override
    protected void initData() {
        mViewModel.getShareUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                shareUrl = s;
            }
        });
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("可可优选");
        // Logged-in users get a share dialog offering WeChat, WeChat Moments or cancel; everyone
        // else is sent to WxLoginActivity.
        addTitleRightImageView(R.mipmap.ic_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    final ShareParams shareParams = new ShareParams();
                    shareParams.setUrl(shareUrl);
                    shareParams.setShareType(3);
                    shareParams.setTitle("都是用淘宝，为什么Ta有优惠券和佣金！");
                    shareParams.setText("可可优选，可省钱可生钱");
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zj));
                    // One listener serves all three dialog buttons and dispatches on the clicked
                    // view's id. shareParams is final so that it can be captured here.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tvWx:
                                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                                    break;
                                case R.id.tvPyq:
                                    JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                                    break;
                                case R.id.tvCancel:
                                    if (null != dialog)
                                        dialog.dismiss();
                                    break;
                            }
                        }
                    };
                    // Keeping the returned dialog lets both the cancel button and onPause dismiss
                    // it.
                    dialog = mViewModel.showShareDialog(BrowserActivity.this, listener);
                } else {
                    Intent intent = new Intent(BrowserActivity.this, WxLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void sendRequest() {
        // The URL comes only from the launching intent's "url" extra. It is sent to the view model
        // here and loaded into the WebView by onCreate.
        mUrl = getIntent().getStringExtra("url");
        mViewModel.requestUrl(mUrl);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BrowserH5ViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BrowserH5ViewModel.class);
    }

    private void initProgressBar() {
        gLv = (GuideLodingView) this.findViewById(R.id.gLv);
        gLv.show();
    }

    /**
     * Dismisses any open share dialog and pauses the WebView. pauseTimers pauses JavaScript timers
     * for all WebViews in the process, and onResume restores both.
     */
    protected void onPause() {
        super.onPause();
        if (null != dialog) {
            dialog.dismiss();
        }
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    public void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    /**
     * Turns off multiple-window support while letting scripts open windows without a user gesture.
     */
    private void newWin(WebSettings webSettings) {
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void saveData(WebSettings webSettings) {
        //开启DOM storage API 功能
        //开启database storage API功能
        //开启Application Cache功能
        //设置Application caches缓存目录
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The app cache is kept in the application's cache directory.
        String appCaceDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCaceDir);
    }

    /*
     * 按键响应，在WebView中查看网页时，按返回键的时候按浏览历史退回,如果不做此项处理
     * 则整个WebView返回退出
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 销毁Webview
     */
    @Override
    protected void onDestroy() {
        // The view is detached from its parent first, then blanked, stopped, stripped of its
        // clients and destroyed. The field is nulled afterwards so nothing can use the destroyed
        // view.
        super.onDestroy();
        if (mWebView != null) {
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
