/*
 * Registers the pages reachable under the "main" host by filling the inherited routerBeanMap with
 * one RouterBean per route path. Each entry pairs a path string with a target Activity class, a
 * Chinese description and an empty page-interceptor list. The map is only populated when initMap
 * runs, and getHost supplies the host name that every path here starts with.
 */
package com.xiaojinzi.component.impl;

import com.tf.owner.activity.BuyMemberActivity;
import com.tf.owner.activity.CategoryGoodsListActivity;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.CommentListActivity;
import com.tf.owner.activity.FillProfileActivity;
import com.tf.owner.activity.GMenuActivity;
import com.tf.owner.activity.HomeActivity;
import com.tf.owner.activity.HybridActivity;
import com.tf.owner.activity.LoginActivity;
import com.tf.owner.activity.MainActivity;
import com.tf.owner.activity.MemberRegisterActivity;
import com.tf.owner.activity.ProductDetailActivity;
import com.tf.owner.activity.RegisterActivity;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.activity.SettingActivity;
import com.tf.owner.activity.ShopHomeActivity;
import com.tf.owner.activity.ShoppingCardActivity;
import com.tf.owner.activity.ShoppingCartActivity;
import com.tf.owner.activity.WelcomeActivity;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * Final subclass whose only state is what ModuleRouterImpl provides; it adds route entries and a
 * host name and nothing else.
 */
public final class MainRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's initMap runs before any entry below is added, so whatever the base class
        // sets up is in place before these puts.
        super.initMap();
        // A single bean variable is reused: each block assigns a fresh RouterBean before setting
        // it, so no two paths share one bean object.
        RouterBean bean;

        // 路由页面的名字
        String path;

        bean = new RouterBean();

        bean.setDesc("购物车Activity");
        bean.setTargetClass(ShoppingCartActivity.class);
        // Each route gets its own empty list with initial capacity 0, meaning no page interceptors
        // are configured for any of these pages.
        bean.setPageInterceptors(new ArrayList<>(0));
        // Paths take the form host plus slash plus page name, so "main/activityShoppingCart"
        // carries the same "main" prefix that getHost returns.
        path = "main/activityShoppingCart";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("app启动页");
        bean.setTargetClass(WelcomeActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/welcome";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("商店首页");
        bean.setTargetClass(ShopHomeActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/shopHomepage";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        // This description repeats the one on main/welcome, but the path and target class differ,
        // so the two entries stay distinct.
        bean.setDesc("app启动页");
        bean.setTargetClass(LoginActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/login";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("分类商品列表");
        bean.setTargetClass(CategoryProductsActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        // Path "main/CategoryGoodsList" resolves to CategoryProductsActivity, while
        // CategoryGoodsListActivity is reached through "main/ShopCategoryList" below; callers must
        // use the path, not the class name, to choose between them.
        path = "main/CategoryGoodsList";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("店铺分类商品列表页");
        bean.setTargetClass(CategoryGoodsListActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/ShopCategoryList";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("模板类型");
        bean.setTargetClass(GMenuActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/homeModel";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("混合开发页面");
        bean.setTargetClass(HybridActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/hybrid";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("app首页");
        // "main/home" opens MainActivity, whereas HomeActivity is registered further down under
        // "main/homeOnlineShop".
        bean.setTargetClass(MainActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/home";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("个人信息页");
        bean.setTargetClass(FillProfileActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/profile";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("购物卡");
        bean.setTargetClass(ShoppingCardActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/shoppingCard";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("选择会员");
        bean.setTargetClass(BuyMemberActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/buyMember";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("商品详情");
        bean.setTargetClass(ProductDetailActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/product";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("设置");
        bean.setTargetClass(SettingActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/setting";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("注册页");
        bean.setTargetClass(RegisterActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/register";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("网上商城模板");
        // Path keys are written in mixed case, for example "main/CategoryGoodsList" next to
        // "main/homeOnlineShop", so a caller has to use the exact spelling registered here.
        bean.setTargetClass(HomeActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/homeOnlineShop";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("搜索页");
        bean.setTargetClass(SearchActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/search";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("商品评论列表");
        bean.setTargetClass(CommentListActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/commentList";
        routerBeanMap.put(path, bean);
                
        bean = new RouterBean();

        bean.setDesc("会员注册");
        bean.setTargetClass(MemberRegisterActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        path = "main/memberRegister";
        // All 19 paths registered above are different strings, so no put in this method replaces
        // an earlier entry.
        routerBeanMap.put(path, bean);
                
    }

    @Override
    public String getHost() {
        // Returns the constant "main", the same prefix that begins every path registered in
        // initMap.
        return "main";
    }

}
