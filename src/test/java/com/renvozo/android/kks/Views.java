package com.renvozo.android.kks;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;

/**
 * Looks up what a screen shows in its view tree, depth first: bindings by their root views, views
 * by their class or text, the texts shown.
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

    /**
     * The first view of that class in the tree, else null.
     */
    public static <V extends View> V find(View root, Class<V> type) {
        return type.cast(find(root, type::isInstance));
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

    /**
     * The texts of every TextView in the tree.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
