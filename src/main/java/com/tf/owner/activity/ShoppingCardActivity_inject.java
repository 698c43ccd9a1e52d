/*
 * Copies the launch intent's extras into ShoppingCardActivity, setting wid from INTENT_ID and
 * title from INTENT_TITLE.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

/**
 * 此文件是是由组件化框架自动生成的
 * 用户实现依赖注入的相关类
 * 本类存在的意义是让你很方便的获取 {@link Bundle} 中的数据
 */
public final class ShoppingCardActivity_inject
        implements Inject<ShoppingCardActivity> {

    @Override
    public void injectAttrValue(ShoppingCardActivity instance) {
        this.injectAttrValue(instance, instance.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(ShoppingCardActivity instance, Bundle bundle) {
        // Missing extras leave both fields untouched.
        if (bundle == null) {
            return;
        }
        // 具体的每一个参数的注入
        instance.wid = ParameterSupport.getString(
                bundle, "INTENT_ID",
                instance.wid);
        // Each lookup passes the field's current value as the fallback, so an absent key keeps
        // what was there; INTENT_ID is the same key that ShopHomeActivity_inject reads.
        instance.title = ParameterSupport.getString(
                bundle, "INTENT_TITLE",
                instance.title);
    }

    @Override
    public void injectService(ShoppingCardActivity instance) {
        // 不做依赖注入
    }

}
