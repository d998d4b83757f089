package com.renvozo.android.kks.view.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择月份: a year and a month picker, starting at the current month. On 确定 the month goes to the
 * order list's view model as "yyyy-MM" (e.g. "2018-07"), and the page of the current tab reloads
 * for it.
 */
public class SelectCalendarDialog {

    /**
     * The first year that can be picked: the year the app's orders begin.
     */
    private static final int FIRST_YEAR = 2018;

    public void showDateDialog(Activity activity, UserOrderListViewModel viewModel) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);

        final NumberPicker yearPicker = new NumberPicker(activity);
        yearPicker.setMinValue(FIRST_YEAR);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        final NumberPicker monthPicker = new NumberPicker(activity);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);

        LinearLayout pickers = new LinearLayout(activity);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);

        new AlertDialog.Builder(activity)
                .setTitle("选择月份")
                .setView(pickers)
                .setPositiveButton("确定", (dialog, which) -> viewModel.setTime(
                        String.format(Locale.US, "%d-%02d", yearPicker.getValue(), monthPicker.getValue())))
                .setNegativeButton("取消", null)
                .show();
    }
}
