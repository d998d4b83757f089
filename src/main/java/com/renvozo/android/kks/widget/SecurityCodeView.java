/*
 * Code-entry widget: a row of CODE_LENGTH square TextViews draws the code, and a full-size
 * transparent EditText stacked above them takes taps and keystrokes. Every edit passes through
 * afterTextChanged to showCode, which rewrites each box's character and border, so the boxes keep
 * mirroring the EditText's text. Callers read the code with getEditContent and reset it with
 * clearEditText, which also reaches showCode through the watcher.
 */
package com.renvozo.android.kks.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvozo.android.kks.utils.DensityUtil;

/**
 * 邀请码输入框: a row of CODE_LENGTH boxes, one typed character in each. An invisible EditText
 * laid over the boxes takes the input; getEditContent returns what was typed.
 */
public class SecurityCodeView extends FrameLayout {

    /**
     * Sets both the number of boxes and the input length cap, so changing it changes both.
     */
    private static final int CODE_LENGTH = 6;
    /**
     * Gray border for an empty box.
     */
    private static final int COLOR_BORDER = 0xffcccccc;
    /**
     * Dark border for a filled box; the same value colours the box's character.
     */
    private static final int COLOR_BORDER_FILLED = 0xff333333;

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mEditText;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        int boxSize = DensityUtil.dip2px(42);
        int gap = DensityUtil.dip2px(8);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(COLOR_BORDER_FILLED);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            // Gaps fall only between boxes, so the row is e.g. 6 × 42 + 5 × 8 = 292 dp wide.
            params.leftMargin = i == 0 ? 0 : gap;
            boxRow.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxRow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Added after boxRow, so it lies on top and receives the touches that focus it and bring
        // up the keyboard.
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text, together with the transparent background and hidden cursor, leaves
        // only the boxes visible.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // The visible-password variation turns off word suggestions, so each keystroke lands as a
        // plain character.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // LengthFilter drops input past CODE_LENGTH, so showCode never sees a longer string and
        // charAt stays within the boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Draws the empty borders at construction, since no text change has fired the watcher yet.
        showCode("");
    }

    /**
     * The code typed so far, at most CODE_LENGTH characters.
     */
    public String getEditContent() {
        return mEditText.getText().toString();
    }

    public void clearEditText() {
        mEditText.setText("");
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Box i counts as filled when the code reaches it. For example, with "AB3", boxes 0–2
            // show A, B and 3 with dark borders, and boxes 3–5 stay empty with gray ones.
            boolean filled = i < code.length();
            mBoxes[i].setText(filled ? String.valueOf(code.charAt(i)) : "");
            // A fresh drawable is made for each box on every edit, so boxes never share border
            // state.
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(DensityUtil.dip2px(4));
            border.setStroke(DensityUtil.dip2px(1), filled ? COLOR_BORDER_FILLED : COLOR_BORDER);
            mBoxes[i].setBackground(border);
        }
    }
}
