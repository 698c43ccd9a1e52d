/*
 * Gives LoadSir the empty shop-car layout to show as a status view.
 */
package com.tf.owner.shopcar_loadsir

import com.kingja.loadsir.callback.Callback
import com.tf.owner.R

class ShopCarEmptyCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_shop_car_empty
    }
}
