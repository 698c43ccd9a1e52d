/*
 * Fills FillProfileActivity's phone field from its intent extras when Component.inject runs. It
 * copies the "INTENT_DATA" string with the current phone as the fallback. A null bundle leaves
 * phone unchanged, and no services are injected.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

public final class FillProfileActivity_inject implements Inject<FillProfileActivity> {

    @Override
    public void injectAttrValue(FillProfileActivity instance) {
        injectAttrValue(instance, instance.getIntent().getExtras());

    }

    @Override
    public void injectAttrValue(FillProfileActivity instance, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        instance.phone = ParameterSupport.getString(bundle, "INTENT_DATA", instance.phone);

    }

    @Override
    public void injectService(FillProfileActivity instance) {

    }

}
