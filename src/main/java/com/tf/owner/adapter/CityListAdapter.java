/*
 * Drives a city picker list. Row 0 may be a location row showing the located city or the locating
 * status, row 1 may hold a three-column grid of hot cities, and every other row is a plain city
 * name. The kind of each row is chosen from the first character of its City's section. Picks and
 * relocation requests go out through InnerListener. The LinearLayoutManager given to
 * setLayoutManager is needed to scroll to a section and to redraw the location row after a
 * locate-state change.
 */
package com.tf.owner.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.tf.owner.R;
import com.tf.owner.adapter.decoration.GridItemDecoration;
import com.tf.owner.adapter.entity.City;
import com.tf.owner.adapter.entity.HotCity;
import com.tf.owner.adapter.entity.LocateState;
import com.tf.owner.adapter.entity.LocatedCity;
import com.tf.owner.interfacs.InnerListener;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {

    /**
     * These are the view types of the two special rows; every other row gets RecyclerView's
     * default type 0, which onCreateViewHolder treats as a plain city row.
     */
    private static final int VIEW_TYPE_LOCATION = 10;
    private static final int VIEW_TYPE_HOT = 11;
    /**
     * The list is stored as given and not copied, so updateLocateState also changes the list the
     * caller passed in.
     */
    private List<City> mData;
    private Context mContext;
    private List<HotCity> mHotData;
    private int locateState;
    private InnerListener mInnerListener;

    private LinearLayoutManager mLayoutManager;

    private boolean autoLocate;
    /**
     * True while row 0 still has to be redrawn for a new locate state.
     */
    private boolean stateChanged;

    public CityListAdapter(Context context, List<City> objects, List<HotCity> hotDatas, int state) {
        mData = objects;
        mContext = context;
        mHotData = hotDatas;
        locateState = state;
    }

    public void autoLocate(boolean auto) {
        autoLocate = auto;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public void updateData(List<City> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * mData must not be empty, because remove(0) throws on an empty list; locatedCity takes the
     * place of whatever row 0 held.
     */
    public void updateLocateState(LocatedCity locatedCity, int state) {
        mData.remove(0);
        mData.add(0, locatedCity);
        // Only a real change in state marks row 0 for redraw; a mark not yet drawn stays.
        stateChanged |= locateState != state;
        locateState = state;
        refreshLocationItem();
    }

    public void refreshLocationItem() {
        // The layout manager must be set first. Row 0 is redrawn only while it is the first
        // visible row; otherwise stateChanged stays true, so a later call or the delayed check in
        // scrollToSection can still redraw it.
        if (stateChanged && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            stateChanged = false;
            notifyItemChanged(0);
        }
    }

    /**
     * Compares only the first character of section with the first character of each row's section,
     * and scrolls the first matching row to the top. Every row's section must be non-empty for
     * substring(0, 1). Without a layout manager nothing scrolls.
     */
    public void scrollToSection(String section) {
        if (mData==null||mData.isEmpty()) return;
        if (TextUtils.isEmpty(section)) return;
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(section.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    // Jumping to the location section ("定") brings row 0 into view, and one second
                    // later row 0 is redrawn if a state change is still waiting; the flag is not
                    // cleared there.
                    if (TextUtils.equals(section.substring(0, 1), "定")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (stateChanged) {
                                    notifyItemChanged(0);
                                }
                            }
                        }, 1000);
                    }
                    return;
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_LOCATION: {
                view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_location_layout, parent, false);
                return new CityListAdapter.LocationViewHolder(view);
            }
            case VIEW_TYPE_HOT: {
                view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_hot_layout, parent, false);
                return new CityListAdapter.HotViewHolder(view);
            }
            default: {
                view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
                return new CityListAdapter.DefaultViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof CityListAdapter.DefaultViewHolder) {
            // pos and data are captured at bind time, so a click reports the position the row had
            // when it was last bound.
            final int pos = holder.getAdapterPosition();
            final City data = mData.get(pos);
            if (data == null) return;
            ((CityListAdapter.DefaultViewHolder) holder).name.setText(data.getName());
            ((CityListAdapter.DefaultViewHolder) holder).name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener != null) {
                        mInnerListener.onCityPicked(pos, data);
                    }
                }
            });
        }

        if (holder instanceof CityListAdapter.LocationViewHolder) {
            final int pos = holder.getAdapterPosition();
            final City data = mData.get(pos);
            if (data == null) return;

            // The container width is the screen width minus 16dp, minus two more 16dp paddings and
            // a 36dp divider, split into three. If dip2px gives 48 for 16 and 108 for 36, a
            // 1080-pixel screen gives 1080 - 48 - 96 - 108 = 828 and an itemWidth of 276.
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            int padding = DensityUtils.dip2px(mContext, 16);
            int divider = DensityUtils.dip2px(mContext, 36);
            int total = width - padding - padding * 2 - divider;
            int itemWidth = total / 3;

            CityListAdapter.LocationViewHolder locationHolder = (CityListAdapter.LocationViewHolder) holder;

            ViewGroup.LayoutParams params = locationHolder.container.getLayoutParams();
            params.width = itemWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            locationHolder.container.setLayoutParams(params);

            // Any other state value leaves the text unchanged.
            switch (locateState) {
                case LocateState.LOCATING:
                    locationHolder.current.setText("定位中");
                    break;
                case LocateState.SUCCESS:
                    locationHolder.current.setText(data.getName());
                    break;
                case LocateState.FAILURE:
                    locationHolder.current.setText("定位失败");
                    break;
            }
            // What a click does depends on the state at click time. SUCCESS picks the located
            // city; FAILURE switches to LOCATING, redraws row 0 to show "定位中" and asks the
            // listener to relocate; LOCATING does nothing.
            locationHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (locateState == LocateState.SUCCESS) {
                        if (mInnerListener != null) {
                            mInnerListener.onCityPicked(pos, data);
                        }
                    } else if (locateState == LocateState.FAILURE) {
                        locateState = LocateState.LOCATING;
                        notifyItemChanged(0);
                        if (mInnerListener != null) {
                            mInnerListener.onRelocate();
                        }
                    }
                }
            });
        }

        if (holder instanceof CityListAdapter.HotViewHolder) {
            int pos = holder.getAdapterPosition();
            // data is only checked for null here; the grid shows mHotData, not this row's City.
            final City data = mData.get(pos);
            if (data == null) return;

            // A new grid adapter is built on every bind and given the current listener, so
            // hot-city taps reach the same InnerListener.
            GridListAdapter adapter = new GridListAdapter(mContext, mHotData);
            ((CityListAdapter.HotViewHolder) holder).mRecyclerView.setAdapter(adapter);
            adapter.setInnerListener(mInnerListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public int getItemViewType(int position) {
        // Rows 0 and 1 are special only when their sections start with "定" and "热"; a list without
        // such sections is made only of plain rows.
        if (position == 0 && TextUtils.equals("定", mData.get(position).getSection().substring(0, 1))) {
            return VIEW_TYPE_LOCATION;
        } else if (position == 1 && TextUtils.equals("热", mData.get(position).getSection().substring(0, 1))) {
            return VIEW_TYPE_HOT;
        }
        return super.getItemViewType(position);
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends CityListAdapter.BaseViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    public static class HotViewHolder extends CityListAdapter.BaseViewHolder {
        RecyclerView mRecyclerView;

        HotViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.cp_hot_list);
            mRecyclerView.setHasFixedSize(true);
            // Three columns, the same span count of 3 that GridItemDecoration gets below, together
            // with 16dp spacing.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(gridLayoutManager);

            int padding = DensityUtils.dip2px(itemView.getContext(), 16);
            GridItemDecoration itemDecoration = new GridItemDecoration(3, padding);
            mRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    public static class LocationViewHolder extends CityListAdapter.BaseViewHolder {
        FrameLayout container;
        TextView current;

        LocationViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cp_list_item_location_layout);
            current = itemView.findViewById(R.id.cp_list_item_location);
        }
    }
}
