/*
 * The account screen: it shows the user's profile from MyViewModel and turns taps on its rows and
 * radio buttons into screen launches. In initData, click and checked-change listeners are
 * registered, and two LiveData streams are observed. The user-info stream rebuilds the invite code
 * one character view at a time and sets the banner link. The Alipay-auth stream runs AuthTask and
 * opens withdrawal on success. onResume clears the code views and asks the view model to reload,
 * so each resume redraws the code from fresh data. Auth subscriptions live in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.renvozo.android.kks.view.fragment.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.alipay.AuthResult;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.databinding.FragmentMyBinding;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.utils.SharePreferenceManager;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.view.activity.AboutPageActivity;
import com.renvozo.android.kks.view.activity.feedback.FeedBackActivity;
import com.renvozo.android.kks.view.activity.user.UserAgentsActivity;
import com.renvozo.android.kks.view.activity.user.UserCollectionActivity;
import com.renvozo.android.kks.view.activity.user.UserIncomeDetailActivity;
import com.renvozo.android.kks.view.activity.user.UserOrderListActivity;
import com.renvozo.android.kks.view.activity.user.UserQrCodeActivity;
import com.renvozo.android.kks.view.activity.user.UserSettingActivity;
import com.renvozo.android.kks.view.activity.web.BrowserActivity;
import com.renvozo.android.kks.view.activity.web.Html5Activity;
import com.renvozo.android.kks.view.activity.withdraw.AlipayWithDrawActivity;
import com.renvozo.android.kks.view.fragment.aframe.KKFragment;
import com.renvozo.android.kks.viewmodel.main.MyViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyFragment extends KKFragment<FragmentMyBinding, MyViewModel>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the Rx chains started by the Alipay-auth observer, so they can be disposed together in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is set here, after the base class's own setup.
        setFragmentContentView(R.layout.fragment_my);
    }

    /**
     * Left empty because loading is done in onResume through getKKUserInfo.
     */
    @Override
    protected void sendRequest() {

    }

    @Override
    protected void initData() {
        // The fragment is the single click listener for all these views, and onClick tells them
        // apart by id; both radio groups share onCheckedChanged instead.
        mViewDataBinding.tvCopy.setOnClickListener(this);
        mViewDataBinding.civAvatar.setOnClickListener(this);
        mViewDataBinding.tvUserName.setOnClickListener(this);
        mViewDataBinding.tvInviteCode.setOnClickListener(this);
        mViewDataBinding.llExtraction.setOnClickListener(this);
        mViewDataBinding.ibSetting.setOnClickListener(this);
        mViewDataBinding.rgBtn.setOnCheckedChangeListener(this);
        mViewDataBinding.rgBtnAbout.setOnCheckedChangeListener(this);
        mViewDataBinding.llMonth.setOnClickListener(this);
        mViewDataBinding.llToday.setOnClickListener(this);
        mViewDataBinding.llMySon.setOnClickListener(this);

        // Alias for the fragment, used inside the lambdas below to reach its context and start
        // activities.
        MyFragment fragment = this;

        // Each emission appends new views to codeSet and never removes old ones. The removal
        // happens in onResume before the reload, so a second emission without a resume would show
        // the code twice.
        mViewModel.getUserInfo().observe(this, info -> {

            if (info != null){

                UserInfo.InfoBean infoBean = info.getInfo();

                UserInfo.BannerBean banner = info.getBanner();

                if (infoBean != null){

                    // The listener is replaced on every emission and captures that emission's
                    // banner; with no banner a tap does nothing.
                    mViewDataBinding.ivAdImage.setOnClickListener(v -> {

                        if (banner == null) {
                            return;
                        }
                        Intent intent = new Intent(fragment.getContext(), BrowserActivity.class);
                        intent.putExtra("url", banner.getClickUrl());
                        fragment.startActivity(intent);

                    });

                    // Example: for the code "A1" the loop adds two TextViews. "A" is drawn in a
                    // serif typeface with no margin, and "1" gets a 2dp top margin. All of them
                    // are white, 13sp, at 80% alpha.
                    String inviteCode = infoBean.getInviteCode();
                    char[] chars = inviteCode.toCharArray();
                    for (int i = 0; i < inviteCode.length(); i++) {
                        String c = String.valueOf(chars[i]);

                        // The pattern is matched against a one-character string, so matches() is
                        // true only when that character is a single ASCII digit.
                        Pattern p = Pattern.compile("[0-9]");
                        Matcher m = p.matcher(c);

                        TextView textView = new TextView(getActivity());
                        textView.setTextSize(13);
                        textView.setTextColor(Color.WHITE);
                        textView.setAlpha(0.8f);

                        if (m.matches()) {
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                            layoutParams1.setMargins(0, DensityUtil.dip2px(2), 0, 0);

                            textView.setText(c);
                            textView.setLayoutParams(layoutParams1);
                        }else {
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                            textView.setText(c);
                            textView.setTypeface(Typeface.SERIF);
                            textView.setLayoutParams(layoutParams2);

                        }

                        mViewDataBinding.codeSet.addView(textView);

                    }
                }
            }
        });

        // Each auth string starts its own chain. The blocking authV2 call runs inside
        // Observable.create, and the threads it runs on are the ones RxUtil.rxSchedulerHelper
        // chooses.
        mViewModel.getAlipayAuth().observe(this, str -> {

            disposables.add(Observable.create(e -> {
                //支付宝授权认证，str为授权信息
                Map<String, String> result = new AuthTask(fragment.getActivity())
                        .authV2(str, true);
                AuthResult authResult = new AuthResult(result,true);
                e.onNext(authResult);

            }).compose(RxUtil.rxSchedulerHelper())
                    .subscribe(o -> {
                        AuthResult result = (AuthResult) o;

                        // Only the result code "200" counts as success; a null code or any other
                        // value ends here with no message.
                        if (result.getResultCode() != null && result.getResultCode().equals("200")) {

                            // The binding is recorded first, then the withdrawal screen opens with
                            // the auth code and the balance held in the view model at that moment.
                            SharePreferenceManager.setBindAlipay(true);
                            Intent intent = new Intent(fragment.getActivity(), AlipayWithDrawActivity.class);

                            intent.putExtra("auth_code", result.getAuthCode());
                            intent.putExtra("balance", mViewModel.accountBalance.get());

                            fragment.startActivity(intent);
                        }

                    }));
        });

    }

    @Override
    public void onDestroy() {
        // clear() disposes any auth chain still running, so its result is not delivered after the
        // fragment is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Removes the characters drawn from the last user info, so the observer's redraw after
        // getKKUserInfo starts from an empty row.
        mViewDataBinding.codeSet.removeAllViews();

        // The result arrives through the getUserInfo observer registered in initData, not as a
        // return value.
        mViewModel.getKKUserInfo();
    }

    @Override
    public MyViewModel getViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return ViewModelProviders.of(this).get(MyViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ibSetting:

                startOtherActivity(UserSettingActivity.class);
                break;

            case R.id.llExtraction:
                // A user already logged in to Alipay goes straight to withdrawal with the cached
                // nickname, avatar and balance. Otherwise an auth URL is requested, and its result
                // comes back through the getAlipayAuth observer, which runs the authorization.
                boolean aliPayLogin = UserManager.getInstance().isAlipayLogin();

                if (aliPayLogin){

                    Intent intent = new Intent(getContext(), AlipayWithDrawActivity.class);

                    intent.putExtra("nickname",UserManager.getInstance().getUser().getZfb().getNickname());
                    intent.putExtra("avatar",UserManager.getInstance().getUser().getZfb().getAvatar());
                    intent.putExtra("balance", mViewModel.accountBalance.get());

                    startActivity(intent);

                } else {
                    mViewModel.getAlipayAuthUrl();
                }

                break;

            // Both the today and month rows open the same income detail screen.
            case R.id.llToday:
            case R.id.llMonth:
                startOtherActivity(UserIncomeDetailActivity.class);
                break;

            case R.id.llMySon:
                startOtherActivity(UserAgentsActivity.class);
                break;

            case R.id.tvCopy:
                // Copies whatever tvInviteCode currently shows; any exception along the way is
                // caught and reported with a retry toast.
                try {

                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板
                    ClipData clipData = ClipData.newPlainText("text", mViewDataBinding.tvInviteCode.getText());
                    cm.setPrimaryClip(clipData);
                    ToastUtil.showToast("复制成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("复制失败,请重试");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The radio buttons act as menu entries. Each case unchecks its button before navigating,
        // so the item does not stay selected and can be tapped again.
        switch (checkedId) {

            case R.id.rbInvite:
                mViewDataBinding.rbInvite.setChecked(false);
                startOtherActivity(UserQrCodeActivity.class);
                break;

            case R.id.rbCollection:
                mViewDataBinding.rbCollection.setChecked(false);
                startOtherActivity(UserCollectionActivity.class);
                break;

            case R.id.rbOrder:
                mViewDataBinding.rbOrder.setChecked(false);
                startOtherActivity(UserOrderListActivity.class);
                break;

            case R.id.rbQuestion:
                mViewDataBinding.rbQuestion.setChecked(false);

                // The FAQ page is opened in Html5Activity with a fixed title and URL instead of a
                // native screen.
                Intent intent = new Intent(getContext(), Html5Activity.class);
                intent.putExtra("title", "常见问题");
                intent.putExtra("url", "http://api.shop.example//p/fqa_list");
                startActivity(intent);
                break;

            case R.id.rbFeedBack:
                mViewDataBinding.rbFeedBack.setChecked(false);
                startOtherActivity(FeedBackActivity.class);
                break;

            case R.id.rbAboutUs:
                mViewDataBinding.rbAboutUs.setChecked(false);
                startOtherActivity(AboutPageActivity.class);
                break;

            case R.id.rbIncome:
                mViewDataBinding.rbIncome.setChecked(false);
                startOtherActivity(UserIncomeDetailActivity.class);
                break;

            default:

                break;
        }


    }

    /**
     * Starts the given activity with no extras, for screens that need no arguments.
     */
    private void startOtherActivity(Class c) {
        startActivity(new Intent(getContext(), c));
    }
}
