package com.tf.owner.interfacs;

import com.tf.owner.adapter.entity.City;

/**
 * City picker callbacks: a city was picked, or the location row asked to locate again.
 */
public interface InnerListener {
    /**
     * Gives the picked city and its position.
     */
    void onCityPicked(int position, City data);

    /**
     * Asks for the location to be found again.
     */
    void onRelocate();
}
