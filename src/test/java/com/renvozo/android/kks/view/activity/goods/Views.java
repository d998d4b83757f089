package com.renvozo.android.kks.view.activity.goods;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;

/**
 * Looks up what the goods detail screens show: bindings by their root views, views by their text.
 */
public final class Views {

    private Views() {
    }

    public static <B extends ViewDataBinding> B binding(View root, Class<B> type) {
        View view = find(root, v -> type.isInstance(v.getTag()));
        assertNotNull(type.getSimpleName() + " not shown", view);
        return type.cast(view.getTag());
    }

    public static View withText(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no view shows " + text, view);
        return view;
    }

    public static View find(View root, Predicate<View> condition) {
        if (condition.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), condition);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
