/*
 * Goods share dialog. On first show it inflates its layout bound to the goods view model, wires
 * close and the two share buttons, and spans the screen width at the centre. A share renders
 * mShareImageView, a view owned by the activity and passed in, into an ARGB_8888 bitmap of its
 * current size. That bitmap goes to JShare as an image, with a listener that only logs errors.
 */
package com.renvozo.android.kks.view.dialog.goods;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.DialogGoodsDetailShareBinding;
import com.renvozo.android.kks.view.dialog.base.KKBaseDialog;
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * 商品分享: shows the goods card (image, prices, QR code; the copy button copies the Taobao code)
 * with WeChat and Moments buttons. Sharing sends a picture of shareImageView, the share-image
 * layout the activity keeps laid out beneath its content, drawn at the moment of the tap.
 */
public class GoodsDetailShareDialog extends KKBaseDialog {

    /**
     * Shared with the activity; the dialog's layout binds to it, so the prices and images shown
     * come from its fields.
     */
    private final GoodsDetailViewModel mViewModel;
    /**
     * Not part of this dialog's layout. It must already be laid out with a non-zero size when a
     * share runs, since createBitmap rejects a zero width or height.
     */
    private final View mShareImageView;

    public GoodsDetailShareDialog(Activity activity, GoodsDetailViewModel viewModel, View shareImageView) {
        super(activity, R.style.jmui_default_dialog_style);
        mViewModel = viewModel;
        mShareImageView = shareImageView;
    }

    @Override
    protected void initContentView() {
        // Inflated in initContentView rather than the constructor, so the binding and listeners
        // exist only from the first show.
        DialogGoodsDetailShareBinding binding = DialogGoodsDetailShareBinding.inflate(getLayoutInflater());
        binding.setViewModel(mViewModel);
        binding.icClose.setOnClickListener(v -> dismiss());
        binding.rlShareWechat.setOnClickListener(v -> share(Wechat.Name));
        binding.rlShareFriends.setOnClickListener(v -> share(WechatMoments.Name));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // The window is adjusted after setContentView: the dialog fills the screen width, and its
        // height follows the content.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void share(String platform) {
        // The bitmap takes the view's current measured size, so changes to the view after layout
        // are captured only if it has been laid out again.
        Bitmap bitmap = Bitmap.createBitmap(mShareImageView.getWidth(), mShareImageView.getHeight(),
                Bitmap.Config.ARGB_8888);
        mShareImageView.draw(new Canvas(bitmap));
        ShareParams shareParams = new ShareParams();
        // 2: an image.
        shareParams.setShareType(2);
        shareParams.setImageData(bitmap);
        JShareInterface.share(platform, shareParams, mPlatActionListener);
    }

    /**
     * Only errors are logged; a completed or cancelled share does nothing.
     */
    private final PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // Only the error message is logged, at debug level; the platform and action are not
            // recorded.
            KLog.d("GoodsDetailShareDialog>>>分享:error:" + error.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };
}
