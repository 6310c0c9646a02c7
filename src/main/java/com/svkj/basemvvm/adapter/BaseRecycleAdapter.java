/*
 * onCreateViewHolder inflates one binding per view type and keeps it in a BindingHolder.
 * onBindViewHolder takes items.get(position), passes it to bindItem, and then applies the binding.
 * Subclasses choose the layout and fill the row. The item count is read from the list each time it
 * is asked for.
 */
package com.svkj.basemvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows are data-binding layouts: getLayoutId(viewType) names the row layout and
 * bindItem(binding, item, position) fills a row.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder> {
    protected final Context context;
    /**
     * The list is held by reference, not copied. Changes the caller makes appear only after a
     * notify call, and the adapter itself never adds or removes items.
     */
    protected final List<?> items;

    public BaseRecycleAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void bindItem(ViewDataBinding binding, Object item, int position);

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the row root's layout params are kept.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        bindItem(holder.binding, items.get(position), position);
        // Applies the binding now instead of on the next frame. Otherwise a recycled row could
        // briefly show its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
