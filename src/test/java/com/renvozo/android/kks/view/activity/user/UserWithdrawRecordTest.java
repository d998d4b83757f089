/*
 * Checks the withdraw-record list against the test server by seeding nine extra records, so that
 * there are twelve, and opening the screen. It reads the bindings of the first two rows, then
 * scrolls to the end so the second page loads and the footer shows its no-more text. rows,
 * scrollToEnd and footerText give the test row counts that exclude the footer, force a real layout
 * pass, and find the footer's text.
 */
package com.renvozo.android.kks.view.activity.user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ViewUserWithdrawRecordBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * The withdraw records of the logged-in user, ten a page, newest first, until a last page.
 */
public class UserWithdrawRecordTest extends ServerTestBase {

    /** Rows on the list: the adapter's count less the load-more footer. */
    private static int rows(RecyclerView list) {
        // A null adapter counts as zero, which covers polls made before the screen sets one.
        // Otherwise one item is taken off for the footer, so 13 adapter items give 12 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    private static void scrollToEnd(RecyclerView list) {
        // scrollToPosition only records the target. The exact measure and the 480×800 layout make
        // Robolectric lay out the children, so the rows near the end get created.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void pagesTheRecordsUpToTheLastPage() {
        login("13800000001");
        // Nine older, paid withdrawals besides u1's three: twelve records, two pages.
        synchronized (server) {
            JsonArray records = server.data().getAsJsonArray("withdrawRecords");
            for (int i = 1; i <= 9; i++) {
                // Each clone copies record 1 whole, keeping its other fields. deepCopy keeps the
                // edits off the original. The amounts run 100 to 900, and i stays below 10, so the
                // day after the fixed "0" has two digits.
                JsonObject r = records.get(1).getAsJsonObject().deepCopy();
                r.addProperty("amount", 100 * i);
                r.addProperty("applyTime", "2019-03-0" + i + " 10:00");
                records.add(r);
            }
        }
        ActivityController<UserWithdrawRecordActivity> screen =
                Robolectric.buildActivity(UserWithdrawRecordActivity.class).setup();
        RecyclerView list = Views.find(screen.get().getWindow().getDecorView(), RecyclerView.class);
        // The check waits for the full first page and for row 1 to be laid out, because
        // findViewByPosition returns null for rows that have no view yet.
        waitFor(() -> rows(list) >= 10 && list.getLayoutManager().findViewByPosition(1) != null);

        // Row 0 is the newest record. Its status field holds the review text instead of an arrival
        // time.
        ViewUserWithdrawRecordBinding first = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
        assertEquals("支付宝：小凯的支付宝", first.tvAliPayName.getText().toString());
        assertEquals("申请时间：2019-05-21 08:00", first.tvApplyTime.getText().toString());
        assertEquals("审核中", first.tvArriveTime.getText().toString());
        ViewUserWithdrawRecordBinding second = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(1));
        assertEquals("到账时间：2019-05-04 15:00", second.tvArriveTime.getText().toString());

        // Reaching the end loads the next page, which is the last.
        scrollToEnd(list);
        // The first page's 10 rows plus the 2 on the last page make 12.
        waitFor(() -> rows(list) == 12);
        // The second scroll lays out position 12, the footer that follows rows 0 to 11.
        scrollToEnd(list);
        View footer = list.getLayoutManager().findViewByPosition(12);
        waitFor(() -> "没有更多了".equals(footerText(footer)));
        assertEquals(12, rows(list));
        // The screen's lifecycle is closed here so it does not carry over to later tests.
        screen.pause().stop().destroy();
    }

    /** The first text shown under the view, depth first. */
    private static String footerText(View view) {
        // Empty TextViews are skipped, so the first one that holds text is the footer's message.
        View text = Views.find(view, v -> v instanceof TextView && ((TextView) v).getText().length() > 0);
        // The result is null while no TextView under the view has text, which lets waitFor keep
        // polling.
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
