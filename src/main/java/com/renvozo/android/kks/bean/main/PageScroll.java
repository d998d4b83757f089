package com.renvozo.android.kks.bean.main;

/**
 * The pager positions on either side of the page being scrolled.
 */
public class PageScroll {
    private int previous;
    private int next;

    public PageScroll(int previous, int next) {
        this.previous = previous;
        this.next = next;
    }

    public int getPrevious() {
        return previous;
    }

    public int getNext() {
        return next;
    }
}
