/*
 * Drives Alipay withdrawal through the test server. Each test logs in, waits on the My tab for the
 * balance and taps withdraw, which yields the intent that starts the withdraw screen. The unbound
 * user arrives with an auth code and gets an Alipay account bound. Amounts under 1 are refused
 * locally, too large ones by the server, and a wrong SMS code leaves the balance alone. A
 * recreation check makes sure the confirm dialog is shown once. The fields keep the screens and
 * the dialog so that close can stop the countdown and tear everything down after each test.
 */
package com.renvozo.android.kks.view.activity.withdraw;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.view.dialog.withdraw.KKWithDrawDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Withdrawing to Alipay. A user with no Alipay account authorises and binds one on the way;
 * the amount is checked, the dialog's SMS code confirms the withdrawal and the balance drops.
 */
public class AlipayWithDrawTest extends ServerTestBase {

    /**
     * This is set by tapWithdrawOnMyTab and destroyed by close.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<AlipayWithDrawActivity> withdraw;
    /**
     * The latest shown dialog is kept here so close can stop its countdown.
     */
    private Dialog dialog;

    @After
    public void close() throws Exception {
        // Only the SMS dialog has a timer. close runs before the screens are destroyed.
        if (dialog instanceof KKWithDrawDialog) {
            // The SMS countdown runs on a timer thread for 60 s; stop it with the test.
            Method stop = KKWithDrawDialog.class.getDeclaredMethod("stopTimer");
            stop.setAccessible(true);
            stop.invoke(dialog);
        }
        if (withdraw != null) {
            withdraw.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** A copy of the server's user with this id. */
    private static JsonObject user(String id) {
        // The lock is the same one held when the server data is edited.
        synchronized (server) {
            for (JsonElement u : server.data().getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("id").getAsString().equals(id)) {
                    // The copy is a snapshot, so changes the server makes later do not affect what
                    // the test asserts.
                    return u.getAsJsonObject().deepCopy();
                }
            }
        }
        // An unknown id fails loudly instead of returning null.
        throw new IllegalArgumentException(id);
    }

    /** Logs the user in, opens the My tab, waits for the balance and taps withdraw. */
    private Intent tapWithdrawOnMyTab(String mobile, String balance) {
        login(mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // llMyLayout opens the My tab, where the balance and the withdraw entry live.
        main.get().findViewById(R.id.llMyLayout).performClick();
        // Lambdas can only capture effectively final locals, so the one-slot array carries the
        // view out of waitFor.
        TextView[] balanceView = new TextView[1];
        waitFor(() -> {
            // t is null until the My tab's layout exists. Its child 1 is the balance text.
            LinearLayout t = main.get().findViewById(R.id.t);
            balanceView[0] = t == null ? null : (TextView) t.getChildAt(1);
            return balanceView[0] != null && balance.contentEquals(balanceView[0].getText());
        });
        // llExtraction is the withdraw entry.
        main.get().findViewById(R.id.llExtraction).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is stored in the same call that checks
        // it.
        waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(AlipayWithDrawActivity.class.getName(), next[0].getComponent().getClassName());
        // The intent is returned so the test starts the withdraw screen with its extras.
        return next[0];
    }

    private TextView view(int id) {
        return withdraw.get().findViewById(id);
    }

    /** The text of the view that shows the balance: the one before "全部提现". */
    private String shownBalance() {
        // The balance is the second child of the row that holds tv_balance.
        ViewGroup row = (ViewGroup) view(R.id.tv_balance).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private void apply(String amount) {
        ((EditText) view(R.id.edtBalance)).setText(amount);
        // tvApply submits whatever amount is in the field.
        view(R.id.tvApply).performClick();
    }

    @Test
    public void unboundUserAuthorisesBindsAndWithdrawsWithSmsCode() {
        // User u3 has no Alipay account, so the app must authorise before it opens the screen.
        Intent next = tapWithdrawOnMyTab("13800000003", "8.80");
        // The auth_code extra shows that the authorisation step ran and handed its code on.
        assertEquals("test_auth_code_0001", next.getStringExtra("auth_code"));

        withdraw = Robolectric.buildActivity(AlipayWithDrawActivity.class, next).setup();
        // The Alipay row on top of the screen: label, avatar, nickname.
        ViewGroup alipayRow = (ViewGroup) ((ViewGroup) view(R.id.tvApply).getParent()).getChildAt(0);
        // In the Alipay row the children are the label, the avatar and then the nickname.
        TextView nickname = (TextView) alipayRow.getChildAt(2);
        waitFor(() -> "支付宝用户".contentEquals(nickname.getText()));
        // The server now holds a zfb object for u3, which means the bind request reached it.
        assertTrue(user("u3").get("zfb").isJsonObject());
        // Before withdrawal the balance is shown with a "￥" prefix.
        assertEquals("￥8.80", shownBalance());

        // An amount of 5 is within the 8.80 balance, so the confirm dialog appears instead of an
        // error.
        apply("5");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(KKWithDrawDialog.class, dialog.getClass());
        // The prompt shows the mobile number with its middle digits masked.
        assertTrue(((TextView) dialog.findViewById(R.id.tvVerifyCode)).getText().toString().contains("138****0003"));

        TextView getCode = dialog.findViewById(R.id.tv_getVerifyCode);
        // Tapping here asks the server for a code and starts the 60 s countdown.
        getCode.performClick();
        assertEquals("重新发送60s", getCode.getText().toString());
        // The button stays unclickable while the countdown runs.
        assertFalse(getCode.isClickable());
        // The server keeps the last code it sent, and the test types that code in.
        waitFor(() -> server.lastSmsCode("13800000003") != null);
        // The countdown ticks once a second: "重新获取59s", "重新获取58s"...
        waitFor(() -> getCode.getText().toString().matches("重新获取[1-5]?[0-9]s"));

        ((EditText) dialog.findViewById(R.id.editIdentifyingCode)).setText(server.lastSmsCode("13800000003"));
        // btnLogin is the dialog's confirm button.
        dialog.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> !dialog.isShowing());
        // 8.80 − 5 leaves 3.80, which is shown after the refresh as "3.8" with no currency sign.
        waitFor(() -> "3.8".equals(shownBalance()));
        // The server stores the balance in cents, so 3.80 is 380.
        assertEquals(380, user("u3").get("balance").getAsLong());
        // A successful withdrawal clears the amount field.
        assertEquals("", ((EditText) view(R.id.edtBalance)).getText().toString());
        assertEquals(withdraw.get().getString(R.string.with_draw_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedAmountsAndWrongSmsCodeLeaveTheBalance() {
        // User u1 already has Alipay bound, so no auth code is passed on.
        Intent next = tapWithdrawOnMyTab("13800000001", "123.45");
        assertNull(next.getStringExtra("auth_code"));
        withdraw = Robolectric.buildActivity(AlipayWithDrawActivity.class, next).setup();
        assertEquals("￥123.45", shownBalance());

        // Under 1 yuan, or no amount at all, is refused before any request.
        apply("0.5");
        // 0.5 is under the 1-yuan minimum.
        assertEquals("最低提现金额为1元", ShadowToast.getTextOfLatestToast());
        // Resetting the toast stops the next assertion from passing on the old message.
        ShadowToast.reset();
        // An empty amount gets the same minimum-amount refusal.
        apply("");
        assertEquals("最低提现金额为1元", ShadowToast.getTextOfLatestToast());
        // Above the balance the server answers 4014.
        apply("200");
        // 200 is more than the 123.45 balance.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused amount never opens the confirm dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong SMS code is refused (4003) and nothing is taken.
        apply("10");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_getVerifyCode).performClick();
        waitFor(() -> server.lastSmsCode("13800000001") != null);
        String code = server.lastSmsCode("13800000001");
        ((EditText) dialog.findViewById(R.id.editIdentifyingCode)).setText(code.equals("111111") ? "222222" : "111111");
        dialog.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the dialog open for another try.
        assertTrue(dialog.isShowing());
        // 12345 cents is the unchanged 123.45.
        assertEquals(12345, user("u1").get("balance").getAsLong());
        assertEquals("￥123.45", shownBalance());
        assertNotNull(server.lastSmsCode("13800000001"));
    }

    @Test
    public void theDialogEventIsDeliveredOnce() {
        // The bound user goes straight to a dialog-ready screen.
        withdraw = Robolectric.buildActivity(AlipayWithDrawActivity.class, tapWithdrawOnMyTab("13800000001", "123.45")).setup();
        apply("10");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialog = ShadowDialog.getLatestDialog();
        // The view model outlives the screen's recreation; its event is not handed out again.
        withdraw.recreate();
        // Idling the main looper runs the work that the new instance posts.
        shadowOf(Looper.getMainLooper()).idle();
        // Only one dialog has been shown in all, so the recreated screen did not get the event
        // again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
