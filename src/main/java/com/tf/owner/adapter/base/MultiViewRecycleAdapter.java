/*
 * Base adapter for lists with mixed row layouts. The subclass assigns each item a view type,
 * onCreateViewHolder inflates the layout mapped to that type into an RvViewHolder, and convert
 * fills it, receiving the type as well. Rows come from one backing list that is never null.
 */
package com.tf.owner.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of several row layouts: getCustomItemViewType picks a type for each item, and the
 * SparseIntArray maps that type to its layout.
 */
public abstract class MultiViewRecycleAdapter<T> extends RecyclerView.Adapter<RvViewHolder> {
    protected Context mContext;
    private final SparseIntArray layouts;
    private final List<T> data;

    public MultiViewRecycleAdapter(Context context, SparseIntArray layouts, List<T> data) {
        this.mContext = context;
        this.layouts = layouts;
        // The given list is kept, not copied, so later changes to it show after a notify call;
        // null becomes an empty list.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(RvViewHolder holder, T item, int position, int type);

    public abstract int getCustomItemViewType(int index, int position, T item);

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        return getCustomItemViewType(position, position, data.get(position));
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type getCustomItemViewType returns must be a key of layouts; an unmapped type
        // reads as 0, which names no layout.
        return new RvViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        convert(holder, data.get(position), position, holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
