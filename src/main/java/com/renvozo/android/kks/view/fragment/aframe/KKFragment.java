/*
 * Base fragment that turns two view-model events into navigation once the host activity exists: a
 * finish event closes the host activity, and a restart-login event launches WxLoginActivity.
 */
package com.renvozo.android.kks.view.fragment.aframe;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalderio.android.kklibrary.activity.BaseFragment;
import com.renvozo.android.kks.view.activity.login.WxLoginActivity;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;

public abstract class KKFragment<T extends ViewDataBinding, V extends KKFrameBaseViewModel>
        extends BaseFragment<T, V> {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mViewModel must already be set by the superclass when this runs. The observers are tied
        // to this fragment's lifecycle, so they stop delivering once it is destroyed.
        mViewModel.getFinish().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                getActivity().finish();
            }
        });
        mViewModel.getRestartLogin().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(getActivity(), WxLoginActivity.class);
                startActivity(intent);
            }
        });
    }
}
