/*
 * Router-library injector for HybridActivity. The one-argument form passes the intent extras on to
 * the two-argument form, and neither attribute injection nor service injection sets any field.
 */
package com.tf.owner.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;

/**
 * 路由自动生成的代码, 请不要手动修改
 */
@SuppressWarnings("all")
public final   class HybridActivity_inject implements  Inject<HybridActivity> {

    @Override
    public  void injectAttrValue(HybridActivity activity){
        injectAttrValue(activity,activity.getIntent().getExtras());
    }

    @Override
    public  void injectAttrValue(HybridActivity activity,Bundle paramsBundle){

    }

    @Override
    public  void injectService(HybridActivity activity){

    }

}
