package com.tf.owner.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a sectioned list: headers hold a String, rows the bean shown (ShopBean, CategoryBean).
 */
public class SelectBean implements SectionEntity {
    private final boolean isHeader;
    private final Object object;

    public SelectBean(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Headers hold a String, so check isHeader before casting.
     */
    public Object getObject() {
        return object;
    }
}
