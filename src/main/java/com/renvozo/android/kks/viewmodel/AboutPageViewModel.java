/*
 * Holds the app version text in an observable field for data binding, and showVersionCode fills it
 * by reading the version through CommonUtils.getAppVersion with the about activity as context.
 */
package com.renvozo.android.kks.viewmodel;

import android.databinding.ObservableField;

import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.view.activity.AboutPageActivity;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;

public class AboutPageViewModel extends KKFrameBaseViewModel {

    public final ObservableField<String> version = new ObservableField<>();

    public void showVersionCode(AboutPageActivity aboutPageActivity) {
        version.set(CommonUtils.getAppVersion(aboutPageActivity));
    }
}
