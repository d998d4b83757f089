/*
 * Tests the My tab of MainActivity while user u1 is logged in. openMyTab builds the activity,
 * switches to the tab and waits until the profile name is drawn. Each test then reads views from
 * the window root it returns. text and childText are the helpers that read those views. The
 * controller kept in main is destroyed after each test.
 */
package com.renvozo.android.kks.view.fragment.main;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.AboutPageActivity;
import com.renvozo.android.kks.view.activity.feedback.FeedBackActivity;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.view.activity.user.UserAgentsActivity;
import com.renvozo.android.kks.view.activity.user.UserCollectionActivity;
import com.renvozo.android.kks.view.activity.user.UserIncomeDetailActivity;
import com.renvozo.android.kks.view.activity.user.UserOrderListActivity;
import com.renvozo.android.kks.view.activity.user.UserQrCodeActivity;
import com.renvozo.android.kks.view.activity.user.UserSettingActivity;
import com.renvozo.android.kks.view.activity.web.Html5Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab shows the logged-in user's profile, invite code and money, copies the code and
 * opens the screen of each menu entry.
 */
public class MyFragmentTest extends ServerTestBase {

    /**
     * Set by openMyTab; it stays null when a test fails before the activity is built.
     */
    private ActivityController<MainActivity> main;

    /** Logs u1 in, opens the My tab and waits for the profile. */
    private View openMyTab() {
        login("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.llMyLayout).performClick();
        // The view may not exist yet while the fragment attaches, hence the null check before
        // reading the name.
        waitFor(() -> {
            TextView name = main.get().findViewById(R.id.tvUserName);
            return name != null && "小凯".contentEquals(name.getText());
        });
        // Using the window's root lets findViewById reach every view of the tab.
        return main.get().findViewById(R.id.tvUserName).getRootView();
    }

    @After
    public void closeMain() {
        // A test that failed before openMyTab leaves nothing to close.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /**
     * The id must name a TextView present under root: a missing view throws NullPointerException
     * and any other view type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the index-th child of the view with this id. */
    private static String childText(View root, int id, int index) {
        // Same preconditions as text: the view with this id must be a LinearLayout and its child
        // at this index a TextView.
        return ((TextView) ((LinearLayout) root.findViewById(id)).getChildAt(index)).getText().toString();
    }

    @Test
    public void showsProfileMoneyAndInviteCodeAndCopiesTheCode() {
        View root = openMyTab();

        assertEquals("KK8888", text(root, R.id.tvInviteCode));
        LinearLayout codeSet = root.findViewById(R.id.codeSet);
        // The code is drawn one character per child: "KK8888" has 6 characters, so the child at
        // index 5 holds its last "8".
        assertEquals(6, codeSet.getChildCount());
        assertEquals("8", ((TextView) codeSet.getChildAt(5)).getText().toString());
        // Each amount is read from a child of its layout and shown with two decimals.
        assertEquals("123.45", childText(root, R.id.t, 1));
        assertEquals("39.00", childText(root, R.id.llMonth, 0));
        assertEquals("3.50", childText(root, R.id.llToday, 0));

        root.findViewById(R.id.tvCopy).performClick();
        // The copy goes through the system clipboard service.
        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("KK8888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Coming back to the tab fetches the user again and draws the code once.
        main.pause().resume();
        // Waits for the redraw that follows resume.
        waitFor(() -> codeSet.getChildCount() == 6);
        // Runs everything still queued on the main looper, so that a second draw would show up
        // before the count is checked. If the code were added again on top of the first draw, the
        // count would be 12.
        shadowOf(main.get().getMainLooper()).idle();
        assertEquals(6, codeSet.getChildCount());
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        View root = openMyTab();
        // entries and screens are parallel arrays of 11: tapping entries[i] must open screens[i],
        // so an added entry needs its screen at the same index.
        int[] entries = {R.id.rbIncome, R.id.rbOrder, R.id.rbCollection, R.id.rbInvite, R.id.rbQuestion,
                R.id.rbFeedBack, R.id.rbAboutUs, R.id.ibSetting, R.id.llToday, R.id.llMonth, R.id.llMySon};
        Class<?>[] screens = {UserIncomeDetailActivity.class, UserOrderListActivity.class, UserCollectionActivity.class,
                UserQrCodeActivity.class, Html5Activity.class, FeedBackActivity.class, AboutPageActivity.class,
                UserSettingActivity.class, UserIncomeDetailActivity.class, UserIncomeDetailActivity.class,
                UserAgentsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            root.findViewById(entries[i]).performClick();
            // Pops the intent, so each round sees only its own click. A click that starts nothing
            // gives null, and the next line then throws NullPointerException.
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // A menu entry is one-shot: tapped again, it opens its screen again.
        root.findViewById(R.id.rbOrder).performClick();
        assertEquals(UserOrderListActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
