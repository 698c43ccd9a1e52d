package com.tf.owner.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a multi-type grid: its view type, the columns it spans and the bean it shows.
 */
public class QuickMultipleEntity implements MultiItemEntity {
    private final int itemType;
    private final int spanSize;
    private final Object bean;

    public QuickMultipleEntity(int itemType, int spanSize, Object bean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        // The number of grid columns this item covers, fixed at construction.
        return spanSize;
    }

    /**
     * The bean is held as Object, so reading it needs a cast.
     */
    public Object getBean() {
        return bean;
    }
}
