/*
 * Logs in, opens FeedBackActivity, presses the title bar's submit text and checks both the
 * server's feedback array and the latest toast. feedback() copies that array under the server
 * lock, so each check reads a snapshot while the stub may still be handling requests.
 */
package com.renvozo.android.kks.view.activity.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The feedback text goes to the server with feedBack; an empty text gets the server's
 * parameter error shown.
 */
public class FeedBackTest extends ServerTestBase {

    @Test
    public void sendsTheTextAndClearsIt() {
        login("13800000001");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText advice = activity.findViewById(R.id.etUserAdvice);
        advice.setText("商品详情页加载太慢");
        submit(activity).performClick();
        // Exactly one entry must arrive; its content field holds the typed text.
        waitFor(() -> feedback().size() == 1);
        assertEquals("商品详情页加载太慢", feedback().get(0).getAsJsonObject().get("content").getAsString());
        // The field is cleared after the reply, so the test waits for that before checking the
        // success toast.
        waitFor(() -> advice.getText().length() == 0);
        assertEquals(activity.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefusedByTheServer() {
        login("13800000001");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        submit(activity).performClick();
        // An empty text is still sent; the server's error message becomes the toast, and nothing
        // is stored.
        waitFor(() -> "参数错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, feedback().size());
    }

    private static JsonArray feedback() {
        synchronized (server) {
            return server.data().getAsJsonArray("feedback").deepCopy();
        }
    }

    /** The title bar's "提交" button. */
    private static View submit(FeedBackActivity activity) {
        // Searches the whole decor view, not just the content view, so the title bar's views are
        // included.
        View found = Views.find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && "提交".contentEquals(((TextView) v).getText()));
        // Fails here with a clear message, rather than with a NullPointerException at the click.
        if (found == null) {
            throw new AssertionError("no 提交 button");
        }
        return found;
    }
}
