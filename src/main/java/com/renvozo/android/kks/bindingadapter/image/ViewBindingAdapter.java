/*
 * Static data-binding adapters let layout XML set images, HTML text, bottom margins and text
 * colours on views. Images load through Fresco in one of two ways: a drawee controller that
 * resizes the view to screen width once the image arrives, or the image pipeline, whose decoded
 * bitmap is copied into a plain ImageView on the UI thread. An empty URL or string leaves the view
 * as it was.
 */
package com.renvozo.android.kks.bindingadapter.image;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvozo.android.kks.utils.DeviceUtil;

public final class ViewBindingAdapter {

    //空的 imageUrl 不做处理
    @BindingAdapter({"imageUrl"})
    public static void setImageUri(SimpleDraweeView view, String imageUri) {
        // A null or empty URL keeps the current image instead of clearing it. When a layout also
        // sets request_width, data binding picks the two-attribute overload below.
        if (!TextUtils.isEmpty(imageUri)) {
            view.setImageURI(Uri.parse(imageUri));
        }
    }

    @BindingAdapter({"spannedString"})
    public static void setSpannedString(TextView view, String rich) {
        // Html.fromHtml turns the markup into styled text; null or empty input leaves the existing
        // text untouched.
        if (!TextUtils.isEmpty(rich)) {
            view.setText(Html.fromHtml(rich));
        }
    }

    @BindingAdapter({"android:src"})
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter({"android:layout_marginBottom"})
    public static void setBottomMargin(View v, float bottomMargin) {
        // The cast requires the view's layout params to be MarginLayoutParams. The other three
        // margins are kept and the float is rounded, so 12.6 becomes 13 pixels.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, Math.round(bottomMargin));
        v.setLayoutParams(marginParams);
    }

    //设置字体颜色
    @BindingAdapter({"color"})
    public static void setFont(TextView textView, int color) {
        // Expects a resolved colour int such as 0xFF333333, not a colour resource ID.
        textView.setTextColor(color);
    }

    //加载完成后按屏幕宽度等比缩放
    @BindingAdapter(value = {"imageUrl", "request_width"})
    public static void setImageUri(SimpleDraweeView draweeView, String url, int request_width) {
        // The listener captures these params and changes them once the final image is known. For
        // example, on a 1080-pixel-wide screen a 750x500 image gives width 1080 and height
        // 1080*500/750 = 720.
        ViewGroup.LayoutParams para = draweeView.getLayoutParams();
        BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                // Without image info the view keeps its current size.
                if (imageInfo == null) {
                    return;
                }
                int ivHeight = imageInfo.getHeight();
                int ivWidth = imageInfo.getWidth();
                para.width = DeviceUtil.getScreenWidth();
                para.height = (int) ((float) (DeviceUtil.getScreenWidth() * ivHeight) / ivWidth);
                draweeView.setLayoutParams(para);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // A failed load is only logged; the view keeps its size.
                throwable.printStackTrace();
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {}

        };
        // An empty URL returns before any controller is set, so the previous image and controller
        // stay.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Each binding builds a new controller, which replaces the one the view had.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(baseControllerListener)
                .setUri(Uri.parse(url)).build();
        draweeView.setController(controller);

    }

    /**
     * 加载图片
     *
     * @param imageView             imageview
     * @param uri                   网络图路径
     * @param placeholderImageResId 占位图 或者是 默认图
     * @param width                 宽度
     * @param height                高度
     */
    @BindingAdapter(value = {"uri", "placeholderImageRes", "request_width", "request_height"}, requireAll = false)
    public static void loadImage(ImageView imageView, String uri, @DrawableRes int placeholderImageResId, int width, int height) {
        //先设置默认图，此默认图片来源于res下的资源文件
        imageView.setImageResource(placeholderImageResId);
        // With requireAll set to false, missing attributes arrive as null or 0. The placeholder is
        // set first, so an empty URI leaves only the placeholder.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri));
        // Resizing is used only when both sizes are positive; width 200 with height 0 decodes at
        // full size.
        if (width > 0 && height > 0) {
            // 如果传入了宽高则创建个ResizeOptions传入
            ResizeOptions resizeOptions = new ResizeOptions(width, height);
            imageRequestBuilder.setResizeOptions(resizeOptions);
        }
        ImageRequest imageRequest = imageRequestBuilder.build();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, imageView.getContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            // Runs on the UI thread through UiThreadImmediateExecutorService, so the view can be
            // touched directly. The pipeline's bitmap is only valid during this call, so an
            // immutable copy is set, falling back to ARGB_8888 when the bitmap has no config.
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                //获取到图片后设置
                imageView.setImageBitmap(bitmap == null ? null : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
            }
            // On failure the placeholder set earlier stays visible.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                //图片下载失败，这里不做处理
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

}
