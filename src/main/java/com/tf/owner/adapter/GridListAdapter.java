/*
 * Shows each HotCity as a name cell inflated from cp_grid_item_layout. A tap is reported through
 * the InnerListener given to setInnerListener, with the item's position and the city.
 */
package com.tf.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.tf.owner.adapter.entity.HotCity;
import com.tf.owner.interfacs.InnerListener;

import java.util.List;

/**
 * The hot-city grid inside the city picker's hot row; a tap picks the city.
 */
public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {
    private final Context mContext;
    private final List<HotCity> mData;
    private InnerListener mInnerListener;

    public GridListAdapter(Context context, List<HotCity> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // pos and data are captured at bind time, so a tap reports the position and city the cell
        // was last bound with.
        final int pos = holder.getAdapterPosition();
        final HotCity data = mData.get(pos);
        // Null entries are skipped, so no text and no click listener is set for them.
        if (data == null) return;
        holder.name.setText(data.getName());
        holder.itemView.setOnClickListener(v -> {
            // Checked at tap time, so a listener set after binding still receives taps; with none
            // set, taps do nothing.
            if (mInnerListener != null) {
                mInnerListener.onCityPicked(pos, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero cells.
        return mData == null ? 0 : mData.size();
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        GridViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_grid_item_name);
        }
    }
}
