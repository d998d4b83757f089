/*
 * Tests the version check MainActivity runs when it starts. One test sets a newer version on the
 * server, then checks the UpdateDialog's texts and that its button closes the dialog and starts an
 * ACTION_VIEW intent for the app's market page. The other counts RxJava tasks through a schedule
 * handler to learn when the check has been handled, then expects no dialog. closeMain resets
 * RxJavaPlugins so that the handler does not carry into later tests, then destroys the activity.
 */
package com.renvozo.android.kks.view.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.widget.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen asks the server for the newest version and offers the update.
 */
public class UpdateCheckTest extends ServerTestBase {

    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        RxJavaPlugins.reset();
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseButtonOpensTheMarket() {
        // Set before the activity is built, because the check runs while the main screen starts.
        server.setLatestVersion("9.9.9");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog only appears after the server's answer is handled, so this waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("9.9.9", ((TextView) dialog.findViewById(R.id.tvNewVersionCode)).getText().toString());
        assertEquals("新版本大小：18.6M", ((TextView) dialog.findViewById(R.id.tvNewVersionSize)).getText().toString());
        assertEquals("【新增】\n新增收藏夹分页\n【优化】\n首页加载更快\n",
                ((TextView) dialog.findViewById(R.id.tvUpdateDesc)).getText().toString());

        dialog.findViewById(R.id.btnUpdate).performClick();

        assertFalse(dialog.isShowing());
        Intent market = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.renvozo.android.kks", market.getDataString());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        // Counts the Rx work in flight (the request on its io thread, then its answer on the main
        // looper), so the test knows when the version answer has been handled.
        AtomicInteger pending = new AtomicInteger();
        // Wraps each scheduled task: the count rises when the task is scheduled and falls once it
        // has run, even if it throws.
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // A count of zero means both the request and its delivery have run. Without this wait, the
        // no-dialog assertion could pass before the answer arrived.
        waitFor(() -> pending.get() == 0);

        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
