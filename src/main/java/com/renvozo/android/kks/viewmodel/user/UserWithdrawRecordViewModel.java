/*
 * Drives a paged list of withdrawal records. The first load asks for records from offset 0 with
 * the base class's page limit, and a load-more asks with the start and limit the base supplies.
 * invalidateContent turns each returned page into one row view model per record. A first load
 * replaces the rows in items, while a load-more appends them, and further loading stays enabled
 * only after a full page.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UserWithdrawRecord;
import com.renvozo.android.kks.bean.user.UserWithdrawRecordInfo;
import com.renvozo.android.kks.utils.CollectionUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserWithdrawRecordViewModel extends KKFrameXlvViewModel<UserWithdrawRecord, UserWithdrawRecordItemViewModel> {

    /**
     * The bound row list, which getBindingItems hands to the base class.
     */
    public final ObservableList<UserWithdrawRecordItemViewModel> items = new ObservableArrayList<>();

    @Override
    public ObservableList<UserWithdrawRecordItemViewModel> getBindingItems() {
        return items;
    }

    /**
     * Binds each row view model to the BR.item variable of the view_user_withdraw_record layout.
     */
    public final ItemBinding<UserWithdrawRecordItemViewModel> item = ItemBinding.of(BR.item, R.layout.view_user_withdraw_record);

    @Override
    public ItemBinding<UserWithdrawRecordItemViewModel> getBindingItem() {
        return item;
    }


    @Override
    public Observable<UserWithdrawRecord> getLoadMoreObserable(int start, int limit) {
        return retrofitHelper.getService().getWithdrawRecord(start, limit);
    }

    @Override
    protected Observable<UserWithdrawRecord> getObservableOnFrameExecute(boolean firstEnter, Object... param) {
        // firstEnter and param are ignored, so every first load or refresh starts from offset 0.
        return retrofitHelper.getService().getWithdrawRecord(0, getPageLimit());
    }

    @Override
    protected boolean invalidateContent(UserWithdrawRecord data, boolean isLoadMore) {
        if (!CollectionUtil.isEmpty(data.getList())) {
            // A full page leaves load-more on and a short page turns it off. With a limit of 20, a
            // page of 20 keeps it enabled and a page of 15 disables it.
            setPullLoadEnable(CollectionUtil.size(data.getList()) >= getPageLimit());
            invalidateData(data, isLoadMore);
            return true;
        } else {
            // An empty or missing page turns load-more off and leaves the current rows as they
            // are.
            setPullLoadEnable(false);
            return false;
        }
    }

    private void invalidateData(UserWithdrawRecord data, boolean isLoadMore) {
        // A load-more appends to the current rows; otherwise they are cleared first.
        if (isLoadMore) {
            invalidateItem(data);
        } else {
            items.clear();
            invalidateItem(data);
        }
    }

    private void invalidateItem(UserWithdrawRecord data) {
        List<UserWithdrawRecordInfo> withdrawRecordList = data.getList();
        // Rows are built in a temporary list first, so ObservableArrayList.addAll sends a single
        // insertion notification for the whole page.
        if (withdrawRecordList != null && withdrawRecordList.size() > 0) {
            List<UserWithdrawRecordItemViewModel> list = new ArrayList<>();

            for (UserWithdrawRecordInfo userWithdrawRecord : withdrawRecordList) {
                list.add(new UserWithdrawRecordItemViewModel(userWithdrawRecord));
            }
            items.addAll(list);
        }
    }

}
