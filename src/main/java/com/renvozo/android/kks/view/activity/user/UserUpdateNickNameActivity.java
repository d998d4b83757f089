/*
 * Lets the user edit their nickname and hands the saved value back to the screen that opened it.
 * The current nickname comes in as the "nickName" extra and prefills the edit box. The title bar's
 * save button asks the view model to update the nickname. Each value from getUpdateNickState is
 * returned as "new_nick_name" with RESULT_OK, and the screen then closes.
 */
package com.renvozo.android.kks.view.activity.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityUserUpdateNickNameBinding;
import com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel;
import com.renvozo.android.kks.widget.ClearWriteEditText;

public class UserUpdateNickNameActivity extends BaseActivity<ActivityUserUpdateNickNameBinding, UserUpdateNickNameViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_user_update_nick_name);
    }

    @Override
    protected void sendRequest() {

    }

    @Override
    protected void initData() {
        ClearWriteEditText et = findViewById(R.id.etNick);
        Intent intent = getIntent();
        String nickName = intent.getStringExtra("nickName");
        // An empty or missing nickname leaves the box blank. Otherwise the cursor is placed after
        // the last character.
        if (!TextUtils.isEmpty(nickName)) {
            et.setText(nickName);
            et.setSelection(nickName.length());
        }
        // This emission is the only place that sets a result. Leaving by the back button returns
        // no OK result, so the caller changes nothing.
        mViewModel.getUpdateNickState().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String newNickName) {
                Intent intent = new Intent();
                intent.putExtra("new_nick_name", newNickName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initTitleView() {
        addTitleLeftBackView();
        addTitleMiddleTextView("昵称");
        // Saving is left to the view model; this screen reacts only when the update state emits.
        addTitleRightTextView("保存", view -> {
            mViewModel.updateNickName();
        });
    }

    @Override
    public UserUpdateNickNameViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserUpdateNickNameViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
