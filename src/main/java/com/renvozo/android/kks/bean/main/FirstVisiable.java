/*
 * Pairs a firstVisible flag with a position. The constructor sets both, and the setters let one
 * instance be updated in place.
 */
package com.renvozo.android.kks.bean.main;

public class FirstVisiable {
    private boolean firstVisible;
    private int position;

    public FirstVisiable(boolean firstVisible, int position) {
        this.firstVisible = firstVisible;
        this.position = position;
    }

    public boolean isFirstVisible() {
        return firstVisible;
    }

    public void setFirstVisible(boolean firstVisible) {
        this.firstVisible = firstVisible;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
