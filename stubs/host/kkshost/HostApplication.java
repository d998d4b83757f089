package kkshost;

import com.renvozo.android.kks.KKApplication;

/**
 * The host's part of the app's process under Robolectric (tests and the start): a device gives
 * every application a native library folder, which Fresco's SoLoader reads when the app starts;
 * Robolectric leaves it unset, so the host points it at the app's cache folder.
 */
public class HostApplication extends KKApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getAbsolutePath();
        super.onCreate();
    }
}
