package com.renvozo.android.kks;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.renvozo.android.kks.utils.SharePreferenceManager;

/**
 * Holds the application context for the static helpers and sets up, before any screen, what they
 * read: the preferences file and Fresco's image pipeline.
 */
public class KKApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        SharePreferenceManager.init(this, "kks_sp");
        // Java heap buffers instead of native memory chunks, so no native library is needed.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build());
    }

    public static Context getContext() {
        return mContext;
    }
}
