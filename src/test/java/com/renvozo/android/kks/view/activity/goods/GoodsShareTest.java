/*
 * Logs in as u1, opens g1009, presses share and waits for GoodsDetailShareDialog. It decodes the
 * QR bitmap found in the dialog with ZXing, and checks that the same Bitmap object sits in the
 * share-image layout inside the activity, which is now visible. Each of the two share buttons is
 * then checked through the static lastSharePlatform and lastShareParams of JShareInterface.
 */
package com.renvozo.android.kks.view.activity.goods;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.DialogGoodsDetailShareBinding;
import com.renvozo.android.kks.databinding.DialogGoodsDetailShareImageBinding;
import com.renvozo.android.kks.databinding.ViewGoodsDetailFooterBinding;
import com.renvozo.android.kks.view.dialog.goods.GoodsDetailShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Share fetches the user's share code for the goods, shows the share dialog with its QR code,
 * and shares the drawn share image to WeChat and Moments.
 */
public class GoodsShareTest extends ServerTestBase {

    @Test
    public void shareShowsQrCodeOfShareCodeAndSharesImageToWeChatAndMoments() throws Exception {
        login("13800000001");
        GoodsDetailActivity activity = GoodsDetailTest.open("g1009");
        View root = activity.getWindow().getDecorView();
        GoodsDetailTest.header(root);
        Views.binding(root, ViewGoodsDetailFooterBinding.class).tvShare.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsDetailShareDialog);

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DialogGoodsDetailShareBinding share = Views.binding(dialog, DialogGoodsDetailShareBinding.class);
        // The QR view is taken to be the ImageView whose drawable is a BitmapDrawable.
        ImageView qr = (ImageView) Views.find(dialog, v -> v instanceof ImageView
                && ((ImageView) v).getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // u1's invite code and the goods id.
        assertEquals("http://api.goods.example//p/gdshare/KK8888g1009", decode(code));
        DialogGoodsDetailShareImageBinding image = Views.binding(root, DialogGoodsDetailShareImageBinding.class);
        assertEquals(View.VISIBLE, image.getRoot().getVisibility());
        // assertSame requires the very same Bitmap object, not a second drawing of the code.
        assertSame(code, ((BitmapDrawable) image.ivQrcode.getDrawable()).getBitmap());

        // The Wechat press and the Moments press must each share the drawn image, checked after
        // each press.
        share.rlShareWechat.performClick();
        assertEquals(Wechat.Name, JShareInterface.lastSharePlatform);
        assertSharedImage(image);
        share.rlShareFriends.performClick();
        assertEquals(WechatMoments.Name, JShareInterface.lastSharePlatform);
        assertSharedImage(image);
    }

    private static void assertSharedImage(DialogGoodsDetailShareImageBinding image) {
        ShareParams params = JShareInterface.lastShareParams;
        assertEquals(2, params.getShareType());
        // An image as wide as the share layout shows the layout itself was drawn; its height only
        // has to be positive.
        assertEquals(image.getRoot().getWidth(), params.getImageData().getWidth());
        assertTrue(params.getImageData().getHeight() > 0);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // One ARGB int per pixel, for example 40,000 for a 200 by 200 bitmap, copied with the
        // width as row stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Converts the pixels to luminance, binarizes them and decodes the QR code; if no code is
        // found, the reader throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
