package com.renvozo.android.kks.widget.hbview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvozo.android.kks.utils.DensityUtil;

/**
 * Sizes the poster cards of the horizontal snap list: each card is narrower than the list, so
 * SHOW_LEFT_CARD_WIDTH_DP of its neighbours shows at either side, with PAGE_PADDING_DP between
 * cards. The first and the last card get wider outer margins so they, too, sit in the middle.
 */
public class CardAdapterHelper {

    private static final int PAGE_PADDING_DP = 5;
    private static final int SHOW_LEFT_CARD_WIDTH_DP = 15;

    /**
     * Card width = list width - 2 * (neighbour part + two paddings), e.g. 1080 - 2 * (45 + 30) =
     * 930 px at density 3.
     */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - DensityUtil.dip2px(2 * (SHOW_LEFT_CARD_WIDTH_DP + 2 * PAGE_PADDING_DP));
        itemView.setLayoutParams(lp);
    }

    /**
     * Every card has PAGE_PADDING_DP on each side; the first card's left and the last card's right
     * margin also take the neighbour part and one more padding.
     */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = DensityUtil.dip2px(PAGE_PADDING_DP);
        int outer = DensityUtil.dip2px(SHOW_LEFT_CARD_WIDTH_DP + 2 * PAGE_PADDING_DP);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? outer : padding;
        lp.rightMargin = position == itemCount - 1 ? outer : padding;
        itemView.setLayoutParams(lp);
    }
}
