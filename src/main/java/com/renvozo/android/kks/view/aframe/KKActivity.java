/*
 * Base activity that reacts to two events from its KKFrameBaseViewModel for as long as it lives: a
 * finish event closes the activity, and a restart-login event opens WxLoginActivity. Both
 * observers are registered after super.onCreate, with this activity as their lifecycle owner.
 */
package com.renvozo.android.kks.view.aframe;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;

public abstract class KKActivity<T extends ViewDataBinding, V extends KKFrameBaseViewModel> extends BaseActivity<T, V> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.getFinish().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                finish();
            }
        });
        // The login screen is started on top of this activity; this activity itself is not
        // finished here.
        mViewModel.getRestartLogin().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(KKActivity.this, WxLoginActivity.class);
                startActivity(intent);
            }
        });
    }
}
