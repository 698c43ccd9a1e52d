/*
 * Realm model for one address entry, keyed by its unique value code, with a display label.
 */
package com.tf.owner.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ValueRealm extends RealmObject {

    @PrimaryKey
    private String value;
    private String label;
    /**
     * Code of the parent entry. AddressUtils lists children by matching this field, and top-level
     * entries carry "root".
     */
    private String parent;

    public ValueRealm() {
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParent() {
        return this.parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
