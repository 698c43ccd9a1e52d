// Stands in for zhpan BannerViewPager 2.7.x (com.zhpan.bannerview), not served by Maven Central: only the members the app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The banner's pages; when looping, the page count is virtual and positions wrap round the data. */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    static final int LOOP_COUNT = Integer.MAX_VALUE;
    final List<T> list = new ArrayList<>();
    boolean canLoop;
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(@NonNull View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        final int real = position % list.size();
        holder.itemView.setOnClickListener(v -> { if (pageClickListener != null) pageClickListener.onPageClick(real); });
        onBind(holder, list.get(real), real, list.size());
    }

    @Override
    public int getItemCount() { return canLoop && list.size() > 1 ? LOOP_COUNT : list.size(); }
}
