package com.renvozo.android.kks.view.activity.user;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ActivityUserQrcodeBinding;
import com.renvozo.android.kks.http.RetrofitHelper;
import com.renvozo.android.kks.manager.UserManager;
import com.zhy.android.percent.support.PercentLinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The invite poster screen shows one card per poster of getPosterList, each with the user's
 * avatar, a QR code and the invite code; the card in view is shared to WeChat or Moments.
 */
public class UserQrCodeTest extends ServerTestBase {

    @Test
    public void showsPosterCardsAndSharesTheCardInView() {
        login("13800000001");
        // The user as the My tab saved it (getKKUserInfo) before the agents screen was opened.
        UserManager.getInstance().saveUser(RetrofitHelper.getInstance().getService().getKKUserInfo().blockingFirst());
        UserQrCodeActivity activity = Robolectric.buildActivity(UserQrCodeActivity.class).setup().get();
        ActivityUserQrcodeBinding binding = DataBindingUtil.getBinding(
                Views.find(activity.getWindow().getDecorView(), PercentLinearLayout.class));
        RecyclerView cards = binding.ivQrcodeBg;
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() > 0);
        assertEquals(3, cards.getAdapter().getItemCount());

        View card = cards.getChildAt(0);
        assertEquals("KK8888", String.join("", Views.texts(card.findViewById(R.id.codeSet))));
        assertTrue(((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);
        assertTrue(controller(card, R.id.image).contains("poster/p1.jpg"));
        assertTrue(controller(card, R.id.iv_user_avatar).contains("avatar/u1.jpg"));

        binding.tvShareWechat.performClick();
        assertEquals(Wechat.Name, JShareInterface.lastSharePlatform);
        assertNotNull(JShareInterface.lastShareParams.getImageData());
        assertEquals(card.getWidth(), JShareInterface.lastShareParams.getImageData().getWidth());
        binding.tvShareFriends.performClick();
        assertEquals(WechatMoments.Name, JShareInterface.lastSharePlatform);
    }

    /** What the image view was told to load. */
    private static String controller(View card, int id) {
        return String.valueOf(((SimpleDraweeView) card.findViewById(id)).getController());
    }
}
