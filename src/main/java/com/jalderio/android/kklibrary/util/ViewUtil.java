/*
 * Static helpers that switch views between VISIBLE, INVISIBLE and GONE, and for ImageViews set the
 * image while showing it.
 */
package com.jalderio.android.kklibrary.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * View 显示/隐藏的工具方法; showView/hideView 对 null 什么都不做 (可选的 View, 如只有部分订单页才有的提示)
 */
public class ViewUtil {

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 不可见但仍占位置
     */
    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 不可见且不占位置
     */
    public static void goneView(View view) {
        // Needs a non-null view; unlike showView and hideView, a null view throws
        // NullPointerException here.
        view.setVisibility(View.GONE);
    }

    public static void showImageView(ImageView imageView, int resId) {
        // The image is set first, so the view does not become visible while still showing its old
        // image.
        imageView.setImageResource(resId);
        imageView.setVisibility(View.VISIBLE);
    }

    public static void showImageView(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
    }

    public static void hideImageView(ImageView imageView) {
        // Needs a non-null ImageView; the image stays set, so a later plain show shows the same
        // picture again.
        imageView.setVisibility(View.INVISIBLE);
    }

    public static void goneImageView(ImageView imageView) {
        imageView.setVisibility(View.GONE);
    }
}
