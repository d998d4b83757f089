/*
 * Reaches the income screen the way a user would, through the My tab of the main screen, or opens
 * it directly, then reads the figures from fixed child positions in its layout. Every tap is
 * followed by next(), which waits for a started intent and consumes it, so the checks read intents
 * in the order the taps made them. At the end of each test, every controller is taken through
 * pause, stop and destroy.
 */
package com.renvozo.android.kks.view.activity.user;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.view.activity.withdraw.AlipayWithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The income page shows the income figures and leads to the withdrawal (straight to it with
 * a bound Alipay account, through Alipay authorisation without one), the records and the orders.
 */
public class UserIncomeDetailTest extends ServerTestBase {

    /**
     * Reads the TextView at a given child index of a ViewGroup. If a layout change moves that
     * text, the cast or the value check fails.
     */
    private static String child(UserIncomeDetailActivity screen, int id, int index) {
        return ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(index)).getText().toString();
    }

    private static Intent next(android.app.Activity activity) {
        // A one-element array lets the lambda keep the intent it polls for, since a lambda cannot
        // assign a captured local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next one,
        // and the assignment inside the condition keeps it.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsIncomeAndOpensWithdrawalRecordsAndOrders() {
        login("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.llMyLayout).performClick();
        // The income button is tapped only after the My tab has loaded the user and shows the name
        // 小凯.
        waitFor(() -> {
            TextView name = main.get().findViewById(R.id.tvUserName);
            return name != null && "小凯".contentEquals(name.getText());
        });
        main.get().findViewById(R.id.rbIncome).performClick();
        ActivityController<UserIncomeDetailActivity> income =
                Robolectric.buildActivity(UserIncomeDetailActivity.class, next(main.get())).setup();
        UserIncomeDetailActivity screen = income.get();
        waitFor(() -> "123.45".equals(child(screen, R.id.bg, 1)));
        // The second figure sits one level deeper, in child 1 of the bg layout's third child.
        assertEquals("567.89", ((TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.bg)).getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals("88.00", child(screen, R.id.llLastMonth, 0));
        assertEquals("91.00", child(screen, R.id.llThisMonth, 0));
        assertEquals("42.00", child(screen, R.id.llTodayMonth, 0));

        screen.findViewById(R.id.tvExtractionNow).performClick();
        Intent withdraw = next(screen);
        assertEquals(AlipayWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // With an Alipay account bound, the withdrawal intent carries its nickname and the
        // balance.
        assertEquals("小凯的支付宝", withdraw.getStringExtra("nickname"));
        assertEquals("123.45", withdraw.getStringExtra("balance"));

        screen.findViewById(R.id.rlRecording).performClick();
        assertEquals(UserWithdrawRecordActivity.class.getName(), next(screen).getComponent().getClassName());
        screen.findViewById(R.id.rlDetails).performClick();
        Intent orders = next(screen);
        assertEquals(UserOrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen is asked for order page "2", passed as a string extra.
        assertEquals("2", orders.getStringExtra("order_page"));
        income.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void unboundUserIsAuthorisedBeforeTheWithdrawal() {
        // The third user has no Alipay account bound, and this test opens the income screen
        // directly instead of through the My tab.
        login("13800000003");
        ActivityController<UserIncomeDetailActivity> income =
                Robolectric.buildActivity(UserIncomeDetailActivity.class).setup();
        UserIncomeDetailActivity screen = income.get();
        waitFor(() -> "8.80".equals(child(screen, R.id.bg, 1)));

        screen.findViewById(R.id.tvExtractionNow).performClick();
        Intent withdraw = next(screen);
        assertEquals(AlipayWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // Without a bound account, the intent carries an authorisation code instead, and no
        // nickname.
        assertEquals("test_auth_code_0001", withdraw.getStringExtra("auth_code"));
        assertEquals("8.80", withdraw.getStringExtra("balance"));
        assertNull(withdraw.getStringExtra("nickname"));
        income.pause().stop().destroy();
    }
}
