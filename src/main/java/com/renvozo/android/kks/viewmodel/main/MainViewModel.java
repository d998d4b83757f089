/*
 * Holds state for the main screen: the category list, a search-open signal, page visibility and
 * scroll holders, and the app version check. getCategory and checkVersion each send one request.
 * getCategory publishes its result through data, while checkVersion acts on the response itself by
 * opening UpdateDialog. pageScroll and pageSelect are exposed only through their getters, so
 * callers write to them through the returned holders.
 */
package com.renvozo.android.kks.viewmodel.main;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.renvozo.android.kks.bean.category.Category;
import com.renvozo.android.kks.bean.main.FirstVisiable;
import com.renvozo.android.kks.bean.main.PageScroll;
import com.renvozo.android.kks.bean.user.UpdateKKSelectBean;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;
import com.renvozo.android.kks.widget.dialog.UpdateDialog;

public class MainViewModel extends KKFrameBaseViewModel{

    private final SingleLiveEvent<Category> data = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openSearch = new SingleLiveEvent<>();
    private final MutableLiveData<FirstVisiable> firstVisible = new MutableLiveData<>();
    private final MutableLiveData<PageScroll> pageScroll = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageSelect = new MutableLiveData<>();
    /**
     * Stores the caller's array reference, not a copy, so changes made through either reference
     * are shared.
     */
    private Boolean[] visiableState;

    public Boolean[] getVisiableState() {
        return visiableState;
    }

    public void setVisiableState(Boolean[] visiableState) {
        this.visiableState = visiableState;
    }

    /**
     * Starts as true; layouts bound to it update when it is set.
     */
    public final ObservableField<Boolean> bgVisiable = new ObservableField<>(true);

    public void getCategory(){
        // Sends an empty string as the argument. A failure is ignored, so data gets no new value
        // and its observers are not notified.
        retrofitHelper.getService().getCategory("").compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        data.setValue(category);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                }));
    }

    public SingleLiveEvent<Category> getData() {
        return data;
    }

    public SingleLiveEvent<Void> getOpenSearch(){
        return openSearch;
    }

    public void openSearchClick(){
        // Fires the event with no payload; observers react only to the fact that it happened.
        openSearch.call();
    }

    public MutableLiveData<FirstVisiable> getFirstVisible() {
        return firstVisible;
    }

    public void firstVisible(FirstVisiable v){
        firstVisible.setValue(v);
    }

    public MutableLiveData<PageScroll> getPageScroll(){
        return pageScroll;
    }
    public MutableLiveData<Integer> getPageSelect(){
        return pageSelect;
    }


    public void checkVersion(Activity context){
        // Sends 0 and the installed app version from CommonUtils.getAppVersion. The same Activity
        // is later used to build UpdateDialog.
        retrofitHelper.getService().updateKKSelect(0, CommonUtils.getAppVersion(context))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(addSubscribe(new BaseSubscriber<UpdateKKSelectBean>() {
                    @Override
                    public void onSuccess(UpdateKKSelectBean updateKKSelectBean) {
                        Number needUpdate = updateKKSelectBean.getNeedUpdate();
                        // A missing or zero needUpdate means no update is needed. Any other value,
                        // such as 1 or 2, opens UpdateDialog with the whole response.
                        if (needUpdate == null || needUpdate.intValue() == 0) {
                            return;
                        } else {
                            UpdateDialog dialog = new UpdateDialog(context);
                            dialog.show(updateKKSelectBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                }));
    }

}
