package com.renvozo.android.kks;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.view.activity.main.FragmentManager;
import com.renvozo.android.kks.utils.SharePreferenceManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;

import cn.jiguang.share.android.api.JShareInterface;
import kksserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server on loopback, with the device's
 * WeChat app installed and nobody logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("kks.api", server.url());
    }

    @Before
    public void resetState() {
        server.reset();
        // The user and the main screen's tab fragments are kept statically and outlive the test's
        // application.
        UserManager.getInstance().clearUser();
        FragmentManager.onDestroy();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The stand-in Taobao session lives as long as the process.
        AlibcLogin.getInstance().logout(null, new LogoutCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        JShareInterface.lastSharePlatform = null;
        JShareInterface.lastShareParams = null;
    }

    /**
     * Runs the main looper, where the answers arrive, until the condition holds (10 s at most). Its
     * clock moves on with real time, so frames (layout, drawing) come as on a device.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper with the clock moving on, for layout and pager scrolling.
     */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Logs the user with this mobile in, as the login screens leave it.
     */
    protected static StubServer.Session login(String mobile) {
        StubServer.Session session = server.issueSession(mobile);
        SharePreferenceManager.setToken(session.token);
        SharePreferenceManager.setRefleshToken(session.refleshToken);
        SharePreferenceManager.updateUserLoginState(true);
        return session;
    }
}
