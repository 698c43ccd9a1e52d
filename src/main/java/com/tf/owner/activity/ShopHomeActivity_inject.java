/*
 * Copies the launch intent's extras into ShopHomeActivity, setting shop_id from the INTENT_ID key.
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
public final class ShopHomeActivity_inject
        implements Inject<ShopHomeActivity> {

    @Override
    public void injectAttrValue(ShopHomeActivity instance) {
        // The one-argument form reads the activity's own intent extras and delegates to the Bundle
        // form.
        this.injectAttrValue(instance, instance.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(ShopHomeActivity instance, Bundle bundle) {
        // With no extras nothing is assigned, so shop_id keeps its current value, which is null
        // for a fresh activity.
        if (bundle == null) {
            return;
        }
        // 具体的每一个参数的注入
        instance.shop_id = ParameterSupport.getString(
                bundle, "INTENT_ID",
                instance.shop_id);
    }

    @Override
    public void injectService(ShopHomeActivity instance) {
        // 不做依赖注入
    }

}
