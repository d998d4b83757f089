/*
 * Holds typed references to the 29 views of the fragment_my layout, plus a MyViewModel variable.
 * The views are image views, Fresco drawee views, linear layouts, radio buttons and groups, text
 * views and a plain View. Every static factory passes R.layout.fragment_my to DataBindingUtil or
 * the inherited bind. Those calls return the concrete subclass, which fills these fields and
 * implements setViewModel.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.main.MyViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class FragmentMyBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable protected MyViewModel mViewModel;
    // views
    @NonNull
    public final ImageView bag;
    @NonNull
    public final SimpleDraweeView civAvatar;
    @NonNull
    public final LinearLayout codeSet;
    @NonNull
    public final ImageButton ibSetting;
    @NonNull
    public final SimpleDraweeView ivAdImage;
    @NonNull
    public final LinearLayout ivMyBg;
    @NonNull
    public final LinearLayout llExtraction;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final LinearLayout llMySon;
    @NonNull
    public final LinearLayout llMykk;
    @NonNull
    public final LinearLayout llMykk2;
    @NonNull
    public final LinearLayout llToday;
    @NonNull
    public final PercentRelativeLayout money;
    @NonNull
    public final RadioButton rbAboutUs;
    @NonNull
    public final RadioButton rbCollection;
    @NonNull
    public final RadioButton rbFeedBack;
    @NonNull
    public final RadioButton rbIncome;
    @NonNull
    public final RadioButton rbInvite;
    @NonNull
    public final RadioButton rbInviteCode;
    @NonNull
    public final RadioButton rbOrder;
    @NonNull
    public final RadioButton rbQuestion;
    @NonNull
    public final RadioGroup rgBtn;
    @NonNull
    public final RadioGroup rgBtnAbout;
    @NonNull
    public final LinearLayout t;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvUserName;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Argument order must match the subclass's call exactly. Many parameters share a type (nine
     * LinearLayout, eight RadioButton and four TextView slots), so a swapped pair still compiles
     * but binds the wrong view to a field.
     */
    protected FragmentMyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView bag, SimpleDraweeView civAvatar, LinearLayout codeSet, ImageButton ibSetting,
        SimpleDraweeView ivAdImage, LinearLayout ivMyBg, LinearLayout llExtraction, LinearLayout llMonth,
        LinearLayout llMySon, LinearLayout llMykk, LinearLayout llMykk2, LinearLayout llToday,
        PercentRelativeLayout money, RadioButton rbAboutUs, RadioButton rbCollection, RadioButton rbFeedBack,
        RadioButton rbIncome, RadioButton rbInvite, RadioButton rbInviteCode, RadioButton rbOrder,
        RadioButton rbQuestion, RadioGroup rgBtn, RadioGroup rgBtnAbout, LinearLayout t, TextView tv,
        TextView tvCopy, TextView tvInviteCode, TextView tvUserName, View viewLine) {
        // localFieldCount comes from the subclass and sets how many observable fields the parent
        // tracks for change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.bag = bag;
        this.civAvatar = civAvatar;
        this.codeSet = codeSet;
        this.ibSetting = ibSetting;
        this.ivAdImage = ivAdImage;
        this.ivMyBg = ivMyBg;
        this.llExtraction = llExtraction;
        this.llMonth = llMonth;
        this.llMySon = llMySon;
        this.llMykk = llMykk;
        this.llMykk2 = llMykk2;
        this.llToday = llToday;
        this.money = money;
        this.rbAboutUs = rbAboutUs;
        this.rbCollection = rbCollection;
        this.rbFeedBack = rbFeedBack;
        this.rbIncome = rbIncome;
        this.rbInvite = rbInvite;
        this.rbInviteCode = rbInviteCode;
        this.rbOrder = rbOrder;
        this.rbQuestion = rbQuestion;
        this.rgBtn = rgBtn;
        this.rgBtnAbout = rgBtnAbout;
        this.t = t;
        this.tv = tv;
        this.tvCopy = tvCopy;
        this.tvInviteCode = tvInviteCode;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
    }

    public @Nullable MyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    /**
     * Default-component overload; attachToRoot true adds the inflated tree to root, while false
     * lets root supply only layout parameters.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyBinding) DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentMyBinding) DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, null, false, bindingComponent);
    }

    /**
     * Wraps a tree already inflated from fragment_my instead of inflating a new one, using the
     * default component.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the inherited static bind with this layout's id and casts the result to this
     * type.
     */
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }
}
