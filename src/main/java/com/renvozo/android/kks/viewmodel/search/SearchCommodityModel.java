/*
 * Fetches search suggestions for a typed keyword and hands them to the view through keyEvent.
 * getSearchKey sends the keyword, publishes the returned key list on success and shows the server
 * message on failure.
 */
package com.renvozo.android.kks.viewmodel.search;

import android.util.Log;

import com.renvozo.android.kks.bean.search.SearchKey;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import java.util.List;

public class SearchCommodityModel extends KKFrameBaseViewModel {

    private static final String TAG = "SearchCommodityModel";
    private final SingleLiveEvent<List<String>> keyEvent = new SingleLiveEvent<>();



    public void getSearchKey(String key){
        Log.d(TAG, "getSearchkey key = " + key);
        retrofitHelper.getService().getSearchKeyList(key)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(this.<SearchKey>addSubscribe(new BaseSubscriber<SearchKey>() {
                    @Override
                    public void onSuccess(SearchKey searchKey) {
                        Log.d(TAG, "getSearchkey success = " + searchKey.getKeyList());
                        List<String> keyList = searchKey.getKeyList();
                        // The list is passed on as returned, with no null or empty check.
                        keyEvent.setValue(keyList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // showMessage from the base class shows the failure text; keyEvent gets no
                        // value in this case.
                        showMessage(message);
                    }
                }));

    }

    public SingleLiveEvent<List<String>> getKeyEvent(){
        return keyEvent;
    }


}
