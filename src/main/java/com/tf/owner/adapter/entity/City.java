package com.tf.owner.adapter.entity;

import android.text.TextUtils;

/**
 * A city of the picker. Its section is the first letter of pinyin (upper case); the located and
 * hot entries (pinyin starting with "定" / "热") and other non-letter pinyin, such as a province
 * name standing in for it, are their own section.
 */
public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            // With no pinyin, the city goes under "#".
            return "#";
        }
        char c = pinyin.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            // "beijing" gives "B". Case is folded, so "b…" and "B…" share one section.
            return String.valueOf(c).toUpperCase();
        }
        // Otherwise the whole pinyin is the section, so each distinct value gets its own header.
        return pinyin;
    }

    public String getName() {
        return name;
    }
}
