/*
 * Tests MainActivity's bottom tabs, the login check on the My tab, and the double-Back exit. shown
 * collects the fragments that are added, not hidden and inside flContentFragment, so exactly one
 * is expected after each tab switch, and assertOnlyShown checks that one's class. Each test stores
 * its ActivityController in main so that closeMain can take the activity through pause, stop and
 * destroy afterwards. Only the tabs test calls login from ServerTestBase; the others run logged
 * out.
 */
package com.renvozo.android.kks.view.activity.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.view.fragment.main.EarnCashFragment;
import com.renvozo.android.kks.view.fragment.main.MainFragment;
import com.renvozo.android.kks.view.fragment.main.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bottom tabs of the main screen, the login the My tab asks for, and Back twice to exit.
 */
public class MainActivityTest extends ServerTestBase {

    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // Its onDestroy drops FragmentManager's static fragments, which belong to this activity.
        if (main != null) {
            // setup() took the activity through create, start and resume, so it is taken down in
            // the reverse order.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void tabsShowHomeEarnCashAndMy() {
        // The My tab shows MyFragment only for a logged-in user, so this test logs in first.
        login("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The home fragment may not be attached right after setup, so this waits for exactly one
        // shown fragment before checking its class.
        waitFor(() -> shown(activity).size() == 1);
        assertOnlyShown(activity, MainFragment.class);

        activity.findViewById(R.id.llEarncashLayout).performClick();
        waitFor(() -> shown(activity).size() == 1 && shown(activity).get(0) instanceof EarnCashFragment);
        assertTrue(activity.findViewById(R.id.llEarncashLayout).isSelected());
        assertFalse(activity.findViewById(R.id.llHomeLayout).isSelected());

        activity.findViewById(R.id.llMyLayout).performClick();
        waitFor(() -> shown(activity).size() == 1 && shown(activity).get(0) instanceof MyFragment);
        assertTrue(activity.findViewById(R.id.llMyLayout).isSelected());

        activity.findViewById(R.id.llHomeLayout).performClick();
        waitFor(() -> shown(activity).size() == 1 && shown(activity).get(0) instanceof MainFragment);
        // In a logged-in session none of these tab clicks starts another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myTabWhenLoggedOutOpensWeChatLoginAndKeepsTheTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        activity.findViewById(R.id.llEarncashLayout).performClick();
        waitFor(() -> shown(activity).size() == 1 && shown(activity).get(0) instanceof EarnCashFragment);

        activity.findViewById(R.id.llMyLayout).performClick();
        // Runs the pending main-looper work so that the click's effects, including the started
        // intent, are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), next.getComponent().getClassName());
        // The refused My tap leaves both the selection and the shown fragment on Earn Cash.
        assertFalse(activity.findViewById(R.id.llMyLayout).isSelected());
        assertTrue(activity.findViewById(R.id.llEarncashLayout).isSelected());
        assertOnlyShown(activity, EarnCashFragment.class);
    }

    @Test
    public void backShowsTheExitHintThenExitsWithinTheWindow() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        String hint = RuntimeEnvironment.getApplication().getString(R.string.toast_exit_tip);

        // Counting before Back requires exactly one new toast, whatever toasts earlier work left.
        int toasts = ShadowToast.shownToastCount();
        activity.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second Back with no looper time passed falls inside the window and finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTheWindowShowsTheHintAgain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();

        activity.onBackPressed();
        // Moves the main looper's clock 2100 ms ahead, which this test treats as past the exit
        // window, so the next Back counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        int toasts = ShadowToast.shownToastCount();
        activity.onBackPressed();

        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_exit_tip),
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static List<Fragment> shown(MainActivity activity) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getFragments can hold hidden fragments or ones in other containers. Only visible
            // ones in the content frame count.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.flContentFragment) {
                out.add(f);
            }
        }
        return out;
    }

    private static void assertOnlyShown(MainActivity activity, Class<? extends Fragment> type) {
        List<Fragment> shown = shown(activity);
        assertEquals(1, shown.size());
        // The shown fragment's class name is the failure message, so a mismatch reports which
        // fragment was there.
        assertTrue(shown.get(0).getClass().getName(), type.isInstance(shown.get(0)));
    }
}
