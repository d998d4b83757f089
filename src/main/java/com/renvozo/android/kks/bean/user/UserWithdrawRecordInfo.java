package com.renvozo.android.kks.bean.user;

/**
 * One withdrawal to Alipay. amount is in cents. withdrawStatus: -1 failed, 0 and 1 in review, 2
 * paid (payTime set). The times are display strings.
 */
public class UserWithdrawRecordInfo {
    private long amount;
    private String nickname;
    private String avatar;
    private String applyTime;
    private String payTime;
    private int withdrawStatus;

    public long getAmount() {
        return amount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }
}
