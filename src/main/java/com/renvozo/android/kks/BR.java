/*
 * Binding ids run densely from 0 to 38 with no gaps or repeats. A name's number must match the
 * lookup exactly, or updates reach the wrong property.
 */
package com.renvozo.android.kks;

/**
 * Ids of the binding variables and bindable properties, the same numbers as
 * DataBinderMapperImpl's InnerBrLookup. 0 (_all) stands for every property.
 */
public class BR {
    public static final int _all = 0;
    public static final int date = 1;
    public static final int payTime = 2;
    public static final int goodsId = 3;
    public static final int listener = 4;
    public static final int orderNum = 5;
    public static final int finalPrice = 6;
    public static final int settledState = 7;
    /**
     * commision (8) and commission (20) are separate ids, so a change reported for one does not
     * refresh bindings to the other.
     */
    public static final int commision = 8;
    public static final int platform = 9;
    public static final int sales = 10;
    public static final int platformString = 11;
    public static final int subTitle = 12;
    public static final int price = 13;
    public static final int imageUrl = 14;
    public static final int nickname = 15;
    public static final int closeTime = 16;
    public static final int ctime = 17;
    public static final int goodsPic = 18;
    public static final int platformCoin = 19;
    public static final int commission = 20;
    public static final int orderPrice = 21;
    public static final int applyTime = 22;
    public static final int subPrice = 23;
    public static final int item = 24;
    public static final int amount = 25;
    public static final int adapter = 26;
    public static final int loseEfficacy = 27;
    public static final int mobile = 28;
    public static final int avatar = 29;
    public static final int textColor = 30;
    public static final int imgUrl = 31;
    public static final int totalAmount = 32;
    public static final int mainTitle = 33;
    public static final int ticketVal = 34;
    public static final int viewModel = 35;
    public static final int noneTicket = 36;
    public static final int goodsTitle = 37;
    public static final int position = 38;
}
