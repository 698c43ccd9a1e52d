/*
 * Reads the address tree stored as ValueRealm rows. Each row names its parent code, so the code
 * walks the tree one level at a time starting from "root". It can also join several levels into a
 * single display string. Each call opens its own Realm and closes it before returning.
 */
package com.tf.owner.utils;

import com.tf.owner.realm.ValueRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AddressUtils {

    public static List<Map<String, String>> getProvinces() {
        return queryResultForCode("root");
    }

    public static List<Map<String, String>> getAreaChildrens(String code) {
        return queryResultForCode(code);
    }

    /**
     * Matches any row whose value equals one of the four codes and concatenates the labels in
     * ascending value order, not argument order. For example, "11", "1101" and "110101" join as
     * province, city, then area. Unknown codes are skipped silently, and no match gives "".
     */
    public static String getFormatAddress(String province_code, String city_code, String area_code, String street_code) {
        String address_format = "";
        Realm realm = RealmUtils.getInstance();
        RealmResults<ValueRealm> result = realm
                .where(ValueRealm.class)
                .equalTo("value", province_code)
                .or()
                .equalTo("value", city_code)
                .or()
                .equalTo("value", area_code)
                .or()
                .equalTo("value", street_code == null ? "" : street_code)
                .sort("value", Sort.ASCENDING)
                .findAll();
        if (result != null) {
            if (result.size() > 0) {
                for (ValueRealm address : result
                ) {
                    address_format += address.getLabel();
                }
            }
        }
        realm.close();
        return address_format;
    }

    /**
     * Copies each child row into a plain map before closing the Realm, since managed objects
     * cannot be read after close. No children gives an empty list, not null.
     */
    private static List<Map<String, String>> queryResultForCode(String code) {
        Realm realm = RealmUtils.getInstance();
        RealmResults<ValueRealm> result = realm.where(ValueRealm.class)
                .equalTo("parent", code)
                .sort("value", Sort.ASCENDING)
                .findAll();
        List<Map<String, String>> list = new ArrayList<>();
        if (result != null) {
            if (result.size() > 0) {
                for (ValueRealm value : result
                ) {
                    Map<String, String> map = new HashMap<>();
                    map.put("value", value.getValue());
                    map.put("label", value.getLabel());
                    map.put("parent", value.getParent());
                    list.add(map);
                }
            }
        }
        realm.close();
        return list;
    }

}
