/*
 * Drives UserIncomeDetailActivity against the stub server with an expired token and checks three
 * outcomes of the rejected call. In the first, the refresh succeeds and the income figure appears.
 * In the second, the refusal arrives while ProxyHandler's refresh window is still open. In the
 * third, the server rejects the refresh itself. Each test logs in, expires that session's token on
 * the server, opens the screen, then waits on its visible text or on the next started activity.
 * The static refresh stamp is shared by every test in the process, so it is reset around each one.
 */
package com.renvozo.android.kks.http;

import android.content.Intent;

import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.http.proxy.ProxyHandler;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.view.activity.user.UserIncomeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import kksserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in screen's call answered 4002 refreshes the token once and is resent; when the
 * refresh fails too, the screen opens the login.
 */
public class TokenRefreshTest extends ServerTestBase {

    /**
     * Runs both before and after, so a stamp left by one test in this class or another cannot make
     * the next test skip its refresh.
     */
    @Before
    @After
    public void clearRefreshWindow() throws Exception {
        stampRefresh(0L);
    }

    /** ProxyHandler skips a refresh within 30 s of the last one; that stamp is static. */
    private static void stampRefresh(long millis) throws Exception {
        // Reflection is needed because the stamp is a static field of ProxyHandler. Passing null
        // to setLong targets that static, and 0 puts the last refresh far enough back that a
        // refresh is allowed.
        Field stamp = ProxyHandler.class.getDeclaredField("tokenChangedTime");
        stamp.setAccessible(true);
        stamp.setLong(null, millis);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallResent() {
        StubServer.Session session = login("13800000001");
        server.expireToken(session.token);

        UserIncomeDetailActivity income = Robolectric.buildActivity(UserIncomeDetailActivity.class).setup().get();

        waitFor(() -> Views.texts(income.getWindow().getDecorView()).contains("123.45"));
        // Both stored tokens must have been replaced, which shows the refresh reply was saved
        // before the call was resent.
        assertNotEquals(session.token, SharePreferenceManager.getToken());
        assertNotEquals(session.refleshToken, SharePreferenceManager.getRefleshToken());
        assertNull(shadowOf(income).getNextStartedActivity());
    }

    @Test
    public void tokenRefusedAgainRightAfterARefreshOpensLoginInsteadOfResending() throws Exception {
        StubServer.Session session = login("13800000001");
        server.expireToken(session.token);
        // Stamping the current time puts the call inside the window, so the 4002 answer goes to
        // login with no refresh attempt.
        stampRefresh(System.currentTimeMillis());

        UserIncomeDetailActivity income = Robolectric.buildActivity(UserIncomeDetailActivity.class).setup().get();

        Intent[] next = new Intent[1];
        // The one-slot array keeps the intent the lambda took, since getNextStartedActivity
        // removes it from the queue.
        waitFor(() -> (next[0] = shadowOf(income).getNextStartedActivity()) != null);
        assertEquals(WxLoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void failedRefreshOpensLogin() {
        StubServer.Session session = login("13800000001");
        server.expireToken(session.token);
        // A refresh token the server does not know makes the refresh call itself fail.
        SharePreferenceManager.setRefleshToken("no-such-refresh-token");

        UserIncomeDetailActivity income = Robolectric.buildActivity(UserIncomeDetailActivity.class).setup().get();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(income).getNextStartedActivity()) != null);
        assertEquals(WxLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The expired token is still stored, because no refresh reply replaced it.
        assertEquals(session.token, SharePreferenceManager.getToken());
    }
}
