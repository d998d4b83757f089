/*
 * Drives the smart-search screen with a text in its "content" extra, taps search, then checks the
 * saved history, that the screen finishes, and which screen it starts. The started intent is fed
 * straight into a new result activity, so that screen receives the same search. The second test
 * repeats the first steps up to the history check, using a text that spans two lines.
 */
package com.renvozo.android.kks.view.activity.search;

import android.content.Intent;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.utils.CacheSearchHistory;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The text handed in "content" is shown; searching it saves it, whole even with a line break,
 * and opens its results.
 */
public class SmartSearchTest extends ServerTestBase {

    @Test
    public void searchesTheHandedInText() {
        Intent intent = new Intent().putExtra("content", "咖啡");
        SmartSearchActivity smart = Robolectric.buildActivity(SmartSearchActivity.class, intent).setup().get();
        // The handed-in text is already shown in tvSearchDesc before any tap.
        assertEquals("咖啡", ((TextView) smart.findViewById(R.id.tvSearchDesc)).getText().toString());

        smart.findViewById(R.id.btnSearch).performClick();
        // Index 0 of the history list is read as the entry this tap added.
        assertEquals("咖啡", CacheSearchHistory.getInstance().getHistoryList()[0]);
        // The smart screen closes itself as soon as the search starts.
        assertTrue(smart.isFinishing());
        Intent toResult = shadowOf(smart).getNextStartedActivity();
        assertEquals(SearchCommodityResultActivity.class.getName(), toResult.getComponent().getClassName());

        // Builds the result screen from the exact intent the smart screen started, so it gets that
        // search's extras.
        SearchCommodityResultActivity result = Robolectric.buildActivity(SearchCommodityResultActivity.class, toResult).setup().get();
        SearchCommodityResultModel model = result.getViewModel();
        // The items arrive after setup, so the check waits for exactly one item before reading it;
        // the search for 咖啡 is expected to return only g1007.
        waitFor(() -> model.items.size() == 1);
        assertEquals("g1007", model.items.get(0).cateGoodsInfo.getGoodsInfo().getGid());
        assertEquals("咖啡", ((TextView) result.findViewById(R.id.autoSearch)).getText().toString());
    }

    @Test
    public void aHandedInTextWithALineBreakIsOneHistoryEntry() {
        // The part after \n must stay in the same entry. Splitting at the line break would leave
        // only part of the text at index 0.
        String text = "卡通猫爪马克杯少女\n复制整段打开淘宝";
        Intent intent = new Intent().putExtra("content", text);
        SmartSearchActivity smart = Robolectric.buildActivity(SmartSearchActivity.class, intent).setup().get();

        smart.findViewById(R.id.btnSearch).performClick();
        assertEquals(text, CacheSearchHistory.getInstance().getHistoryList()[0]);
    }
}
