/*
 * Checks GoodsDetailActivity against the stub server's goods. open() starts the activity for a
 * gid, and header() waits until the data-bound header holds a title. The tests then read the
 * header, banner pager, detail list and footer. The other goods tests in this package reuse open
 * and header. One test here follows a banner tap to the photo viewer, one checks a sold-out goods,
 * and one copies text by long press and through the share dialog.
 */
package com.renvozo.android.kks.view.activity.goods;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;
import com.renvozo.android.kks.databinding.ViewGoodsDetailFooterBinding;
import com.renvozo.android.kks.databinding.ViewGoodsDetailHeaderBinding;
import com.renvozo.android.kks.view.activity.photo.QaListPhotoViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.BindingLoopViewPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods detail shows the server's goods in its header, detail images and footer; a pager
 * image opens the photo viewer there; the title and the share text are copied.
 */
public class GoodsDetailTest extends ServerTestBase {

    static GoodsDetailActivity open(String gid) {
        // setup() takes the activity through resume, and the gid extra picks the goods it
        // requests.
        return Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("gid", gid)).setup().get();
    }

    @Test
    public void showsGoodsAndOpensPhotoViewerAtTheTappedImage() {
        GoodsDetailActivity activity = open("g1003");
        View root = activity.getWindow().getDecorView();
        ViewGoodsDetailHeaderBinding header = header(root);

        assertEquals("  高腰阔腿牛仔裤女直筒显瘦", header.tvGoodsTitle.getText().toString());
        assertEquals("98.0", header.tvPrice.getText().toString());
        assertEquals("128.0", header.tvTbPrice.getText().toString());
        assertEquals("天猫价", header.tvTbcoin.getText().toString());
        assertEquals("月销860", header.tvSalesVolume.getText().toString());
        Views.withText(root, "30元券");
        assertEquals("花漾女装旗舰店", header.tvShopName.getText().toString());
        // Four of the five images loop in the pager, one dot each; all five are detail rows.
        BindingLoopViewPagerAdapter pager = (BindingLoopViewPagerAdapter) header.vpBanner.getAdapter();
        // getRealCount counts the images without the loop's repeated pages.
        assertEquals(4, pager.getRealCount());
        assertEquals(4, header.ipiBanner.getChildCount());
        RecyclerView list = (RecyclerView) Views.find(root, v -> v instanceof RecyclerView);
        // One item before the five image rows and one after them; the sold-out goods below has
        // only those two.
        assertEquals(1 + 5 + 1, list.getAdapter().getItemCount());
        ViewGoodsDetailFooterBinding footer = Views.binding(root, ViewGoodsDetailFooterBinding.class);
        Views.withText(footer.getRoot(), "领券购买 返¥14.7");
        Views.withText(footer.getRoot(), "收藏");

        // Page 6 of the looping pager is the third image.
        header.vpBanner.setCurrentItem(6, false);
        // Page views carry their item as tag, so the view for adapter item 2 is found by identity;
        // the wait covers the pager laying out the new page.
        waitFor(() -> Views.find(header.vpBanner, v -> v.getTag() == pager.getAdapterItem(2)) != null);
        Views.find(header.vpBanner, v -> v.getTag() == pager.getAdapterItem(2)).performClick();

        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(QaListPhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The viewer gets all five picture URLs, not only the four in the pager, and opens at
        // index 2.
        String pictures = server.url() + "img/goods/g1003_";
        assertEquals(Arrays.asList(pictures + "0.jpg", pictures + "1.jpg", pictures + "2.jpg", pictures + "3.jpg",
                pictures + "4.jpg"), (ArrayList<?>) photo.getSerializableExtra("key_pic_list"));
        assertEquals(2, photo.getIntExtra("key_positioin", -1));
    }

    @Test
    public void soldOutGoodsShowsPagerOnlyAndNoBuying() {
        GoodsDetailActivity activity = open("g1004");
        View root = activity.getWindow().getDecorView();
        ViewGoodsDetailHeaderBinding header = header(root);

        ViewGoodsDetailFooterBinding footer = Views.binding(root, ViewGoodsDetailFooterBinding.class);
        // Sold out: the footer shows 已抢光, and the share button's parent row is gone.
        assertEquals(View.VISIBLE, Views.withText(footer.getRoot(), "已抢光").getVisibility());
        assertEquals(View.GONE, ((View) footer.tvShare.getParent()).getVisibility());
        assertEquals(1, ((BindingLoopViewPagerAdapter) header.vpBanner.getAdapter()).getRealCount());
        RecyclerView list = (RecyclerView) Views.find(root, v -> v instanceof RecyclerView);
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        // No coupon, no shop.
        assertEquals(View.INVISIBLE, header.tvTbPrice.getVisibility());
        // The shop block is the container two levels above tvShopName; hiding it hides the whole
        // block.
        assertEquals(View.GONE, ((View) header.tvShopName.getParent().getParent()).getVisibility());
    }

    @Test
    public void copiesTitleAndShareText() {
        login("13800000001");
        GoodsDetailActivity activity = open("g1009");
        View root = activity.getWindow().getDecorView();
        ViewGoodsDetailHeaderBinding header = header(root);
        // The same clipboard service the activity writes to, read through the application.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

        header.tvGoodsTitle.performLongClick();
        // The long press copies the title alone and confirms with a toast.
        assertEquals("蓝牙耳机真无线降噪运动耳机", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        Views.binding(root, ViewGoodsDetailFooterBinding.class).tvShare.performClick();
        // The dialog appears only after the click's work completes, so the test waits for it
        // before searching it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) Views.withText(dialog, "复制淘口令").getParent()).performClick();
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The code between the ￥ signs is matched by pattern, upper-case letters and digits,
        // rather than by fixed value; the prices come from g1009.
        assertTrue(text, text.matches("蓝牙耳机真无线降噪运动耳机\n原价：¥199.0\n券后价：¥129.0\n复制这条信息￥[0-9A-Z]+￥，打开手机淘宝即可领券购买"));
        assertEquals("淘口令已复制", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The header once the goods has arrived.
     */
    static ViewGoodsDetailHeaderBinding header(View root) {
        // Both conditions are needed: the header view can exist before the goods arrives, and only
        // a non-empty title shows the data is bound.
        waitFor(() -> Views.find(root, v -> v.getTag() instanceof ViewGoodsDetailHeaderBinding) != null
                && Views.binding(root, ViewGoodsDetailHeaderBinding.class).tvGoodsTitle.getText().length() > 0);
        return Views.binding(root, ViewGoodsDetailHeaderBinding.class);
    }
}
