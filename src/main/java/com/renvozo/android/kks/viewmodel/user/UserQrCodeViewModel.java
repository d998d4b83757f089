/*
 * Fetches the list of poster URLs from the service and hands it to observers once through
 * posterUrlList. The qrCode, avatar and bgBitmap fields are exposed for data binding and are not
 * written here. getUserQrCode is the only request this view model makes.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.renvozo.android.kks.bean.user.PosterUrl;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.viewmodel.base.KKFragmeVViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;

import java.util.List;

public class UserQrCodeViewModel extends KKFragmeVViewModel {

    public final ObservableField<Drawable> qrCode = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> bgBitmap = new ObservableField<>();

    /**
     * A SingleLiveEvent, so each fetched list is delivered as a one-off event rather than kept as
     * lasting screen state.
     */
    private final SingleLiveEvent<List<String>> posterUrlList = new SingleLiveEvent<>();

    @SuppressLint("CheckResult")
    public void getUserQrCode() {
        // Scheduling comes from RxUtil.rxSchedulerHelper, and the subscriber is registered through
        // addSubscribe from the base class.
        retrofitHelper.getService().getPosterList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<PosterUrl>() {
                    @Override
                    public void onSuccess(PosterUrl posterUrlList) {
                        // The outer-class qualifier is needed because the callback parameter has
                        // the same name as the field and shadows it.
                        UserQrCodeViewModel.this.posterUrlList.setValue(posterUrlList.getUrl());
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                    }
                }));
    }

    public SingleLiveEvent<List<String>> getPosterUrlList() {
        return posterUrlList;
    }

    @Override
    public Observable getObservableOnFrameExecute(boolean firstEnter, Object... param) {
        return null;
    }

    @Override
    public boolean invalidateContent(Object data, boolean isLoadMore) {
        return false;
    }
}
