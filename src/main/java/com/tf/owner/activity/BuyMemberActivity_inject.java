/*
 * Copies the "INTENT_JSON" string extra of a BuyMemberActivity into its paramsStr field, passing
 * the field's current value as the fallback when the key is absent; injectService does nothing.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

public final class BuyMemberActivity_inject implements Inject<BuyMemberActivity> {
    @Override
    public void injectAttrValue(BuyMemberActivity target) {
        Bundle arguments = target.getIntent().getExtras();
        injectAttrValue(target, arguments);
    }


    @Override
    public void injectAttrValue(BuyMemberActivity target, Bundle arguments) {
        // Without any extras, paramsStr keeps its "" default.
        if (arguments == null) {
            return;
        }
        target.paramsStr = ParameterSupport.getString(arguments, "INTENT_JSON", target.paramsStr);
    }

    @Override
    public void injectService(BuyMemberActivity target) {
    }
}
