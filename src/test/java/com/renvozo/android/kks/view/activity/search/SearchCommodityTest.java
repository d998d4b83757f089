/*
 * Drives the goods search. The home search box starts SearchCommodityActivity, typing fills the
 * suggestion list, and tapping search starts SearchCommodityResultActivity with the keyword in
 * "key_commodity". The result screen's view model holds rows that pair two goods, and sort and
 * paging change those rows. History is kept in CacheSearchHistory: each search adds to it and the
 * clear button empties it. The chips in history_fl show it, and historyChips reads them. Results
 * come from the test server's goods data, which the paging test edits so that more goods match.
 */
package com.renvozo.android.kks.view.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.utils.CacheSearchHistory;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel;
import com.renvozo.android.kks.viewmodel.search.SearchItemViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home search box opens the search screen: suggestions while typing, history, results
 * two goods a row with sort and paging, history reloaded after Back from the results.
 */
public class SearchCommodityTest extends ServerTestBase {

    @Test
    public void homeSearchSuggestsSearchesSortsAndReloadsHistoryAfterBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup searchBox = main.findViewById(R.id.rlSearch);
        // Tapping the box's first child is what starts the search screen.
        searchBox.getChildAt(0).performClick();
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchCommodityActivity.class.getName(), toSearch.getComponent().getClassName());

        SearchCommodityActivity search = Robolectric.buildActivity(SearchCommodityActivity.class, toSearch).setup().get();
        TextView input = search.findViewById(R.id.autoSearch);
        ListView matches = search.findViewById(R.id.lvMatchSearch);
        input.setText("耳机");
        // Suggestions come back from the server, so this waits until the list is visible and has
        // an adapter before reading its items.
        waitFor(() -> matches.getVisibility() == View.VISIBLE && matches.getAdapter() != null);
        assertEquals("蓝牙耳机", matches.getAdapter().getItem(0));
        assertEquals("有线耳机", matches.getAdapter().getItem(1));

        search.findViewById(R.id.tvSearch).performClick();
        Intent toResult = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchCommodityResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals("耳机", toResult.getStringExtra("key_commodity"));

        SearchCommodityResultActivity result = Robolectric.buildActivity(SearchCommodityResultActivity.class, toResult).setup().get();
        SearchCommodityResultModel model = result.getViewModel();
        // g1009 and g1012 in one row, in the recommended order.
        waitFor(() -> model.items.size() == 1);
        assertEquals("g1009", model.items.get(0).cateGoodsInfo.getGoodsInfo().getGid());
        assertEquals("g1012", model.items.get(0).cateSecondGoodsInfo.getGoodsInfo().getGid());

        // By sales g1012 (7300) comes before g1009 (5600).
        result.findViewById(R.id.tv_sales_prefer).performClick();
        waitFor(() -> model.items.size() == 1
                && "g1012".equals(model.items.get(0).cateGoodsInfo.getGoodsInfo().getGid()));

        // A search made on the result screen is saved; Back hands RESULT_OK to the search screen,
        // which shows the new history.
        TextView resultInput = result.findViewById(R.id.autoSearch);
        resultInput.setText("咖啡");
        result.findViewById(R.id.tvSearch).performClick();
        // Only g1007 matches the new keyword, so the single row has no second good.
        waitFor(() -> model.items.size() == 1 && model.items.get(0).cateSecondGoodsInfo == null
                && "g1007".equals(model.items.get(0).cateGoodsInfo.getGoodsInfo().getGid()));
        result.onBackPressed();
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        // Robolectric does not hand the result back on its own. receiveResult passes the finished
        // screen's code and intent to the search screen, as onActivityResult would get them.
        shadowOf(search).receiveResult(toResult, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertEquals(View.GONE, matches.getVisibility());
        // Newest first: the keyword searched last heads the chips, and the suggestion list was
        // hidden on return.
        assertEquals(Arrays.asList("咖啡", "耳机"), historyChips(search));
    }

    @Test
    public void historyIsNewestFirstWithoutDuplicatesAndClears() {
        SearchCommodityActivity search = Robolectric.buildActivity(SearchCommodityActivity.class).setup().get();
        TextView input = search.findViewById(R.id.autoSearch);
        // The third key is the first with a trailing space. It adds no entry, which shows keys are
        // compared after trimming, and searching it again moves the existing entry back to the
        // front.
        for (String key : new String[]{"咖啡", "面包", "咖啡 "}) {
            input.setText(key);
            search.findViewById(R.id.tvSearch).performClick();
        }
        assertArrayEquals(new String[]{"咖啡", "面包"}, CacheSearchHistory.getInstance().getHistoryList());

        // A new screen reads the saved history, which shows the history outlives the activity.
        search = Robolectric.buildActivity(SearchCommodityActivity.class).setup().get();
        assertEquals(Arrays.asList("咖啡", "面包"), historyChips(search));
        // Tapping a chip searches it again.
        ((ViewGroup) search.findViewById(R.id.history_fl)).getChildAt(1).findViewById(R.id.tv_content).performClick();
        // Chip index 1 is the second-newest key, which is the one searched again.
        assertEquals("面包", shadowOf(search).getNextStartedActivity().getStringExtra("key_commodity"));

        search.findViewById(R.id.ivClear).performClick();
        assertEquals(Collections.emptyList(), historyChips(search));
        // Cleared history reads back as a single empty string, not an empty array.
        assertArrayEquals(new String[]{""}, CacheSearchHistory.getInstance().getHistoryList());
    }

    @Test
    public void emptyKeywordIsNotSearched() {
        SearchCommodityActivity search = Robolectric.buildActivity(SearchCommodityActivity.class).setup().get();
        TextView input = search.findViewById(R.id.autoSearch);
        input.setText("   ");
        search.findViewById(R.id.tvSearch).performClick();
        // Tries both the search button and the keyboard's search action; neither may start a
        // screen or save a blank keyword.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());
        assertArrayEquals(new String[]{""}, CacheSearchHistory.getInstance().getHistoryList());
    }

    @Test
    public void pagesTwoGoodsARowUntilAnEmptyPage() {
        // Twelve goods match "好物": a full first page of ten (five rows), then two, then none.
        for (JsonElement g : server.data().getAsJsonArray("goods")) {
            JsonObject goods = g.getAsJsonObject();
            // Appending the keyword to every title makes each good in the data match.
            goods.addProperty("mainTitle", goods.get("mainTitle").getAsString() + "好物");
        }
        Intent intent = new Intent().putExtra("key_commodity", "好物");
        SearchCommodityResultActivity result = Robolectric.buildActivity(SearchCommodityResultActivity.class, intent).setup().get();
        SearchCommodityResultModel model = result.getViewModel();
        int[] emptyPages = {0};
        // Counts each signal that no more pages exist. observeForever needs no lifecycle owner.
        model.getNoMore().observeForever(o -> emptyPages[0]++);
        // The first page holds ten goods, two per row, which gives five rows.
        waitFor(() -> model.items.size() == 5);

        // Showing the last row asks for the next page: two goods, one more row.
        RecyclerView list = Views.find(result.getWindow().getDecorView(), RecyclerView.class);
        layOut(list);
        waitFor(() -> model.items.size() == 6);
        Set<String> gids = new HashSet<>();
        for (SearchItemViewModel row : model.items) {
            gids.add(row.cateGoodsInfo.getGoodsInfo().getGid());
            gids.add(row.cateSecondGoodsInfo.getGoodsInfo().getGid());
        }
        // Six rows of two give twelve distinct gids, so the second page repeats nothing from the
        // first.
        assertEquals(12, gids.size());

        // Showing the new last row asks once more; the empty page leaves the list as it is.
        layOut(list);
        waitFor(() -> emptyPages[0] == 1);
        // The empty page adds no row, so the count stays at six.
        assertEquals(6, model.items.size());
        assertTrue(textShown(list, "没有更多了"));
    }

    private static void layOut(RecyclerView list) {
        // Scrolls to the last item and lets 100 ms of main-looper time pass so it gets laid out.
        // Showing the last row is what asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean textShown(View view, String text) {
        // isShown also requires every ancestor to be visible, so text in a hidden footer does not
        // count.
        return Views.find(view, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) != null;
    }

    private static List<String> historyChips(SearchCommodityActivity search) {
        ViewGroup chips = search.findViewById(R.id.history_fl);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            out.add(((TextView) chips.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return out;
    }
}
