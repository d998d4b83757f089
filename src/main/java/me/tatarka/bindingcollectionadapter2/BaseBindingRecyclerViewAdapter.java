package me.tatarka.bindingcollectionadapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Binding RecyclerView adapter (items bound through an ItemBinding, like BindingRecyclerViewAdapter)
 * with header views before the items, footer views after them and, set by setMore, a load-more
 * view at the very end. While load-more is on, binding the last item calls the OnLoadMoreListener.
 * An ObservableList of items is followed while the adapter is attached to a RecyclerView.
 */
public class BaseBindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements BindingCollectionAdapter<T> {

    /**
     * View types of the added views: header i is TYPE_HEADER + i, footer i is TYPE_FOOTER + i. Item
     * view types are layout ids, which are positive.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;
    private static final int TYPE_MORE = -1;

    private final LayoutInflater inflater;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final WeakReferenceOnListChangedCallback<T> callback = new WeakReferenceOnListChangedCallback<>(this);
    private ItemBinding<T> itemBinding;
    private List<T> items;
    private ItemIds<? super T> itemIds;
    private ViewHolderFactory viewHolderFactory;
    private RecyclerView recyclerView;
    private View moreView;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean moreEnable;

    public BaseBindingRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    @Override
    public ItemBinding<T> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (recyclerView != null) {
            if (this.items instanceof ObservableList) {
                ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
            }
            if (items instanceof ObservableList) {
                ((ObservableList<T>) items).addOnListChangedCallback(callback);
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public T getAdapterItem(int position) {
        return items.get(position);
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
        if (itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        if (this.itemIds != itemIds) {
            this.itemIds = itemIds;
            setHasStableIds(itemIds != null);
        }
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        viewHolderFactory = factory;
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyItemInserted(headers.size() + getItemsCount() + footers.size() - 1);
    }

    /**
     * Puts moreView (the loading footer) at the end of the list and turns load-more on: from now
     * on binding the last item calls listener.onLoadMore().
     */
    public void setMore(View moreView, OnLoadMoreListener listener) {
        boolean hadMoreView = this.moreView != null;
        this.moreView = moreView;
        onLoadMoreListener = listener;
        moreEnable = true;
        if (hadMoreView) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Turns load-more off and takes the load-more view out of the list.
     */
    public void stopMore() {
        moreEnable = false;
        if (moreView != null) {
            int position = getItemCount() - 1;
            moreView = null;
            notifyItemRemoved(position);
        }
    }

    /**
     * Turns calling the OnLoadMoreListener on or off; the load-more view stays.
     */
    public void setMoreEnable(boolean enable) {
        moreEnable = enable;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == null && items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null && items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(callback);
        }
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return headers.size() + getItemsCount() + footers.size() + (moreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int itemsCount = getItemsCount();
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        position -= headers.size();
        if (position < itemsCount) {
            itemBinding.onItemBind(position, items.get(position));
            return itemBinding.layoutRes();
        }
        position -= itemsCount;
        if (position < footers.size()) {
            return TYPE_FOOTER + position;
        }
        return TYPE_MORE;
    }

    @Override
    public long getItemId(int position) {
        int itemPosition = position - headers.size();
        if (itemIds != null && itemPosition >= 0 && itemPosition < getItemsCount()) {
            return itemIds.getItemId(itemPosition, items.get(itemPosition));
        }
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            return new ViewHolder(prepare(moreView));
        }
        if (viewType < TYPE_FOOTER) {
            return new ViewHolder(prepare(headers.get(viewType - TYPE_HEADER)));
        }
        if (viewType < 0) {
            return new ViewHolder(prepare(footers.get(viewType - TYPE_FOOTER)));
        }
        ViewDataBinding binding = onCreateBinding(inflater, viewType, parent);
        if (viewHolderFactory != null) {
            return viewHolderFactory.createViewHolder(binding);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemPosition = position - headers.size();
        int itemsCount = getItemsCount();
        if (itemPosition < 0 || itemPosition >= itemsCount) {
            // Headers, footers and the load-more view are shown as they are.
            return;
        }
        T item = items.get(itemPosition);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.onItemBind(itemPosition, item);
        onBindBinding(binding, itemBinding.variableId(), itemBinding.layoutRes(), itemPosition, item);
        if (moreEnable && onLoadMoreListener != null && itemPosition == itemsCount - 1) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * An added view fills the list's width unless it brings its own layout params.
     */
    private View prepare(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Passes list changes on, shifted past the headers. Holds the adapter weakly, so a list that
     * outlives the screen does not keep the adapter.
     */
    private static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        private final WeakReference<BaseBindingRecyclerViewAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(BaseBindingRecyclerViewAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            BaseBindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            BaseBindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(adapter.headers.size() + positionStart, itemCount);
            }
        }

        /**
         * The first items of an empty list are a data set change: inserted before the load-more
         * view, which the list shows alone until then, they would be laid out above it, out of
         * sight, as if the list had been scrolled to its end.
         */
        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            BaseBindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null && sender.size() == itemCount) {
                adapter.notifyDataSetChanged();
            } else if (adapter != null) {
                adapter.notifyItemRangeInserted(adapter.headers.size() + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            BaseBindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(adapter.headers.size() + fromPosition + i,
                            adapter.headers.size() + toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            BaseBindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(adapter.headers.size() + positionStart, itemCount);
            }
        }
    }
}
