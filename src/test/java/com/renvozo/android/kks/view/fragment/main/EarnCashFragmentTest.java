/*
 * Tests the Earn cash tab of MainActivity under Robolectric against the test server. Each test
 * builds the activity through openEarnCash, which stores its controller in main so that closeMain
 * can destroy it after the test. forgetEarlierUrls runs first so that a URL posted in an earlier
 * test cannot answer this one. The logged-in test follows the page load and the share dialog. The
 * logged-out test checks that the share button leads to the WeChat login instead.
 */
package com.renvozo.android.kks.view.fragment.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.view.activity.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Earn cash tab loads the page URL of the home data and shares the server's share link;
 * logged out, its share button opens the login.
 */
public class EarnCashFragmentTest extends ServerTestBase {

    /**
     * Set by openEarnCash; it stays null when a test fails before the activity is built.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void forgetEarlierUrls() {
        // The default EventBus outlives each test's application, and the URL is a sticky event.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeMain() {
        // A test that failed before openEarnCash leaves nothing to close.
        if (main != null) {
            // Ends the activity's lifecycle in order, so it is torn down before the next test.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void loadsTheHomeDataUrlAndSharesTheShareLinkToWeChat() {
        // Logs in first, so the share link request succeeds and carries this user's invite code,
        // KK8888.
        login("13800000001");
        MainActivity activity = openEarnCash();
        LinearLayout pages = activity.findViewById(R.id.forum_context);
        // The tab adds its pages as children of this layout, so wait until at least one exists.
        waitFor(() -> pages.getChildCount() > 0);
        // The last child is the newest page.
        WebView page = (WebView) pages.getChildAt(pages.getChildCount() - 1);
        // The shadow records the last URL passed to loadUrl.
        assertEquals("https://m.kks.example/earn", shadowOf(page).getLastLoadedUrl());

        View share = activity.findViewById(R.id.ivShare);
        // Until the listener is set, performClick would do nothing and no dialog would appear.
        waitFor(share::hasOnClickListeners);
        share.performClick();
        // The dialog most recently shown under Robolectric.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Picks WeChat in the dialog; the share is then read back from JShareInterface.
        dialog.findViewById(R.id.tvWx).performClick();

        assertEquals(Wechat.Name, JShareInterface.lastSharePlatform);
        assertEquals("https://m.kks.example/share?inviteCode=KK8888", JShareInterface.lastShareParams.getUrl());
    }

    @Test
    public void shareWhenLoggedOutOpensWeChatLogin() {
        // No login call here, so the app is logged out.
        MainActivity activity = openEarnCash();
        View share = activity.findViewById(R.id.ivShare);
        // Logged out, the share link request fails and the button still gets its listener.
        waitFor(share::hasOnClickListeners);

        share.performClick();

        // Pops the next intent started from the activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), next.getComponent().getClassName());
        // Null means no dialog was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
        // Confirms that no share reached JShareInterface.
        assertNull(JShareInterface.lastSharePlatform);
    }

    private MainActivity openEarnCash() {
        // setup takes the activity through create, start and resume, and makes it visible.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The tab's fragment adds ivShare only once it is attached, hence the wait that follows.
        activity.findViewById(R.id.llEarncashLayout).performClick();
        waitFor(() -> activity.findViewById(R.id.ivShare) != null);
        return activity;
    }
}
