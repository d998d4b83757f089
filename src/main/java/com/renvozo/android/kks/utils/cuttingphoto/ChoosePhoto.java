/*
 * Lets the user get a photo from a bottom menu. The confirm button means take a picture and the
 * middle button means pick one. Either choice first asks for the camera and read-storage
 * permissions through RxPermissions. Once granted, the menu closes and the work goes to
 * PhotoUtils. Call setPortraitChangeListener before the user chooses, because photoUtils is
 * created only there.
 */
package com.renvozo.android.kks.utils.cuttingphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.StrictMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class ChoosePhoto {
    private BottomMenuDialog mDialog;
    public PhotoUtils photoUtils;

    public void showPhotoDialog(Activity activity) {
        // Closes a menu that is still showing before replacing it, so only one is on screen.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new BottomMenuDialog(activity);
        mDialog.setConfirmListener(v -> checkPermission(activity, mDialog, true));
        mDialog.setMiddleListener(v -> checkPermission(activity, mDialog, false));
        mDialog.show();
    }


    @SuppressLint("CheckResult")
    public void checkPermission(final Activity activity, final BottomMenuDialog mDialog, final boolean isTakePhoto) {
        // Both permissions are requested for either choice. The single result is true only when
        // all are granted. If any is denied, nothing happens and the menu stays open.
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        tackPhoto(activity, mDialog, isTakePhoto);
                    }
                });
    }

    private void tackPhoto(Activity activity, BottomMenuDialog mDialog, boolean takePhoto) {
        // The menu is closed only here, after permission is granted.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (takePhoto) {
            // The camera path resets the VM policy first. The gallery path does not.
            initPhotoError();
            photoUtils.takePicture(activity);
        } else {
            photoUtils.selectPicture(activity);
        }
    }

    public void setPortraitChangeListener(PhotoUtils.OnPhotoResultListener listener) {
        photoUtils = new PhotoUtils(listener);
    }

    private void initPhotoError() {
        // 重置 VmPolicy，拍照时不再检查文件 URI 暴露
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // The new policy replaces whatever policy the process had before.
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

}
