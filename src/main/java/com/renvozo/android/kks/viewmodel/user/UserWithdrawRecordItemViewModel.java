/*
 * Turns one withdrawal record into display strings and a text colour for a list row. All values
 * are computed once in the constructor from the record's amount, nickname, times and status, and
 * the row's layout reads them through the getters.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.user.UserWithdrawRecordInfo;

public class UserWithdrawRecordItemViewModel extends BaseObservable {

    /**
     * Each field is written only in the constructor, so a row shows a snapshot of the record as it
     * was when built.
     */
    @Bindable
    private String amount;
    @Bindable
    private String nickname;
    @Bindable
    private String applyTime;
    @Bindable
    private String payTime;
    @Bindable
    private String avatar;
    @Bindable
    private int textColor;

    public String getAmount() {
        return amount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getTextColor() {
        return textColor;
    }

    public UserWithdrawRecordItemViewModel(UserWithdrawRecordInfo userWithdrawRecord) {
        // Divides the amount by 100.0 and concatenates the result to a string, so 1250 becomes
        // "12.5" and 1200 becomes "12.0".
        this.amount = "" + userWithdrawRecord.getAmount() / 100.0;
        this.nickname = KKApplication.getContext().getString(R.string.alipay_nickname, userWithdrawRecord.getNickname());
        this.applyTime = KKApplication.getContext().getString(R.string.apply_time, userWithdrawRecord.getApplyTime());
        // Status -1 shows the failed-withdrawal text in red, and statuses 0 and 1 both show the
        // review text. Status 2 shows the formatted pay time in grey. Any other status leaves
        // payTime null and textColor 0.
        switch (userWithdrawRecord.getWithdrawStatus()) {
            case -1:
                this.payTime = "提现失败";
                textColor = KKApplication.getContext().getResources().getColor(R.color.red);
                break;
            case 0:
                this.payTime = KKApplication.getContext().getString(R.string.is_review);
                textColor = KKApplication.getContext().getResources().getColor(R.color.with_draw_check);
                break;
            case 1:
                this.payTime = KKApplication.getContext().getString(R.string.is_review);
                textColor = KKApplication.getContext().getResources().getColor(R.color.with_draw_check);
                break;
            case 2:
                this.payTime = KKApplication.getContext().getString(R.string.account_time, userWithdrawRecord.getPayTime());
                textColor = KKApplication.getContext().getResources().getColor(R.color.gray_7f);
                break;
        }

        this.avatar = userWithdrawRecord.getAvatar();
    }
}
