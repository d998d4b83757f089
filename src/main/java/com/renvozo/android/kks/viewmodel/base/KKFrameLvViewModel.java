/*
 * Adds list-binding hooks to the content-loading ViewModel: subclasses supply the observable item
 * list and its ItemBinding, and getItemTypeCount defaults to 1.
 */
package com.renvozo.android.kks.viewmodel.base;

import android.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class KKFrameLvViewModel<T, V> extends KKFragmeVViewModel<T> {

    public abstract ObservableList<V> getBindingItems();

    public abstract ItemBinding<V> getBindingItem();

    public int getItemTypeCount() {
        return 1;
    }

}
