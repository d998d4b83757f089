package com.renvozo.android.kks;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalderio.android.kklibrary.view.listview.XListViewFooter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/**
 * A list of goods rows, two goods cards a row, under a load-more footer (the home pages, the tag
 * list): its rows are of one binding type and layout, each showing the titles its cards show.
 */
public final class GoodsRows<B extends ViewDataBinding> {

    private final Class<B> type;
    private final int layout;
    private final Function<B, CharSequence[]> titles;

    public GoodsRows(Class<B> type, int layout, Function<B, CharSequence[]> titles) {
        this.type = type;
        this.layout = layout;
        this.titles = titles;
    }

    /**
     * The goods rows the list shows now.
     */
    public List<B> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<B> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) {
                out.add(type.cast(binding));
            }
        }
        return out;
    }

    /**
     * The goods titles the shown rows show, left to right and top down.
     */
    public List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (B row : rows(list)) {
            for (CharSequence title : titles.apply(row)) {
                if (title.length() > 0) {
                    out.add(title.toString());
                }
            }
        }
        return out;
    }

    /**
     * The goods rows the list holds, shown or not.
     */
    public int goodsRows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == layout) {
                rows++;
            }
        }
        return rows;
    }

    /**
     * The text of the load-more footer when it is shown, else null.
     */
    public static String footerText(RecyclerView list) {
        XListViewFooter footer = Views.find(list, XListViewFooter.class);
        return footer == null ? null : Views.find(footer, TextView.class).getText().toString();
    }
}
