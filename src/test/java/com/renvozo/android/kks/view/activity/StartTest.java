/*
 * Checks SplashActivity's delayed start of MainActivity. Left alone, the splash opens the main
 * screen and finishes. Backed out and destroyed first, it starts nothing, even after the timer's
 * time has passed.
 */
package com.renvozo.android.kks.view.activity;

import android.content.Intent;

import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.view.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's splash opens the main screen after its timer and finishes; left before
 * then, it opens nothing.
 */
public class StartTest extends ServerTestBase {

    @Test
    public void splashOpensMainScreenAfterItsTimer() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waiting on the finish rather than a fixed delay keeps the test independent of the
        // timer's exact length.
        waitFor(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashLeftBeforeItsTimerOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Three seconds from now: the check below only covers a timer that ends within that time.
        long timerEnded = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > timerEnded);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
