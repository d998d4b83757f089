/*
 * Builds the header row for one settlement section: a state label chosen by isPre, a month label
 * and the section total. It keeps the source info so the list can compare section dates later.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UserOrderListSettledInfo;

public class UserOrderSettledHeaderItemViewModel extends BaseObservable {

    @Bindable
    private String settledState;
    @Bindable
    private String date;
    @Bindable
    private String totalAmount;
    private UserOrderListSettledInfo settledInfo;


    public String getSettledState() {
        return settledState;
    }

    public String getDate() {
        return date;
    }

    public UserOrderListSettledInfo getSettledInfo() {
        return settledInfo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public UserOrderSettledHeaderItemViewModel(UserOrderListSettledInfo info) {
        settledInfo = info;
        if (info.isPre()) {
            settledState = KKApplication.getContext().getString(R.string.account);
        } else {
            settledState = KKApplication.getContext().getString(R.string.settled);
        }
        //日期转为如：3月销量
        date = KKApplication.getContext().getString(R.string.monthly_sales,
                info.getDate().substring(info.getDate().indexOf("-") + 1));
        // Cents become a plain double string, so 150000 gives "1500.0". The month label above uses
        // the text after the first hyphen; with no hyphen, indexOf gives -1 and the whole date is
        // used.
        totalAmount = info.getTotalAmount() / 100.00 + "";
    }
}
