/*
 * Feeds DiffUtil: rows count as the same item when their ids are equal, and need no rebind when
 * the beans are equal by ProductBean.equals.
 */
package com.tf.owner.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.normeno.api.bean.ProductBean;

import java.util.List;

/**
 * Diff of two product lists: the same item by id, the same content by equality.
 */
public class RecyDiffCallback extends DiffUtil.Callback {
    private final List<ProductBean> oldList;
    private final List<ProductBean> newList;

    public RecyDiffCallback(List<ProductBean> oldList, List<ProductBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against null yields all inserts or all removals.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Every id must be non-null, since getId() is dereferenced.
        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
