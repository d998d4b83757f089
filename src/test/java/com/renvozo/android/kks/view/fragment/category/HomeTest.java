package com.renvozo.android.kks.view.fragment.category;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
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
import com.renvozo.android.kks.databinding.ItemGoodsBinding;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.activity.main.MainActivity;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingLoopViewPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab's category strip over a pager of Today and one page per category.
 */
public class HomeTest extends ServerTestBase {

    private static final String G1001 = "碎花连衣裙夏季新款收腰显瘦长裙";
    private static final String G1002 = "纯棉短袖T恤女宽松百搭上衣";
    private static final String G1003 = "高腰阔腿牛仔裤女直筒显瘦";
    private static final String G1004 = "防晒开衫冰丝薄款外套";

    private static final GoodsRows<ItemGoodsBinding> GOODS = new GoodsRows<>(ItemGoodsBinding.class, R.layout.item_goods,
            row -> new CharSequence[]{row.goods1.tvGoodsTitle.getText(), row.goods2.tvGoodsTitle.getText()});

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ViewPager pager;

    /**
     * Destroying the screen drops the static cache of its tab fragments (FragmentManager), which
     * the next test's MainActivity would otherwise find added to this one.
     */
    @After
    public void closeHome() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp")
    public void homeShowsCategoryTabsTodayAndCategoryPages() {
        openHome();
        List<String> tabs = new ArrayList<>();
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            tabs.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("今日优选", "女装", "美食", "数码"), tabs);

        // Today: the three top banners in the pager, goods rows in the recommended order.
        TodayFragment today = fragment(TodayFragment.class, 0);
        RecyclerView todayList = list(today);
        waitFor(() -> GOODS.titles(todayList).size() >= 4);
        assertEquals(Arrays.asList(G1001, "每日坚果混合果仁30包", "蓝牙耳机真无线降噪运动耳机", G1002),
                GOODS.titles(todayList).subList(0, 4));
        assertEquals(3, ((BindingLoopViewPagerAdapter<?>) Views.find(today.getView(), AutoScrollViewPager.class).getAdapter()).getRealCount());

        // A category page holds that category's goods; a goods card opens its detail.
        clickTab(1);
        CategoryFragment women = fragment(CategoryFragment.class, 1);
        RecyclerView womenList = list(women);
        waitFor(() -> GOODS.titles(womenList).size() == 4);
        assertEquals(Arrays.asList(G1001, G1002, G1003, G1004), GOODS.titles(womenList));
        GOODS.rows(womenList).get(1).goods1.getRoot().performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1003", detail.getStringExtra("gid"));
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp")
    public void categoryPageSortsByEachButton() {
        openHome();
        clickTab(1);
        CategoryFragment women = fragment(CategoryFragment.class, 1);
        RecyclerView list = list(women);
        waitFor(() -> GOODS.titles(list).size() == 4);
        View page = women.getView();

        page.findViewById(R.id.tv_sales_prefer).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList(G1002, G1001, G1003, G1004)));
        page.findViewById(R.id.tv_shelves).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList(G1003, G1001, G1002, G1004)));
        // The price button sorts by the price after coupon, high to low first, then low to high.
        page.findViewById(R.id.rl_price_order).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList(G1001, G1003, G1004, G1002)));
        page.findViewById(R.id.rl_price_order).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList(G1002, G1004, G1003, G1001)));
        assertTrue(page.findViewById(R.id.rl_price_order).isSelected());
        page.findViewById(R.id.tv_recommend).performClick();
        waitFor(() -> GOODS.titles(list).equals(Arrays.asList(G1001, G1002, G1003, G1004)));
        assertTrue(page.findViewById(R.id.tv_recommend).isSelected());
        assertFalse(page.findViewById(R.id.rl_price_order).isSelected());
    }

    /**
     * Scrolling to the end of a list loads the next page; a short page shows "no more", and the
     * empty page after it changes nothing.
     */
    @Test
    public void listsLoadMoreUntilTheLastPage() {
        // Nine more phones: the digital category then has 13 goods, a full page and three.
        synchronized (server) {
            JsonArray goods = server.data().getAsJsonArray("goods");
            for (int i = 1; i <= 9; i++) {
                JsonObject extra = goods.get(8).getAsJsonObject().deepCopy();
                extra.addProperty("gid", "g20" + i);
                extra.addProperty("mainTitle", "手机支架" + i + "号");
                extra.addProperty("orderVal", 100 + i);
                goods.add(extra);
            }
        }
        openHome();

        // Today: the home data carries the first ten goods of all 21, getGoodsList the rest.
        RecyclerView today = list(fragment(TodayFragment.class, 0));
        waitFor(() -> GOODS.titles(today).size() > 0);
        assertEquals("手机支架9号", last(scrollToEndUntil(today, 11)));

        clickTab(3);
        RecyclerView digital = list(fragment(CategoryFragment.class, 3));
        waitFor(() -> GOODS.titles(digital).size() > 0);
        assertEquals("手机支架9号", last(scrollToEndUntil(digital, 7)));
    }

    /**
     * Scrolls to the end until the list holds that many rows and shows "no more"; scrolls once
     * more (the empty last page) and checks the rows stay. Answers the titles shown at the end.
     */
    private List<String> scrollToEndUntil(RecyclerView list, int rows) {
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return GOODS.goodsRows(list) == rows && "没有更多了".equals(GoodsRows.footerText(list));
        });
        list.scrollToPosition(0);
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        waitFor(() -> !GOODS.titles(list).isEmpty());
        assertEquals(rows, GOODS.goodsRows(list));
        assertEquals("没有更多了", GoodsRows.footerText(list));
        return GOODS.titles(list);
    }

    /**
     * Scrolling a category list away from its top reaches MainViewModel (the page's visible
     * state) and swaps the home header's red background for the plain one; back at the top the
     * red one returns.
     */
    @Test
    public void scrollingACategoryListReachesTheHomeHeader() {
        openHome();
        clickTab(1);
        RecyclerView list = list(fragment(CategoryFragment.class, 1));
        waitFor(() -> GOODS.titles(list).size() > 0);
        MainViewModel home = ViewModelProviders.of(main).get(MainViewModel.class);
        View redBg = main.findViewById(R.id.ivBg);
        View plainBg = main.findViewById(R.id.viewBg);
        // The page switch may have scrolled the list (to a focused card) before the page counted
        // as selected: start from the top.
        list.scrollToPosition(0);
        settle();
        waitFor(() -> list.computeVerticalScrollOffset() == 0 && redBg.getVisibility() == View.VISIBLE);

        list.scrollBy(0, 200);
        waitFor(() -> redBg.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, plainBg.getVisibility());
        assertFalse(home.getVisiableState()[1]);

        list.scrollBy(0, -200);
        waitFor(() -> redBg.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plainBg.getVisibility());
        assertTrue(home.getVisiableState()[1]);
    }

    private void openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pager = main.findViewById(R.id.vpContent);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
    }

    private void clickTab(int position) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
        strip.getChildAt(position).performClick();
        settle();
        assertEquals(position, pager.getCurrentItem());
    }

    /**
     * The pager page of that position, once the pager made it.
     */
    private <F extends Fragment> F fragment(Class<F> type, int position) {
        waitFor(() -> find(type, position) != null);
        return find(type, position);
    }

    private <F extends Fragment> F find(Class<F> type, int position) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments() != null && f.getArguments().getInt("position") == position
                    && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    static RecyclerView list(Fragment fragment) {
        return Views.find(fragment.getView(), RecyclerView.class);
    }

    static String last(List<String> titles) {
        return titles.get(titles.size() - 1);
    }
}
