package kkshost;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import kksserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the host's part only: Robolectric plays the device. Starts the stand-in server on
 * loopback, points the app at it (kks.api), launches the manifest's launcher activity, runs the
 * main looper until the splash has moved on and the screen it opened has loaded, prints that
 * activity and saves a screenshot to target/start-screenshot.png.
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp")
    public static class Device {

        @Test
        public void start() throws IOException {
            StubServer server = StubServer.start(0);
            System.setProperty("kks.api", server.url());
            // The device's WeChat app, which the app looks for before a WeChat sign-in.
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = "com.tencent.mm";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launch(launch);
            // The splash finishes itself and asks for the next screen; the host starts it.
            Intent next = null;
            while (next == null && activity.isFinishing() == false) {
                run(100);
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            activity = launch(next);
            run(3000);

            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Pictures fade in from the first frame that draws them: a device draws frames on.
            for (int frame = 0; frame < 3; frame++) {
                root.draw(new Canvas(bitmap));
                run(400);
            }
            try (FileOutputStream out = new FileOutputStream("target/start-screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Showing: " + activity.getClass().getName());
            System.out.println("Screenshot: target/start-screenshot.png");
            server.stop();
        }

        @SuppressWarnings("unchecked")
        private static Activity launch(Intent intent) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                return Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Runs the main looper for about this many milliseconds of real time, as a device would.
         */
        private static void run(long millis) {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
