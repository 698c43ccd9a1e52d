/*
 * Realm model keyed by a unique label that holds a list of ValueRealm entries. It has a
 * field-per-property getter and setter pair and no other logic.
 */
package com.tf.owner.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AddressRealm extends RealmObject {

    @PrimaryKey
    private String label;
    private RealmList<ValueRealm> ActivityList;

    public AddressRealm() {
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public RealmList<ValueRealm> getActivityList() {
        return this.ActivityList;
    }

    public void setActivityList(RealmList<ValueRealm> ActivityList) {
        this.ActivityList = ActivityList;
    }
}
