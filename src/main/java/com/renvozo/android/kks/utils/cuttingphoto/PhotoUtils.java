package com.renvozo.android.kks.utils.cuttingphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照或从相册选图，再裁剪: takePicture / selectPicture start the camera or the gallery, the
 * activity hands its results to onActivityResult, which crops the picture to a square and gives
 * the cropped file's Uri to the listener.
 */
public class PhotoUtils {

    /**
     * Request codes; the activity forwards these three to onActivityResult.
     */
    public static final int INTENT_CROP = 2;
    public static final int INTENT_TAKE = 3;
    public static final int INTENT_SELECT = 4;

    /**
     * Side of the cropped picture in px.
     */
    private static final int CROP_SIZE = 480;

    private final OnPhotoResultListener mListener;
    private Uri mTakeUri;
    private Uri mCropUri;

    public PhotoUtils(OnPhotoResultListener listener) {
        mListener = listener;
    }

    /**
     * 拍照: the camera writes the photo to a file Uri in the app's external cache dir.
     */
    public void takePicture(Activity activity) {
        mTakeUri = Uri.fromFile(new File(activity.getExternalCacheDir(), "photo.jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakeUri);
        activity.startActivityForResult(intent, INTENT_TAKE);
    }

    /**
     * 从相册选择
     */
    public void selectPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, INTENT_SELECT);
    }

    /**
     * A result other than RESULT_OK, at any step, ends in onPhotoCancel.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            mListener.onPhotoCancel();
            return;
        }
        switch (requestCode) {
            case INTENT_TAKE:
                cropPicture(activity, mTakeUri != null ? mTakeUri
                        : Uri.fromFile(new File(activity.getExternalCacheDir(), "photo.jpg")));
                break;
            case INTENT_SELECT:
                cropPicture(activity, data.getData());
                break;
            case INTENT_CROP:
                mListener.onPhotoResult(mCropUri);
                break;
            default:
                break;
        }
    }

    /**
     * 裁剪: a square crop of CROP_SIZE px written as JPEG to a file Uri.
     */
    private void cropPicture(Activity activity, Uri uri) {
        mCropUri = Uri.fromFile(new File(activity.getExternalCacheDir(), "crop_photo.jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, INTENT_CROP);
    }

    public interface OnPhotoResultListener {

        /**
         * uri is a file Uri of the cropped picture.
         */
        void onPhotoResult(Uri uri);

        void onPhotoCancel();
    }
}
