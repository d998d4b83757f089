/*
 * TextView that always draws its text with a line through it; every constructor applies the same
 * paint flags once the superclass has set up the view.
 */
package com.jalderio.android.kklibrary.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字带删除线的TextView, 用于显示原价
 */
public class LineTextView extends TextView {

    public LineTextView(Context context) {
        super(context);
        init();
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The flags are ORed into the current ones, so paint flags from XML attributes are kept.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
