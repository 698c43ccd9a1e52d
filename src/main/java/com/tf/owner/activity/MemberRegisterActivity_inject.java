/*
 * Router injection hook for MemberRegisterActivity. It passes the intent extras to the bundle
 * overload, which sets no fields, and it injects no services.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;

public final class MemberRegisterActivity_inject implements Inject<MemberRegisterActivity> {

    public void injectAttrValue(MemberRegisterActivity target) {
        injectAttrValue(target, target.getIntent().getExtras());
    }

    public void injectAttrValue(MemberRegisterActivity target, Bundle bundle) {
    }

    public void injectService(MemberRegisterActivity target) {
    }
}
