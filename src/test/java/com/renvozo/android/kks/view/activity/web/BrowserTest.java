/*
 * Opens the browser screen with a fixed page URL and checks that the WebView loaded it. When
 * logged in, the share button and the WeChat choice hand the server's share link to the share
 * library. When logged out, the same button starts the login screen and shares nothing.
 */
package com.renvozo.android.kks.view.activity.web;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * BrowserActivity loads its "url"; its share button shares the server's share link for that
 * page to WeChat, or opens the login when logged out.
 */
public class BrowserTest extends ServerTestBase {

    /**
     * The expected share link is this URL with the user's inviteCode query added.
     */
    private static final String PAGE = "https://m.kks.example/activity/618";

    @Test
    public void loadsPageAndSharesItsShareLink() {
        login("13800000001");
        BrowserActivity browser = open();
        // The WebView is read as the first child of web_layout.
        WebView web = (WebView) ((ViewGroup) browser.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // Sharing is tried only after the view model holds the server's share link.
        waitFor(() -> browser.mViewModel.getShareUrl().getValue() != null);

        // The share button is the first child of the title's right-hand view.
        browser.getTitleRightView().getChildAt(0).performClick();
        // The latest dialog is the share picker, and tvWx in it chooses WeChat.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWx).performClick();

        assertEquals(Wechat.Name, JShareInterface.lastSharePlatform);
        assertEquals(PAGE + "?inviteCode=KK8888", JShareInterface.lastShareParams.getUrl());
    }

    @Test
    public void shareWhenLoggedOutOpensLogin() {
        // There is no login call here, so the screen runs logged out.
        BrowserActivity browser = open();

        browser.getTitleRightView().getChildAt(0).performClick();

        Intent next = shadowOf(browser).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), next.getComponent().getClassName());
        // lastShareParams stays null, which shows that nothing was shared.
        assertNull(JShareInterface.lastShareParams);
    }

    private static BrowserActivity open() {
        Intent intent = new Intent().putExtra("url", PAGE);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }
}
