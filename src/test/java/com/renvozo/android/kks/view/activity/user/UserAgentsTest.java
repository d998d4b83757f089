/*
 * Logs in as a user with two invited agents or with none, opens the agents screen, and reads its
 * list through the data-binding object looked up from the layout root. The first test recreates
 * the activity through the same controller to check that the reloaded list is not doubled. The
 * second taps the invite text and reads the next started activity.
 */
package com.renvozo.android.kks.view.activity.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ActivityUserAgentsBinding;

import com.zhy.android.percent.support.PercentFrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agents list (getAgents) with its count; with no agents, the invite button opens the
 * poster screen.
 */
public class UserAgentsTest extends ServerTestBase {

    @Test
    public void listsTheAgentsWithTheirCount() {
        login("13800000001"); // invited u2 阿青 and u3 阿木
        ActivityController<UserAgentsActivity> controller = Robolectric.buildActivity(UserAgentsActivity.class).setup();
        UserAgentsActivity activity = controller.get();
        ActivityUserAgentsBinding binding = binding(activity);
        // The adapter can be null until loading finishes, so it is checked before its count.
        waitFor(() -> binding.listview.getAdapter() != null && binding.listview.getAdapter().getCount() == 2);
        ListAdapter agents = binding.listview.getAdapter();
        // getView with a null convertView inflates a fresh row for each position, and that row's
        // texts are then searched.
        assertTrue(Views.texts(agents.getView(0, null, binding.listview)).contains("阿青"));
        assertTrue(Views.texts(agents.getView(1, null, binding.listview)).contains("阿木"));
        assertTrue(Views.texts(activity.getWindow().getDecorView()).contains("共2位代理"));
        // The container two levels above tvGetAgents must be GONE while agents exist.
        assertEquals(View.GONE, ((View) binding.tvGetAgents.getParent().getParent()).getVisibility());

        // Turned, the screen loads again into the same view model: each agent still shows once.
        UserAgentsActivity turned = controller.recreate().get();
        // The recreated activity has a new view tree, so its binding is looked up again.
        ActivityUserAgentsBinding rebound = binding(turned);
        // Once this progress bar is hidden the reload has finished, so a count of 2 afterwards
        // shows each agent was not added a second time.
        ProgressBar loading = Views.find(turned.getWindow().getDecorView(), ProgressBar.class);
        waitFor(() -> !loading.isShown() && rebound.listview.getAdapter() != null);
        assertEquals(2, rebound.listview.getAdapter().getCount());
    }

    @Test
    public void withoutAgentsTheInviteButtonOpensThePosters() {
        login("13800000003"); // invited nobody
        UserAgentsActivity activity = Robolectric.buildActivity(UserAgentsActivity.class).setup().get();
        ActivityUserAgentsBinding binding = binding(activity);
        waitFor(() -> binding.tvGetAgents.isShown());
        // With no agents the list itself is hidden, not just left empty.
        assertEquals(View.GONE, binding.listview.getVisibility());

        binding.tvGetAgents.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserQrCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * DataBindingUtil.getBinding needs the layout's root view, which here is the
     * PercentFrameLayout that Views.find returns.
     */
    private static ActivityUserAgentsBinding binding(UserAgentsActivity activity) {
        return DataBindingUtil.getBinding(Views.find(activity.getWindow().getDecorView(), PercentFrameLayout.class));
    }
}
