// Stands in for zhpan BannerViewPager 2.7.x (com.zhpan.bannerview), not served by Maven Central: only the members the app calls.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A banner page's views; bindData fills them for one item. */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) { super(itemView); }

    public abstract void bindData(T data, int position, int pageSize);

    public View findView(int id) { return itemView.findViewById(id); }
}
