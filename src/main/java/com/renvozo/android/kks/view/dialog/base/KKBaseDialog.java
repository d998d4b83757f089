package com.renvozo.android.kks.view.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the app's dialogs: a themed Dialog whose subclasses fill in their views in
 * initContentView, which runs in onCreate, i.e. on the first show.
 */
public abstract class KKBaseDialog extends Dialog {

    public KKBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }

    protected abstract void initContentView();
}
