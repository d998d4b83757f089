/*
 * Logs in as the third stub user, opens g1002's detail, waits for its header, then presses the
 * footer's buy text and waits for a started activity. It checks that AlibcLogin went from logged
 * out to logged in, and that the started intent is a VIEW of the coupon link the stub server
 * returns for g1002.
 */
package com.renvozo.android.kks.view.activity.goods;

import android.content.Intent;
import android.view.View;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ViewGoodsDetailFooterBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buy signs in to Taobao, asks the server for the goods' coupon link and opens it in the
 * Taobao trade page.
 */
public class GoodsBuyTest extends ServerTestBase {

    @Test
    public void buyLogsInToTaobaoAndOpensTheCouponLink() {
        login("13800000003");
        GoodsDetailActivity activity = GoodsDetailTest.open("g1002");
        View root = activity.getWindow().getDecorView();
        GoodsDetailTest.header(root);
        // Precondition: logged out, so the login seen afterwards can only come from the buy press.
        assertFalse(AlibcLogin.getInstance().isLogin());

        Views.withText(Views.binding(root, ViewGoodsDetailFooterBinding.class).getRoot(), "领券购买 返¥1.98").performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(AlibcLogin.getInstance().isLogin());
        Intent trade = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trade.getAction());
        assertEquals("https://uland.taobao.example/coupon/edetail?gid=g1002", trade.getDataString());
    }
}
