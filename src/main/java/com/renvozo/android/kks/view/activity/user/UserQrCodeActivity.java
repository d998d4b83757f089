/*
 * Invite-poster screen. On start the view model fetches poster URLs. When they arrive, a QR code
 * of the signed-in user's invite code is generated, and it goes with the URLs and user info to a
 * CardAdapter in a horizontal list that snaps one card into place. The two share buttons draw the
 * fully visible card into a bitmap and hand it to JShare as an image for WeChat or Moments.
 * mLayoutManager is shared by the list setup and share, so share depends on initData having run.
 */
package com.renvozo.android.kks.view.activity.user;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.databinding.ActivityUserQrcodeBinding;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.view.aframe.KKFrameVActivity;
import com.renvozo.android.kks.viewmodel.user.UserQrCodeViewModel;
import com.renvozo.android.kks.widget.hbview.CardAdapter;
import com.renvozo.android.kks.widget.hbview.CardLinearSnapHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * Invite posters: one card per poster, each with the user's avatar, a QR code of the invite code
 * and the code itself. The card in the middle is shared as an image.
 */
public class UserQrCodeActivity extends KKFrameVActivity<ActivityUserQrcodeBinding, UserQrCodeViewModel> {

    /**
     * Created in initData and read by share to find the card currently in full view.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_user_qrcode);
    }

    @Override
    protected void sendRequest() {
        mViewModel.getUserQrCode();
    }

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewDataBinding.ivQrcodeBg.setLayoutManager(mLayoutManager);
        // Snapping leaves one card wholly visible after a swipe, which is the card share looks up.
        new CardLinearSnapHelper().attachToRecyclerView(mViewDataBinding.ivQrcodeBg);
        mViewModel.getPosterUrlList().observe(this, urls -> {
            // Read from UserManager on every emission; getUser() and getInfo() are used without
            // checks, so a signed-in user is required.
            UserInfo.InfoBean info = UserManager.getInstance().getUser().getInfo();
            // 120 dp in pixels, e.g. 360 px at density 3, used for both sides of the square QR
            // bitmap.
            int size = DensityUtil.dip2px(120);
            Bitmap qrCode = CodeUtils.createImage(info.getInviteCode(), size, size, null);
            // A new adapter is set on each emission, replacing all previous cards.
            mViewDataBinding.ivQrcodeBg.setAdapter(new CardAdapter(urls, qrCode, info));
        });
        mViewDataBinding.tvShareWechat.setOnClickListener(v -> share(Wechat.Name));
        mViewDataBinding.tvShareFriends.setOnClickListener(v -> share(WechatMoments.Name));
    }

    private void share(String platform) {
        // When no card is wholly visible, e.g. mid-scroll, the position is NO_POSITION (-1),
        // findViewByPosition gives null and the share is skipped.
        View card = mLayoutManager.findViewByPosition(mLayoutManager.findFirstCompletelyVisibleItemPosition());
        if (card == null) {
            return;
        }
        // Sized to the card as currently laid out; draw renders whatever the card shows at this
        // moment, including images already loaded.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        ShareParams shareParams = new ShareParams();
        // 2: an image.
        shareParams.setShareType(2);
        shareParams.setImageData(bitmap);
        // No listener is passed, so the share's outcome is not reported back.
        JShareInterface.share(platform, shareParams, null);
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("邀请好友");
    }

    @Override
    public UserQrCodeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserQrCodeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
