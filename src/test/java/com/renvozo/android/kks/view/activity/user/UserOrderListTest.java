package com.renvozo.android.kks.view.activity.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalderio.android.kklibrary.view.pageindicator.TabStripIndicator;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order tabs (all, paid, settled, invalid) list the user's orders of their status
 * (getOrderList, getOrderListSettled), the month picked in the calendar dialog reloads the tab in
 * view, and the settled tab pages, sections per month with one header each.
 */
public class UserOrderListTest extends ServerTestBase {

    /** What the main thread's callbacks threw: the app would have crashed. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void catchCrashes() {
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        RxJavaPlugins.setErrorHandler(null);
        assertEquals("crashes", new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void statusTabsListTheirOrdersAndAPickedMonthReloadsTheTabInView() {
        login("13800000001");
        UserOrderListActivity activity = Robolectric.buildActivity(UserOrderListActivity.class).setup().get();
        waitFor(() -> rows(activity, 0) == 9 && rows(activity, 1) == 3 && rows(activity, 3) == 2);
        assertTrue(Views.texts(firstRow(activity, 0)).contains("订单号：190520100001"));
        assertTrue(Views.texts(firstRow(activity, 3)).contains("订单号：190411100008"));

        // The paid tab, then April 2019 in the calendar: only that tab reloads, with April's paid order.
        TabStripIndicator tabs = activity.findViewById(R.id.indicator);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        pickMonth(activity, 2019, 4);
        waitFor(() -> rows(activity, 1) == 1);
        assertTrue(Views.texts(firstRow(activity, 1)).contains("订单号：190428100003"));
        assertEquals(9, rows(activity, 0));
    }

    @Test
    public void settledTabOpensWithItsMonthHeadersAndReloadsForAPickedMonth() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderListActivity.class)
                .putExtra("order_page", "2");
        UserOrderListActivity activity = Robolectric.buildActivity(UserOrderListActivity.class, intent).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vpContent)).getCurrentItem());
        // May (1 order, still being credited), April (2), March (1): a header over each month.
        waitFor(() -> rows(activity, 2) == 7);
        List<String> may = Views.texts(firstRow(activity, 2));
        assertTrue(may.toString(), may.contains("05月销量") && may.contains("待结算") && may.contains("11.8"));

        pickMonth(activity, 2019, 4);
        waitFor(() -> rows(activity, 2) == 3);
        List<String> april = Views.texts(firstRow(activity, 2));
        assertTrue(april.toString(), april.contains("04月销量") && april.contains("已结算") && april.contains("2.73"));
    }

    @Test
    public void settledTabLoadsTheNextPageUnderTheSameMonthHeader() {
        addSettledAprilOrders(10); // 14 settled orders: May 1, April 12, March 1
        UserOrderListActivity activity = openSettledTab();
        // First page of 10: May header + 1, April header + 9.
        waitFor(() -> rows(activity, 2) >= 12);
        // Second page: April's last 3 under the April header, then March header + 1.
        loadNextPage(activity, 17);
        assertEquals(Arrays.asList(0, 2, 15), headers(activity, 17));
    }

    @Test
    public void settledTabPagesOnAfterAPageThatOnlyContinuesTheLastMonth() {
        addSettledAprilOrders(20); // 24 settled orders: May 1, April 22, March 1
        UserOrderListActivity activity = openSettledTab();
        waitFor(() -> rows(activity, 2) >= 12);
        // Second page: ten more April orders under the April header.
        loadNextPage(activity, 22);
        // Third page: April's last 3, then March header + 1.
        loadNextPage(activity, 27);
        assertEquals(Arrays.asList(0, 2, 25), headers(activity, 27));
    }

    private static void addSettledAprilOrders(int count) {
        synchronized (server) {
            JsonArray orders = server.data().getAsJsonArray("orders");
            for (int i = 0; i < count; i++) {
                JsonObject order = orders.get(4).getAsJsonObject().deepCopy();
                order.addProperty("orderNum", "1904011000" + (10 + i));
                order.addProperty("ctime", "2019-04-" + (10 + i) + " 09:00");
                orders.add(order);
            }
        }
    }

    private static UserOrderListActivity openSettledTab() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderListActivity.class)
                .putExtra("order_page", "2");
        return Robolectric.buildActivity(UserOrderListActivity.class, intent).setup().get();
    }

    /** Scrolls the settled tab to the bottom, where binding the last row asks for the next page. */
    private static void loadNextPage(UserOrderListActivity activity, int rowsAfter) {
        int rowsBefore = rows(activity, 2);
        RecyclerView list = list(activity, 2);
        for (int i = 0; i < 30 && rows(activity, 2) == rowsBefore; i++) {
            list.scrollBy(0, list.getHeight());
            waitFor(() -> true);
        }
        waitFor(() -> rows(activity, 2) == rowsAfter);
    }

    /** Positions of the month headers among the first rows of the settled tab. */
    private static List<Integer> headers(UserOrderListActivity activity, int rows) {
        RecyclerView.Adapter adapter = list(activity, 2).getAdapter();
        List<Integer> headers = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            if (adapter.getItemViewType(i) == adapter.getItemViewType(0)) {
                headers.add(i);
            }
        }
        return headers;
    }

    /** Picks the month in the dialog the title bar's calendar opens, and confirms. */
    private static void pickMonth(UserOrderListActivity activity, int year, int month) {
        for (ImageView icon : all(activity.getWindow().getDecorView(), ImageView.class)) {
            if (icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_calendar) {
                icon.performClick();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = all(dialog.getWindow().getDecorView(), NumberPicker.class);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The list of the tab at this position (its fragment's "orderStatus"). */
    private static RecyclerView list(UserOrderListActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("orderStatus", -1) == tab && f.getView() != null) {
                return all(f.getView(), RecyclerView.class).get(0);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Rows of a tab's list, without the load-more view. */
    private static int rows(UserOrderListActivity activity, int tab) {
        RecyclerView.Adapter adapter = list(activity, tab).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount() - 1;
    }

    private static View firstRow(UserOrderListActivity activity, int tab) {
        RecyclerView list = list(activity, tab);
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
