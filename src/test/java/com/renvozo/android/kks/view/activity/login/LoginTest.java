/*
 * Drives LoginActivity through Robolectric against the test server from ServerTestBase.
 * loginScreen builds the screen with a "type" extra, sendCode types a mobile and taps the get-code
 * button, logIn types a code and taps login, and toastShows waits for the newest toast to carry a
 * given text. A test must call sendCode before logIn, because the code it types is the one the
 * server generated for that mobile, read back with lastSmsCode. Success is judged by the activity
 * finishing and by the login state in UserManager and SharePreferenceManager.
 */
package com.renvozo.android.kks.view.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.SharePreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Phone login with an SMS code from smsSend, checked by login.
 */
public class LoginTest extends ServerTestBase {

    private static LoginActivity loginScreen(String type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void sendCode(LoginActivity activity, String mobile) {
        ((EditText) activity.findViewById(R.id.editLoginPhone)).setText(mobile);
        // Clearing the recorded toasts first means a later toastShows can only match a toast
        // raised by this click, not one left from an earlier step.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_getVerifyCode).performClick();
    }

    private static void logIn(LoginActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.editIdentifyingCode)).setText(code);
        ShadowToast.reset();
        activity.findViewById(R.id.btnLogin).performClick();
    }

    private static void toastShows(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rightSmsCodeLogsInAndFinishes() {
        LoginActivity activity = loginScreen("0");
        sendCode(activity, "13800000001");
        toastShows("已成功发送验证码,请查收!");
        // The sent-code toast has already appeared, so the server holds a code for this mobile by
        // now.
        logIn(activity, server.lastSmsCode("13800000001"));
        waitFor(activity::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
        assertNotNull(SharePreferenceManager.getToken());
        assertFalse(SharePreferenceManager.getToken().isEmpty());
        assertEquals("13800000001", SharePreferenceManager.getRegisterUsername());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefused() {
        LoginActivity activity = loginScreen("0");
        sendCode(activity, "");
        toastShows("参数错误");
        // Seven digits is too short for a mobile, and the assertion below checks that the server
        // kept no code for it.
        sendCode(activity, "1380000");
        toastShows("参数错误");
        assertNull(server.lastSmsCode("1380000"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity activity = loginScreen("0");
        sendCode(activity, "13800000001");
        toastShows("已成功发送验证码,请查收!");
        String right = server.lastSmsCode("13800000001");
        // Picks a code that surely differs from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        logIn(activity, right.equals("111111") ? "222222" : "111111");
        toastShows("验证码错误");
        assertFalse(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
