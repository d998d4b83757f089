/*
 * Each test goes through openSettings, which opens the main screen's My tab, waits for the user's
 * info and taps the settings button. It keeps the main controller in the main field so the After
 * method can destroy it. Activity results are delivered by hand with receiveResult, so the pick,
 * camera, crop and nickname-editor steps run in the order the screen starts them. Effects on the
 * server are read from deep copies of a user's JSON, taken under the server's monitor.
 * MediaStoreOfDevice answers the provider call made on the camera path and records the argument it
 * was given.
 */
package com.renvozo.android.kks.view.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.view.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import kksserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen of a logged-in user, reached from the My tab: avatar picked, cropped,
 * uploaded and shown; nickname edited; cache size shown and cleared; Taobao, WeChat and Alipay
 * binding labels; logout back to a main screen that stays logged out.
 */
public class UserSettingTest extends ServerTestBase {

    /**
     * Set by openSettings and destroyed after each test.
     */
    private ActivityController<MainActivity> main;


    @After
    public void closeMainScreen() {
        // Still null if a test failed before openSettings built the main screen.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void avatarFromGalleryIsCroppedUploadedAndShown() throws IOException {
        UserSettingActivity settings = openSettings("13800000001");
        // Camera and storage permissions are granted to the application before the avatar tap, so
        // both dialog choices start with the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        settings.findViewById(R.id.civAvatar).performClick();
        // Chooses the dialog option by its visible text, 从相册选择 (from the album).
        click(ShadowDialog.getLatestDialog(), "从相册选择");
        IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Writes a real 480x480 JPEG so the crop and upload steps have a decodable file.
        File picked = jpeg(new File(settings.getCacheDir(), "picked.jpg"));
        // Returning the picked file's Uri makes the screen start the crop on that same Uri.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(picked), crop.intent.getData());
        // The crop app writes the square picture where it was asked to.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the crop app's part: it writes a picture to the output path, then returns
        // RESULT_OK with no data.
        File cropped = jpeg(new File(output.getPath()));
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, null);

        ImageView avatar = settings.findViewById(R.id.civAvatar);
        // The avatar already shows as a bitmap right after the crop, before the upload is checked.
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        // The server's avatar field holds a /files/ URL once the upload has arrived.
        waitFor(() -> avatarOnServer("u1").contains("/files/"));
        // Downloads the uploaded avatar and compares it byte for byte with the cropped file, so
        // the upload must send the cropped picture unchanged.
        try (InputStream in = new URL(avatarOnServer("u1")).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), readAll(in));
        }
    }

    @Test
    public void cameraPhotoGoesToCropAndACancelledCropShowsNothing() {
        // The device's media store, which turns the camera's file Uri into a content Uri.
        Robolectric.setupContentProvider(MediaStoreOfDevice.class, MediaStore.AUTHORITY);
        UserSettingActivity settings = openSettings("13800000001");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        settings.findViewById(R.id.civAvatar).performClick();
        click(ShadowDialog.getLatestDialog(), "拍照");
        IntentForResult take = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());

        // The camera returns no data intent, so the crop source has to come from elsewhere; the
        // check below expects it to be the path MediaStoreOfDevice received.
        shadowOf(settings).receiveResult(take.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop's data path must equal the argument recorded by the provider's call.
        assertEquals(MediaStoreOfDevice.scanned, crop.intent.getData().getPath());

        // A cancelled crop must leave the avatar without a bitmap.
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertFalse(((ImageView) settings.findViewById(R.id.civAvatar)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void nicknameEditedIsSavedAndHandedBack() {
        UserSettingActivity settings = openSettings("13800000001");
        // The current nickname is the second child of rlNickName.
        assertEquals("小凯", nickname(settings).getText().toString());

        settings.findViewById(R.id.rlNickName).performClick();
        IntentForResult edit = shadowOf(settings).getNextStartedActivityForResult();
        // The editor is started for a result and is given the current name.
        assertEquals("小凯", edit.intent.getStringExtra("nickName"));
        UserUpdateNickNameActivity editor = Robolectric.buildActivity(UserUpdateNickNameActivity.class, edit.intent).setup().get();
        EditText field = editor.findViewById(R.id.etNick);
        assertEquals("小凯", field.getText().toString());

        // An empty name is refused and the editor stays.
        field.setText("");
        // The first child of the title bar's right view acts as the save button.
        editor.getTitleRightView().getChildAt(0).performClick();
        waitFor(() -> "修改失败,昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());

        field.setText("小凯凯");
        editor.getTitleRightView().getChildAt(0).performClick();
        waitFor(editor::isFinishing);
        // The server copy of u1 already holds the new nickname before the result is handed back.
        assertEquals("小凯凯", userOnServer("u1").get("nickname").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Hands the editor's result code and intent back to settings, as the system would when the
        // editor finishes.
        shadowOf(settings).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> "小凯凯".contentEquals(nickname(settings).getText()));
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws IOException {
        // The session is kept so openSettings can take its expiry directly.
        StubServer.Session session = login("13800000001");
        // Writes 3 * 1024 * 1024 = 3,145,728 zero bytes into the app's cache dir, so the shown
        // size ends in MB.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.bin"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        UserSettingActivity settings = openSettings(session);
        // The size label is the second child of rlClear.
        TextView size = (TextView) ((ViewGroup) settings.findViewById(R.id.rlClear)).getChildAt(1);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("MB"));

        settings.findViewById(R.id.rlClear).performClick();
        // The binding shows the new size on its next pass on the main looper.
        waitFor(() -> "0B".contentEquals(size.getText()));
    }

    @Test
    public void bindingLabelsFollowTheirState() {
        UserSettingActivity settings = openSettings("13800000001");
        TextView taobao = settings.findViewById(R.id.tvBindTB);
        TextView weChat = settings.findViewById(R.id.tvWXBind);
        TextView alipay = settings.findViewById(R.id.tvBindAli);
        // Starting state for u1: Taobao unbound, WeChat and Alipay bound.
        assertEquals("未绑定", taobao.getText().toString());
        assertEquals("已绑定", weChat.getText().toString());
        assertEquals("已绑定", alipay.getText().toString());

        // Taobao: sign in, then confirm the unbinding.
        settings.findViewById(R.id.rlBindTB).performClick();
        // The label changes with no wait, so the Taobao sign-in completes within the tap.
        assertEquals("已绑定", taobao.getText().toString());
        settings.findViewById(R.id.rlBindTB).performClick();
        // Tapping an account that is already bound asks for confirmation before it is unbound.
        confirm();
        assertEquals("未绑定", taobao.getText().toString());

        // Alipay: unbound on the server after the confirmation, bound again through the authorisation.
        settings.findViewById(R.id.rlBindAli).performClick();
        confirm();
        waitFor(() -> "未绑定".contentEquals(alipay.getText()));
        // After unbinding, the server copy of u1 has no zfb field at all.
        assertNull(userOnServer("u1").get("zfb"));
        settings.findViewById(R.id.rlBindAli).performClick();
        // Tapping while unbound goes through authorisation without a confirmation dialog, and zfb
        // is written again.
        waitFor(() -> "已绑定".contentEquals(alipay.getText()) && userOnServer("u1").has("zfb"));

        // WeChat: this phone's WeChat replaces the bound one; a second time it is already the bound one.
        settings.findViewById(R.id.rlBindWx).performClick();
        confirm();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The bound openid is replaced by this phone's WeChat openid.
        assertEquals("o_test_openid_0001", userOnServer("u1").get("openid").getAsString());
        settings.findViewById(R.id.rlBindWx).performClick();
        confirm();
        // The second attempt ends in a toast saying this phone's WeChat is already the bound one.
        waitFor(() -> "本机微信为原绑定微信，不需修改".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToMainLoggedOut() throws Exception {
        UserSettingActivity settings = openSettings("13800000001");

        settings.findViewById(R.id.tvExit).performClick();
        confirm();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        // Logout clears the login flag and the stored token; the user object remains, with an
        // empty mobile rather than null.
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(SharePreferenceManager.getToken());
        assertEquals("", UserManager.getInstance().getUser().getInfo().getMobile());

        // The main screen is single-task: the intent goes back to the one under the settings.
        ActivityInfo info = settings.getPackageManager().getActivityInfo(next.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Pause, newIntent and resume replay the single-task delivery to the main screen that is
        // already running.
        main.pause().newIntent(next).resume();
        MainActivity home = main.get();
        // After logout the main screen is back on the home tab.
        assertTrue(home.findViewById(R.id.llHomeLayout).isSelected());
        // The hidden My tab resumes too and asks for the user's info with no token: that fails
        // plainly, and no login screen opens by itself.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                || ShadowLog.getLogsForTag("MyViewModel").stream().anyMatch(log -> log.msg.contains("fail")));
        // Either condition ends the wait. This assertion then requires that no activity was
        // started, so a login screen that opened on its own fails here.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Only a tap on My, while logged out, leads to the WeChat login screen.
        home.findViewById(R.id.llMyLayout).performClick();
        assertEquals(WxLoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /**
     * The media store's scan_file call, as the platform makes it for a camera's file Uri.
     */
    public static class MediaStoreOfDevice extends ContentProvider {
        /**
         * Static so the test can read it after the provider instance registered by
         * setupContentProvider has handled the call.
         */
        static String scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Records the path argument and answers with a fixed content Uri under EXTRA_STREAM.
            scanned = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Logs in with the mobile number and continues with the resulting session.
     */
    private UserSettingActivity openSettings(String mobile) {
        return openSettings(login(mobile));
    }

    /**
     * Logged in as the login screens leave it, opens the My tab, waits for the user's info and taps
     * the settings button.
     */
    private UserSettingActivity openSettings(StubServer.Session session) {
        // Stores the expiry in seconds, dividing expireAt by 1000; for example, 90000 becomes
        // "90".
        SharePreferenceManager.setExpire(String.valueOf(session.expireAt / 1000));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.llMyLayout).performClick();
        // The nickname is non-null once the My tab has loaded the user, and only then is the
        // settings button tapped.
        waitFor(() -> UserManager.getInstance().getUser().getInfo().getNickname() != null);
        // Drops intents started during loading, so the next one read is the settings screen.
        shadowOf(main.get()).clearNextStartedActivities();
        main.get().findViewById(R.id.ibSetting).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), intent.getComponent().getClassName());
        // Builds settings from the main screen's own intent so it keeps that intent's extras.
        return Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
    }

    private static TextView nickname(UserSettingActivity settings) {
        // The nickname text is the second child of rlNickName.
        return (TextView) ((ViewGroup) settings.findViewById(R.id.rlNickName)).getChildAt(1);
    }

    private static void confirm() {
        // Confirms the latest dialog through its positive button; if no dialog was shown, this
        // line throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_selectPositive).performClick();
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view whose text matches; the first match is clicked, and no match throws
        // on get(0).
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static File jpeg(File file) throws IOException {
        // Creates the parent folders first, because the crop output path can point into a folder
        // that does not exist yet.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        // A single solid colour saved at quality 90 gives a small but valid JPEG.
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static JsonObject userOnServer(String id) {
        synchronized (server) {
            for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
                if (id.equals(u.getAsJsonObject().get("id").getAsString())) {
                    // Returns a deep copy so assertions read a snapshot taken under the monitor,
                    // not the live object the server keeps changing.
                    return u.getAsJsonObject().deepCopy();
                }
            }
        }
        // Reached when no user has that id.
        throw new AssertionError("no user " + id);
    }

    private static String avatarOnServer(String id) {
        return userOnServer(id).get("avatar").getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Loops while read returns more than zero bytes; the -1 at end of stream stops it.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
