/*
 * Shows one goods item, loaded by the "gid" extra, as a list with a looping banner header and a
 * "no more" text footer. A bottom bar is pinned over the decor view. The header, the bottom bar
 * and a hidden share-image view all bind to the same view model. That view model drives navigation
 * through LiveData events registered in initContenView: the login screen, opening a trade page,
 * the trade SDK login, the photo viewer and the share dialog. Results from the trade SDK come back
 * through the two inner callback classes.
 */
package com.renvozo.android.kks.view.activity.goods;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.bean.photo.Photo;
import com.renvozo.android.kks.databinding.DialogGoodsDetailShareImageBinding;
import com.renvozo.android.kks.databinding.ViewCleanListviewBinding;
import com.renvozo.android.kks.databinding.ViewGoodsDetailFooterBinding;
import com.renvozo.android.kks.databinding.ViewGoodsDetailHeaderBinding;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.view.activity.photo.QaListPhotoViewActivity;
import com.renvozo.android.kks.view.aframe.KKFrameRvActivity;
import com.renvozo.android.kks.view.dialog.goods.GoodsDetailShareDialog;
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.renvozo.android.kks.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingLoopViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends KKFrameRvActivity<ViewCleanListviewBinding, GoodsDetailViewModel> {

    /**
     * Request code for the login screen opened by the open-login event; its result comes back
     * under this code.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    /**
     * Fixed extra parameters, built once in initContenView and sent with every trade page open.
     */
    private Map<String, String> exParams;
    /**
     * Native open type, built once and reused for each trade page open.
     */
    private AlibcShowParams alibcShowParams;
    /**
     * Created lazily on the first share event and reused on later ones.
     */
    private GoodsDetailShareDialog mDialog;
    /**
     * Share-image view added to the frame during setup; the dialog is built around its root view.
     */
    private DialogGoodsDetailShareImageBinding dialogBinding;
    /**
     * Both callbacks are held in fields, so they stay reachable while this activity lives.
     */
    private LoginCallBackListener loginCallBack;
    private TradeCallback tradeCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatStatusBar();
        setStatusBarLightStyle();
        setContentListView();
        initContenView();
    }


    private void initContenView() {
        loginCallBack = new LoginCallBackListener();
        tradeCallback = new TradeCallback();

        ViewGoodsDetailHeaderBinding headerBinding = ViewGoodsDetailHeaderBinding.inflate(getLayoutInflater());
        headerBinding.setViewModel(mViewModel);

        // Looping pager adapter for the banner. The observer below keeps the indicator in step
        // with it.
        BindingViewPagerAdapter adapter = new BindingLoopViewPagerAdapter();
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Re-attaches the indicator on every adapter data change, so it reflects the
                // current set of banner pages.
                headerBinding.ipiBanner.setViewPager(headerBinding.vpBanner);
            }
        });
        headerBinding.vpBanner.setAdapter(adapter);
        addHeaderView(headerBinding.getRoot());

        //加底
        TextView textView = new TextView(this);
        // Full width and 35 dp tall, converted to pixels before use.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(35));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setText("没有更多内容");
        textView.setTextColor(getResources().getColor(android.R.color.darker_gray));
        addFooter(textView);

        headerBinding.ipiBanner.setIndicatorSpace(DensityUtil.dip2px(2));
        headerBinding.tvRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new dialog on each tap with a fixed title, button text and two-point
                // message.
                new MessageDialog(GoodsDetailActivity.this, "为什么要分享",
                        "知道了",
                        "1. 分享商品海报，新用户下载则自动绑定您的邀请码，成为您徒弟。徒弟每单消费，师傅可获得额外佣金奖励。\n" +
                                "2.分享淘口令，对方通过淘口令直接在淘宝购买，您将获得100%佣金奖励。")
                        .showDialog();
            }
        });


        ViewGoodsDetailFooterBinding footerBinding = ViewGoodsDetailFooterBinding.inflate(getLayoutInflater());
        footerBinding.setViewModel(mViewModel);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 equals RelativeLayout.TRUE, pinning the bar to the bottom of the decor view.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        getExDecorView().addView(footerBinding.getRoot(), layoutParams1);

        // Example: a 1080 px wide screen gives 140.4, which the cast truncates to a 140 px bottom
        // margin for the content frame, beneath the bottom-pinned bar.
        double dv = DeviceUtil.getScreenWidth() * 0.13;

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.bottomMargin = (int) dv;
        getFrameContentView().setLayoutParams(layoutParams2);


        dialogBinding = DialogGoodsDetailShareImageBinding.inflate(getLayoutInflater());
        dialogBinding.getRoot().setVisibility(View.INVISIBLE);
        dialogBinding.setViewModel(mViewModel);
        // Inserted at index 0, beneath the frame's other children. INVISIBLE still takes part in
        // layout but is not drawn; it becomes VISIBLE only when the share event fires.
        getFrameView().addView(dialogBinding.getRoot(), 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        // 获取AlibcShowParams对象
        alibcShowParams = new AlibcShowParams(OpenType.Native, false);

        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");


        // This event starts the login screen for a result, while the login-status event at the end
        // starts the same screen without one.
        mViewModel.getOpenLogin().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(GoodsDetailActivity.this, WxLoginActivity.class);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
            }
        });

        mViewModel.getOpenTbDetail().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String itemId) {
                // The item id from the event becomes the trade page. tradeCallback receives the
                // outcome, and any failure shows a toast with the code and message.
                AlibcTrade.show(GoodsDetailActivity.this, new AlibcPage(itemId),
                        alibcShowParams, null, exParams, tradeCallback);
            }
        });

        mViewModel.getOpenTbLogin().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                // A successful login asks the view model for a ticket.
                alibcLogin.showLogin(GoodsDetailActivity.this, loginCallBack);
            }
        });

        mViewModel.getOpenPhotoView().observe(this, new Observer<Photo>() {
            @Override
            public void onChanged(@Nullable Photo photo) {
                // The cast requires getImageUrls to return an ArrayList at runtime, otherwise it
                // throws ClassCastException. The position is passed on unchanged.
                QaListPhotoViewActivity.startListPhotoViewActivity(GoodsDetailActivity.this, (ArrayList<String>) photo.getImageUrls(), photo.getPosition());
            }
        });

        mViewModel.getShowShareDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Built once with the view model and the share-image root, then shown again on
                // later events.
                if (mDialog == null) {
                    mDialog = new GoodsDetailShareDialog(GoodsDetailActivity.this, mViewModel, dialogBinding.getRoot());
                }
                // The share-image view becomes visible before the dialog shows and is never set
                // back to INVISIBLE here.
                dialogBinding.getRoot().setVisibility(View.VISIBLE);
                mDialog.show();
            }
        });

        mViewModel.getLoginStatus().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(GoodsDetailActivity.this, WxLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
    }

    @Override
    protected void sendRequest() {
        // Reads "gid" on each request, so every reload fetches the item the screen was started
        // with. Both the static starter below and the list screen put the id under this key.
        mViewModel.executeFrame(getIntent().getStringExtra("gid"));
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public GoodsDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(GoodsDetailViewModel.class);
    }

    /**
     * Puts the goods id under the "gid" extra key, the one this screen reads.
     */
    public static void startActivity(Activity activity, GoodsInfo goodsInfo) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("gid", goodsInfo.getGid());
        activity.startActivity(intent);
    }

    public class LoginCallBackListener implements AlibcLoginCallback {

        @Override
        public void onSuccess() {
            mViewModel.getTicket();
        }

        @Override
        public void onFailure(int code, String msg) {
        }
    }

    /**
     * Receives the outcome of each trade page opened through the open-trade-detail event. A
     * successful trade takes no action here.
     */
    public class TradeCallback implements AlibcTradeCallback {

        @Override
        public void onTradeSuccess(TradeResult tradeResult) {

        }

        @Override
        public void onFailure(int code, String msg) {
            // The toast text joins the error code and the message in one line, so both are visible
            // to the user.
            Toast.makeText(GoodsDetailActivity.this, "电商SDK出错,错误码=" + code + " / 错误消息=" + msg, Toast.LENGTH_SHORT).show();
        }
    }
}
