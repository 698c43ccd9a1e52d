/*
 * Row holder used by RecyclerAdapter and MultiViewRecycleAdapter. getView memoises findViewById
 * per id, and the setters can be chained for text and visibility.
 */
package com.tf.owner.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row, caching the views looked up by id.
 */
public class RvViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public RvViewHolder(@NonNull View itemView) {
        super(itemView);
        convertView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A first lookup walks the row's view tree; a missing id caches null and is searched again
        // on every call.
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked: a wrong V throws ClassCastException at the caller's assignment.
        return (V) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public RvViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public RvViewHolder setVisible(int id, boolean visible) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
