/*
 * Opens MainActivity, waits for the Today tab's header with its banners and entry row, and clicks
 * through it, checking which screen each target starts and with which extras. ActivePageActivity
 * is then driven on its own: its tag title, its sort tabs and its paged loading, with goods titles
 * read from the list through GOODS. todayHeader stores the controller in home, which the click
 * assertions use and the @After hook destroys. The loading test grows the server's goods array
 * under the server lock before the page opens, so the page's requests see the extra goods.
 */
package com.renvozo.android.kks.view.activity.active;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalderio.android.kklibrary.view.autoscrollviewpager.AutoScrollViewPager;
import com.renvozo.android.kks.GoodsRows;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ItemActivePageBinding;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.view.activity.web.BrowserActivity;
import com.renvozo.android.kks.view.activity.web.Html5Activity;
import com.renvozo.android.kks.view.fragment.category.TodayFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Today page's entries and banners open the goods list of a tag (ActivePageActivity) or
 * a web page.
 */
public class ActivePageTest extends ServerTestBase {

    /**
     * Each item_active_page row holds two goods cards and yields both titles, so one list row
     * stands for two goods; the six titles below fill three rows.
     */
    private static final GoodsRows<ItemActivePageBinding> GOODS = new GoodsRows<>(ItemActivePageBinding.class,
            R.layout.item_active_page,
            row -> new CharSequence[]{row.goods1.tvGoodsTitle.getText(), row.goods2.tvGoodsTitle.getText()});

    /**
     * Set only by todayHeader. It stays null in the test that opens ActivePageActivity directly,
     * which is why closeHome checks it.
     */
    private ActivityController<MainActivity> home;

    /**
     * Destroying the main screen drops the static cache of its tab fragments.
     */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp")
    public void todayEntryOpensTheGoodsOfItsTag() {
        View header = todayHeader();
        // The first of the three entries under the banners is the "爆款" list.
        ViewGroup entries = (ViewGroup) ((ViewGroup) header.findViewById(R.id.card_view).getParent()).getChildAt(1);
        entries.getChildAt(0).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ActivePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("爆款", next.getStringExtra("key_commodity"));

        ActivePageActivity page = Robolectric.buildActivity(ActivePageActivity.class, next).setup().get();
        assertEquals("爆款", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = Views.find(page.getWindow().getDecorView(), RecyclerView.class);
        // This first order is the tag's default; the waits after each tab click check that the
        // order changed as that tab asks.
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList("碎花连衣裙夏季新款收腰显瘦长裙", "每日坚果混合果仁30包",
                "蓝牙耳机真无线降噪运动耳机", "防晒开衫冰丝薄款外套", "手撕面包整箱早餐零食", "有线耳机入耳式带麦克风")));

        // Sort tabs: sales, then price low to high.
        page.findViewById(R.id.tv_sales_prefer).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList("每日坚果混合果仁30包", "手撕面包整箱早餐零食",
                "有线耳机入耳式带麦克风", "蓝牙耳机真无线降噪运动耳机", "碎花连衣裙夏季新款收腰显瘦长裙", "防晒开衫冰丝薄款外套")));
        page.findViewById(R.id.rl_price_order).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList("有线耳机入耳式带麦克风", "手撕面包整箱早餐零食",
                "每日坚果混合果仁30包", "防晒开衫冰丝薄款外套", "碎花连衣裙夏季新款收腰显瘦长裙", "蓝牙耳机真无线降噪运动耳机")));
        // The price tab's selected state marks it as the active sort.
        assertTrue(page.findViewById(R.id.rl_price_order).isSelected());

        // A goods card opens its detail.
        GOODS.rows(list).get(0).goods2.getRoot().performClick();
        // In the price order above, row 0's second card is 手撕面包整箱早餐零食, so its detail must open
        // with gid g1008.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1008", detail.getStringExtra("gid"));
    }

    /**
     * A top banner of type 1 opens its tag's list; the middle banner (type 3) and an entry of type
     * "0" open their URL in a web page.
     */
    @Test
    public void bannersAndEntriesOpenTheirTargets() {
        View header = todayHeader();
        // The first banner, as shown when the page opens.
        AutoScrollViewPager banners = Views.find(header, AutoScrollViewPager.class);
        // Jumps to page 0 without animation, then lets the main looper run 100 ms so the pager
        // lays out before its children are read.
        banners.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View shown = null;
        // The pager keeps several pages laid out; the one whose left edge equals the scroll offset
        // is on screen. If none matches, shown stays null and the click below throws.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                shown = banners.getChildAt(i);
            }
        }
        shown.performClick();
        Intent tagList = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ActivePageActivity.class.getName(), tagList.getComponent().getClassName());
        assertEquals("9.9包邮", tagList.getStringExtra("key_commodity"));

        ((ViewGroup) header.findViewById(R.id.card_view)).getChildAt(0).performClick();
        // The banner inside card_view starts BrowserActivity, while the third entry starts
        // Html5Activity; both carry their target in the url extra.
        Intent web = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.kks.example/event/summer", web.getStringExtra("url"));

        ViewGroup entries = (ViewGroup) ((ViewGroup) header.findViewById(R.id.card_view).getParent()).getChildAt(1);
        entries.getChildAt(2).performClick();
        Intent guide = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), guide.getComponent().getClassName());
        assertEquals("https://m.kks.example/guide", guide.getStringExtra("url"));
    }

    /**
     * Scrolling to the end loads the next page of the tag's goods; the short page shows "no
     * more" and the empty page after it adds nothing.
     */
    @Test
    public void activePageLoadsMoreUntilTheLastPage() {
        // Nine more "爆款" goods: fifteen in all, a full page and five.
        synchronized (server) {
            // The stub serves this JsonObject directly, so changing it in place under the lock
            // changes what later requests receive.
            JsonArray goods = server.data().getAsJsonArray("goods");
            for (int i = 1; i <= 9; i++) {
                // Deep copies of the first goods keep its other fields, so each copy lands in the
                // same tag's list; only gid, title and orderVal change.
                JsonObject extra = goods.get(0).getAsJsonObject().deepCopy();
                extra.addProperty("gid", "g30" + i);
                extra.addProperty("mainTitle", "爆款短裙" + i + "号");
                // orderVal runs from 101 to 109 with the number, and the last assertion expects
                // 爆款短裙9号 at the end of the list.
                extra.addProperty("orderVal", 100 + i);
                goods.add(extra);
            }
        }
        Intent intent = new Intent().putExtra("key_commodity", "爆款");
        ActivePageActivity page = Robolectric.buildActivity(ActivePageActivity.class, intent).setup().get();
        RecyclerView list = Views.find(page.getWindow().getDecorView(), RecyclerView.class);
        // Waits for the first page before scrolling, so the scroll below reaches a filled list.
        waitFor(() -> !GOODS.titles(list).isEmpty());

        // Each pass scrolls to the last item, which lets the next page load, then idles 100 ms. It
        // stops at 8 rows with the no-more footer: fifteen goods at two per row make seven full
        // rows and one half row.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return GOODS.goodsRows(list) == 8 && "没有更多了".equals(GoodsRows.footerText(list));
        });
        // Scrolling away and back to the end asks for one more page; the empty reply must leave 8
        // rows and the same footer.
        list.scrollToPosition(0);
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(8, GOODS.goodsRows(list));
        assertEquals("没有更多了", GoodsRows.footerText(list));
        List<String> atEnd = GOODS.titles(list);
        // The last title shows the short page was appended in order after the first page.
        assertEquals("爆款短裙9号", atEnd.get(atEnd.size() - 1));
    }

    /**
     * Opens the main screen and answers the Today page's header once its data is in.
     */
    private View todayHeader() {
        // Sets home, which the click assertions and closeHome use.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = home.get().findViewById(R.id.vpContent);
        // Each wait needs the one before it: first the tab adapter, then a TodayFragment with a
        // view, then a header row whose banner pager has children.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        waitFor(() -> today() != null);
        RecyclerView list = Views.find(today().getView(), RecyclerView.class);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View header = list.getChildAt(0);
            AutoScrollViewPager banners = header == null ? null : Views.find(header, AutoScrollViewPager.class);
            return banners != null && banners.getChildCount() > 0;
        });
        // The list's first child is the header row checked in the last wait.
        return list.getChildAt(0);
    }

    /**
     * Returns a TodayFragment whose view exists, or null while none does; a fragment without a
     * view is skipped because its list cannot be searched yet.
     */
    private TodayFragment today() {
        for (android.support.v4.app.Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TodayFragment && f.getView() != null) {
                return (TodayFragment) f;
            }
        }
        return null;
    }
}
