/*
 * Base adapter for lists with a single row layout. Every row inflates layoutId into an
 * RvViewHolder, and the subclass fills it in convert with the item at that position.
 */
package com.tf.owner.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one row layout; subclasses bind each item in convert.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RvViewHolder> {
    protected Context mContext;
    private final int layoutId;
    private List<T> data;

    public RecyclerAdapter(Context context, @LayoutRes int layoutId, List<T> data) {
        this.mContext = context;
        this.layoutId = layoutId;
        // Unlike setNewData, the constructor keeps the caller's list itself, so edits to it change
        // the adapter's rows until setNewData replaces them. Null becomes an empty list.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(RvViewHolder holder, T item, int position);

    public List<T> getData() {
        return data;
    }

    /** Replaces the rows with a copy of the list (none when null) and redraws. */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Redraws every row, with no per-item change animation.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RvViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
