/*
 * Logs in, opens the collection screen, and reads its XListView through the wrapped adapter,
 * because the list's own adapter is a HeaderViewListAdapter around the rows. Each row binds two
 * goods cards, so two goods make one row and twelve make six. The paging test first sets the first
 * user's collection to every goods id in the server data, then scrolls until the last row shows so
 * the next page is requested.
 */
package com.renvozo.android.kks.view.activity.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalderio.android.kklibrary.view.listview.XListView;
import com.renvozo.android.kks.databinding.ItemCollectionGoodsBinding;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collection lists the user's goods two to a row, pages with load more, and a goods
 * opens its detail.
 */
public class UserCollectionTest extends ServerTestBase {

    @Test
    public void listsTheCollectionAndOpensAGoods() {
        login("13800000001"); // collection: g1005, g1002
        UserCollectionActivity activity = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        XListView list = Views.find(activity.getWindow().getDecorView(), XListView.class);
        // The two collected goods fit in a single row of two cards.
        waitFor(() -> rows(list).getCount() == 1);
        ItemCollectionGoodsBinding row = row(list, 0);
        assertEquals("每日坚果混合果仁30包", row.goods1.tvGoodsTitle.getText().toString().trim());
        assertEquals("纯棉短袖T恤女宽松百搭上衣", row.goods2.tvGoodsTitle.getText().toString().trim());

        row.goods2.cardView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the second card passes its goods id, g1002, on to the detail screen.
        assertEquals("g1002", next.getStringExtra("gid"));
    }

    @Test
    public void loadsTheNextPageAtTheBottomUntilTheLast() {
        // Edits the shared server data while holding server's monitor.
        synchronized (server) {
            JsonArray all = new JsonArray();
            for (JsonElement goods : server.data().getAsJsonArray("goods")) {
                all.add(goods.getAsJsonObject().get("gid"));
            }
            JsonObject u1 = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
            u1.add("collect", all); // 12 goods: a page of 10, then 2
        }
        login("13800000001");
        UserCollectionActivity activity = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        XListView list = Views.find(activity.getWindow().getDecorView(), XListView.class);
        // A first page of 10 goods fills 5 rows, and pull-load stays on because the page was full.
        waitFor(() -> rows(list).getCount() == 5);
        assertEquals(true, list.isPullLoadEnable());

        // Scrolls to the bottom as the user does; the last row showing asks for the next page.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight());
        }
        // The second page adds 2 goods and therefore one more row: 10 + 2 = 12 goods over 6 rows.
        waitFor(() -> rows(list).getCount() == 6);
        assertEquals("有线耳机入耳式带麦克风", row(list, 5).goods2.tvGoodsTitle.getText().toString().trim());
        // The short page was the last: no more loading.
        assertEquals(false, list.isPullLoadEnable());
    }

    /**
     * Strips the header and footer wrapper so that counts cover goods rows only.
     */
    private static ListAdapter rows(XListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static ItemCollectionGoodsBinding row(XListView list, int position) {
        // Inflates a fresh view for that position and returns its row binding.
        return DataBindingUtil.getBinding(rows(list).getView(position, null, list));
    }
}
