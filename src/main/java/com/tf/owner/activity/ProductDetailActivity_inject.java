/*
 * Copies the INTENT_ID string extra into ProductDetailActivity.id, passing the current id as the
 * default. If there is no extras bundle, id is left unchanged; no services are injected.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

public final class ProductDetailActivity_inject implements Inject<ProductDetailActivity> {

  public void injectAttrValue(ProductDetailActivity target) {
    injectAttrValue(target, target.getIntent().getExtras());
  }

  public void injectAttrValue(ProductDetailActivity target, Bundle bundle) {
    if(bundle == null) {
      return;
    }
    target.id = ParameterSupport.getString(bundle, "INTENT_ID", target.id);
  }

  public void injectService(ProductDetailActivity target) {
  }
}
