package com.renvozo.android.kks.bean.alipay;

/**
 * The balance left after a withdrawal, in cents; 0 when unset.
 */
public class Balance {
    private long balance;

    public long getBalance() {
        return balance;
    }
}
