/*
 * City whose third constructor argument is always the fixed string "定位城市".
 */
package com.tf.owner.adapter.entity;

public class LocatedCity extends City {
    public LocatedCity(String name, String pinyin, String initial) {
        super(name, pinyin, "定位城市", initial);
    }
}
