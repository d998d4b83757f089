package com.renvozo.android.kks;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.renvozo.android.kks.utils.SharePreferenceManager;

import cn.jiguang.share.android.api.JShareInterface;

/**
 * Holds the application context for the static helpers and sets up, before any screen, what they
 * read: the preferences file, Fresco's image pipeline and the share SDK.
 */
public class KKApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        SharePreferenceManager.init(this, "kks_sp");
        // Java heap buffers and the Java transcoder instead of native code, so no native library
        // is needed.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        JShareInterface.init(this);
    }

    public static Context getContext() {
        return mContext;
    }
}
