/*
 * Copies the INTENT_BOOL and INTENT_ID extras into SearchActivity's isShop and shopid.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

public final class SearchActivity_inject implements Inject<SearchActivity> {

  @Override
  public void injectAttrValue(SearchActivity target) {
    injectAttrValue(target, target.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(SearchActivity target, Bundle data) {
    // A null bundle leaves both fields as they are; for a missing key, the field's current value
    // serves as the default.
    if (data == null) {
      return;
    }
    target.isShop = ParameterSupport.getBoolean(data, "INTENT_BOOL", target.isShop);
    target.shopid = ParameterSupport.getString(data, "INTENT_ID", target.shopid);
  }

  @Override
  public void injectService(SearchActivity target) {}
}
