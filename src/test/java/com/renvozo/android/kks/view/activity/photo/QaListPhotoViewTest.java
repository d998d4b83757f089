/*
 * Opens QaListPhotoViewActivity the way the app does, by calling startListPhotoViewActivity from a
 * plain caller activity and building the intent it started, then checks paging and saving.
 * servedPicture uploads a small JPEG as u1's avatar and returns the URL the server stored, so the
 * viewer has a picture it can download. saveShownPicture long-presses the visible page and
 * confirms the dialog, and savedFile maps a URL to the path where its copy is expected. The tests
 * wait for saved files to appear instead of expecting them at once.
 */
package com.renvozo.android.kks.view.activity.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.Views;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo viewer pages the list it is handed from the position it is handed, and its save
 * action stores the shown picture under external storage's kkselect/detail, under its own name.
 */
public class QaListPhotoViewTest extends ServerTestBase {

    @Test
    public void pagesTheListAndSavesTheShownPicture() throws IOException {
        String picture = servedPicture();
        // Only position 1, the served picture, is saved here; the first URL just fills the list.
        QaListPhotoViewActivity viewer = open(Arrays.asList("https://img.kks.example/goods/g1002_0.jpg", picture), 1);
        View root = viewer.getWindow().getDecorView();

        ViewPager pager = viewer.findViewById(R.id.photoPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator shows position + 1 over the count, so position 1 of 2 reads "2/2".
        Views.withText(root, "2/2");

        ImageView shown = saveShownPicture(pager);
        // The toast is checked at once, but the file is waited for.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = savedFile(picture);
        waitFor(saved::exists);
        assertTrue(saved.length() > 0);
        // The downloaded picture is also shown, as one found on disk is.
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void twoPicturesSavedOneAfterTheOtherKeepTheirOwnNames() throws IOException {
        List<String> pictures = Arrays.asList(servedPicture(), servedPicture());
        ViewPager pager = open(pictures, 1).findViewById(R.id.photoPager);
        saveShownPicture(pager);
        // Jumping without animation moves page 0 to the pager's scroll offset at once, so
        // saveShownPicture finds it.
        pager.setCurrentItem(0, false);
        saveShownPicture(pager);
        for (String picture : pictures) {
            waitFor(savedFile(picture)::exists);
        }
    }

    private static QaListPhotoViewActivity open(List<String> pictures, int position) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QaListPhotoViewActivity.startListPhotoViewActivity(caller, new ArrayList<>(pictures), position);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(QaListPhotoViewActivity.class, intent).setup().get();
    }

    /** Long-presses the page in view (the pager has scrolled to its left edge) and confirms. */
    private static ImageView saveShownPicture(ViewPager pager) {
        // The visible page is the pager's direct child whose left edge equals the scroll offset.
        // For example, with pages w wide and item 1 current, it is the child at left w.
        View page = Views.find(pager, v -> v.getParent() == pager && v.getLeft() == pager.getScrollX());
        ImageView photo = page.findViewById(R.id.photoView1);
        photo.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_selectPositive).performClick();
        return photo;
    }

    private static File savedFile(String picture) {
        // Only the part after the last slash is kept: a URL ending in "/abc.jpg" maps to
        // kkselect/detail/abc.jpg. Two pictures get separate files only if their last segments
        // differ.
        return new File(Environment.getExternalStorageDirectory(),
                "kkselect/detail/" + picture.substring(picture.lastIndexOf('/') + 1));
    }

    /**
     * A picture on the stand-in server (as an avatar upload of u1), so that it can be downloaded.
     */
    private static String servedPicture() throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 image of the default pixel values is enough to get a JPEG that decodes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
                .build();
        // Each call logs in again through ServerTestBase to get a token for the upload's header.
        Request upload = new Request.Builder().url(server.url() + "v1/a/user/update_avatar")
                .header("token", login("13800000001").token).post(body).build();
        try (Response response = new OkHttpClient().newCall(upload).execute()) {
            assertEquals(200, response.code());
        }
        synchronized (server) {
            // Read right after the upload, so it returns the avatar just stored. The second test
            // relies on two uploads giving two different file names.
            return server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("avatar").getAsString();
        }
    }
}
