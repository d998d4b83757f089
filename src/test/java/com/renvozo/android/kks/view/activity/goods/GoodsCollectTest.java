/*
 * Drives the goods detail footer's collect button against the stub server's users array. For u1,
 * who has already collected g1005, it toggles the goods off and then on, checking the label, the
 * icon resource and the stored collect list after each press. Logged out, the collect, share and
 * buy presses each start WxLoginActivity immediately, and the users array must be unchanged
 * afterwards. collection() reads one user's collect list under the server lock and returns a copy.
 */
package com.renvozo.android.kks.view.activity.goods;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ViewGoodsDetailFooterBinding;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The footer's collect button adds the goods to the user's collection on the server and
 * removes it when pressed again; logged out, it (and share and buy) opens the login screen first.
 */
public class GoodsCollectTest extends ServerTestBase {

    @Test
    public void collectButtonRemovesAndAddsTheGoods() {
        login("13800000001");
        GoodsDetailActivity activity = GoodsDetailTest.open("g1005");
        View root = activity.getWindow().getDecorView();
        GoodsDetailTest.header(root);
        ViewGoodsDetailFooterBinding footer = Views.binding(root, ViewGoodsDetailFooterBinding.class);
        ImageView icon = (ImageView) footer.llEarncashLayout.getChildAt(0);
        // Starting state: the pressed icon and the 已收藏 label, matching g1005's place in u1's list.
        assertEquals(R.mipmap.ic_collect_press, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Views.withText(footer.getRoot(), "已收藏");

        footer.llEarncashLayout.performClick();
        // The label changes only after the server replies, so the test waits for it; u1's list has
        // then lost g1005, leaving g1002.
        waitFor(() -> Views.find(footer.getRoot(), v -> "收藏".equals(text(v))) != null);
        assertEquals("[\"g1002\"]", collection("u1").toString());
        assertEquals(R.drawable.ic_collect_nomal, shadowOf(icon.getDrawable()).getCreatedFromResId());

        footer.llEarncashLayout.performClick();
        waitFor(() -> Views.find(footer.getRoot(), v -> "已收藏".equals(text(v))) != null);
        // Adding it again puts g1005 in front of g1002.
        assertEquals("[\"g1005\",\"g1002\"]", collection("u1").toString());
        assertEquals(R.mipmap.ic_collect_press, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loggedOutCollectShareAndBuyOpenLoginAndChangeNothing() {
        GoodsDetailActivity activity = GoodsDetailTest.open("g1001");
        View root = activity.getWindow().getDecorView();
        GoodsDetailTest.header(root);
        ViewGoodsDetailFooterBinding footer = Views.binding(root, ViewGoodsDetailFooterBinding.class);
        // JSON text of all users, compared after the three clicks.
        String before = server.data().getAsJsonArray("users").toString();

        footer.llEarncashLayout.performClick();
        // No wait is needed: the login screen is started during the click itself.
        assertEquals(WxLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        footer.tvShare.performClick();
        assertEquals(WxLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Views.withText(footer.getRoot(), "领券购买 返¥16.35").performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), login.getComponent().getClassName());

        // Runs any pending main-thread work, so a delayed start or server reply from the clicks
        // would show up before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Views.withText(footer.getRoot(), "收藏");
        synchronized (server) {
            assertEquals(before, server.data().getAsJsonArray("users").toString());
        }
    }

    /**
     * Non-text views give null, so predicates can call equals on a literal without a type check.
     */
    private static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static JsonArray collection(String user) {
        synchronized (server) {
            for (JsonElement u : server.data().getAsJsonArray("users")) {
                // Matches on the id field; an unknown user falls through to the AssertionError.
                if (user.equals(u.getAsJsonObject().get("id").getAsString())) {
                    return u.getAsJsonObject().getAsJsonArray("collect").deepCopy();
                }
            }
        }
        throw new AssertionError(user);
    }
}
