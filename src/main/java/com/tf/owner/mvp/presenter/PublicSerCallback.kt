/*
 * Handler taking a ResponseBean; its empty body ignores the response.
 */
package com.tf.owner.mvp.presenter

import com.normeno.network.bean.ResponseBean

val PublicSerCallback: (ResponseBean) -> Unit = {
}
