package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), working on Android's permission API.
 * request asks for the permissions not yet granted and answers, once, whether all are granted as
 * the check right after the request finds them. The system's answer to the request arrives later,
 * in the activity's onRequestPermissionsResult, and is not waited for.
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Checks and asks when subscribed, on the subscribing thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            if (!isGranted(permissions)) {
                ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE);
            }
            return isGranted(permissions);
        });
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
