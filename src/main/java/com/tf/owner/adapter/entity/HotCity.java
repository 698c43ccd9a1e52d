/*
 * City whose third constructor argument is always the fixed string "热门城市".
 */
package com.tf.owner.adapter.entity;

public class HotCity extends City {

    public HotCity(String name, String pinyin, String initial) {
        super(name, pinyin, "热门城市", initial);
    }
}
