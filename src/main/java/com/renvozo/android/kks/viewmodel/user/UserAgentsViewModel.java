/*
 * Loads the agent list through the frame base class and turns it into bindable state for a
 * fragment: getObservableOnFrameExecute supplies the request, and invalidateContent rebuilds
 * items, an empty flag and a count label from each result. The ItemBinding pairs each row with the
 * view_user_agents layout under BR.item, so a bound list reads items and item together. Clicks go
 * through openUserAgentsClick, which fires openQrCode for the observer obtained with
 * getOpenQrCode.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UserAgents;
import com.renvozo.android.kks.bean.user.UserAgentsInfo;
import com.renvozo.android.kks.viewmodel.base.KKFragmeVViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserAgentsViewModel extends KKFragmeVViewModel<UserAgents> {

    public final ObservableList<UserAgentsItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<UserAgentsItemViewModel> item = ItemBinding.of(BR.item, R.layout
            .view_user_agents);
    public final ObservableField<Boolean> userAgentsEmpty = new ObservableField<>();
    public final ObservableField<String> userAgentsCount = new ObservableField<>();
    private final SingleLiveEvent<Void> openQrCode = new SingleLiveEvent<>();

    /**
     * The refresh flag and params are ignored, so every call asks for the whole agent list.
     */
    @Override
    public Observable<UserAgents> getObservableOnFrameExecute(boolean isRefresh, Object...
            params) {
        return retrofitHelper.getService().getAgents();
    }

    @Override
    public boolean invalidateContent(UserAgents result, boolean isLoadMore) {
        List<UserAgentsInfo> list = result.getList();
        items.clear();
        // An empty or null list sets the flag and a zero count; the rows are cleared above.
        if (list == null || list.size() == 0) {
            userAgentsEmpty.set(true);
            userAgentsCount.set(KKApplication.getContext().getString(R.string.agents_count, "0"));
        } else {
            userAgentsEmpty.set(false);
            // The size is turned into text before formatting, so three agents fill agents_count
            // with "3".
            userAgentsCount.set(KKApplication.getContext().getString(R.string.agents_count, "" +
                    list.size()));
            // Rows are added to items after it has been cleared above.
            for (UserAgentsInfo info : list) {
                items.add(new UserAgentsItemViewModel(info));
            }
        }
        // Returns true on both branches, including the empty one.
        return true;
    }

    public void openUserAgentsClick() {
        openQrCode.call();
    }

    public SingleLiveEvent<Void> getOpenQrCode() {
        return openQrCode;
    }
}
