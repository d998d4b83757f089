/*
 * Tests WxLoginActivity's WeChat button against the test server. giveWeChatIdentityTo edits the
 * server's users array so that the WeChat unionid the app receives belongs to a chosen user.
 * clickWeChat taps the button, waits for the screen to finish and returns the intent it started,
 * or null if it started none. Depending on the user, the flow ends logged in (u1), goes to
 * LoginActivity with type "1" and a token to bind a phone (u2), or goes to InvitationCodeActivity
 * for an identity no user holds, whose new record these tests find as u4. Reads and writes of
 * server.data() are made inside synchronized(server), the lock the user helper asks for.
 */
package com.renvozo.android.kks.view.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.widget.SecurityCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The WeChat button signs in with the stand-in's one WeChat identity and calls wxlogin; the
 * server's user for that identity decides where the app goes.
 */
public class WxLoginTest extends ServerTestBase {

    /** The unionid the stand-in WeChat SDK answers with. */
    private static final String WX_UNIONID = "u_test_unionid_0001";

    /** The server's user with this id; call under the server's lock. */
    private static JsonObject user(String id) {
        // Scans the users in order and returns the first whose id string matches. A missing id
        // fails the test instead of returning null.
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Gives the data.json user with this id the stand-in's WeChat identity. */
    private static void giveWeChatIdentityTo(String userId) {
        synchronized (server) {
            // Replaces any unionid the user already had, so the next wxlogin call resolves to this
            // user.
            user(userId).addProperty("unionid", WX_UNIONID);
        }
    }

    private static Intent clickWeChat(WxLoginActivity activity) {
        activity.findViewById(R.id.tvWxLogin).performClick();
        waitFor(activity::isFinishing);
        // Returns null when the WeChat screen finished without starting another; the known-user
        // test relies on that.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static InvitationCodeActivity invitationScreen() {
        Intent next = clickWeChat(Robolectric.buildActivity(WxLoginActivity.class).setup().get());
        // This screen is reached only when no user holds the WeChat identity, so callers must not
        // call giveWeChatIdentityTo first.
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InvitationCodeActivity.class, next).setup().get();
    }

    private static void submitCode(InvitationCodeActivity activity, String code) {
        SecurityCodeView codeView = activity.findViewById(R.id.edit_security_code);
        // Clears earlier input so that a second submitCode on the same screen starts empty. The
        // code is then written whole into child 1 of the SecurityCodeView, which is cast to an
        // EditText.
        codeView.clearEditText();
        ((EditText) codeView.getChildAt(1)).setText(code);
        activity.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void knownUserIsLoggedInAndMyShowsTheProfile() {
        giveWeChatIdentityTo("u1");
        WxLoginActivity wx = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        // A null next intent means the login finished on this screen without sending the user
        // elsewhere.
        assertNull(clickWeChat(wx));
        assertTrue(UserManager.getInstance().isLogin());
        assertNotNull(SharePreferenceManager.getToken());
        assertFalse(SharePreferenceManager.getRefleshToken().isEmpty());
        assertFalse(SharePreferenceManager.getExpire().isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMyLayout).performClick();
        // The My tab fetches the profile, so this waits until the name shown is u1's.
        waitFor(() -> {
            TextView name = main.findViewById(R.id.tvUserName);
            return name != null && "小凯".contentEquals(name.getText());
        });
    }

    @Test
    public void userWithoutPhoneGoesToPhoneBinding() {
        giveWeChatIdentityTo("u2");
        Intent next = clickWeChat(Robolectric.buildActivity(WxLoginActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        assertFalse(next.getStringExtra("token").isEmpty());
        // The intent carries a token, but there is no session yet; it starts only once the phone
        // is bound.
        assertFalse(UserManager.getInstance().isLogin());

        // The phone screen binds the mobile to this WeChat account and logs it in.
        LoginActivity phone = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) phone.findViewById(R.id.editLoginPhone)).setText("13900000002");
        phone.findViewById(R.id.tv_getVerifyCode).performClick();
        // The toast was not reset here, so this waits for the code to exist on the server instead
        // of waiting for a toast.
        waitFor(() -> server.lastSmsCode("13900000002") != null);
        ((EditText) phone.findViewById(R.id.editIdentifyingCode)).setText(server.lastSmsCode("13900000002"));
        phone.findViewById(R.id.btnLogin).performClick();
        waitFor(phone::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
        synchronized (server) {
            // The binding is checked on the server's own record of u2.
            assertEquals("13900000002", user("u2").get("mobile").getAsString());
        }
    }

    @Test
    public void newPhoneUserBindsWeChatThenTheInvitationCodeLogsIn() {
        LoginActivity phone = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", "0")).setup().get();
        ((EditText) phone.findViewById(R.id.editLoginPhone)).setText("13900000009");
        phone.findViewById(R.id.tv_getVerifyCode).performClick();
        waitFor(() -> server.lastSmsCode("13900000009") != null);
        ((EditText) phone.findViewById(R.id.editIdentifyingCode)).setText(server.lastSmsCode("13900000009"));
        phone.findViewById(R.id.btnLogin).performClick();
        waitFor(phone::isFinishing);
        // For a mobile the server does not know, the login screen finishes and starts a screen
        // with type "0" to bind WeChat, still without a session.
        Intent bindWeChat = shadowOf(phone).getNextStartedActivity();
        assertEquals("0", bindWeChat.getStringExtra("type"));
        assertFalse(UserManager.getInstance().isLogin());

        Intent next = clickWeChat(Robolectric.buildActivity(WxLoginActivity.class, bindWeChat).setup().get());
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        InvitationCodeActivity invitation = Robolectric.buildActivity(InvitationCodeActivity.class, next).setup().get();
        // u4 is the record created for the new mobile. Here the invitation code completes the
        // login, so the null next intent below shows no screen follows.
        submitCode(invitation, "KK8888");
        waitFor(invitation::isFinishing);
        assertNull(shadowOf(invitation).getNextStartedActivity());
        assertTrue(UserManager.getInstance().isLogin());
        assertFalse(SharePreferenceManager.getRefleshToken().isEmpty());
        synchronized (server) {
            JsonObject user = user("u4");
            assertEquals("13900000009", user.get("mobile").getAsString());
            assertEquals(WX_UNIONID, user.get("unionid").getAsString());
            assertEquals("KK8888", user.get("invitedBy").getAsString());
        }
    }

    @Test
    public void newUserBindsAnInvitationCodeThenGoesToPhoneBinding() {
        InvitationCodeActivity invitation = invitationScreen();
        submitCode(invitation, "KK8888");
        waitFor(invitation::isFinishing);
        Intent next = shadowOf(invitation).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        // The token from the WeChat answer is passed on unchanged to the phone-binding screen.
        assertEquals(invitation.getIntent().getStringExtra("token"), next.getStringExtra("token"));
        synchronized (server) {
            assertEquals("KK8888", user("u4").get("invitedBy").getAsString());
        }
    }

    @Test
    public void wrongOrEmptyInvitationCodeIsRefused() {
        InvitationCodeActivity invitation = invitationScreen();
        submitCode(invitation, "NOPE99");
        waitFor(() -> "邀请码有误，请检查".equals(ShadowToast.getTextOfLatestToast()));
        // Without this reset, the toast from the first code would already satisfy the second wait.
        ShadowToast.reset();
        submitCode(invitation, "");
        waitFor(() -> "邀请码有误，请检查".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(invitation.isFinishing());
        assertNull(shadowOf(invitation).getNextStartedActivity());
    }
}
