/*
 * Registers four fragment factories for the "main" host, each keyed by the fragment's simple class
 * name, and removes them again when the module is destroyed. Each factory builds a new fragment on
 * every call and always gives it a non-null argument bundle. The same four names appear in
 * onCreate, onDestroy and getFragmentNameSet. A fragment that is added or renamed must therefore
 * change in all three places, or registration, removal and the reported name set fall out of step.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.tf.owner.fragment.ClassifyFragment;
import com.tf.owner.fragment.HomeFragment;
import com.tf.owner.fragment.MyFragment;
import com.tf.owner.fragment.ShoppingCarFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * 本类是自动生成的,请不要自己修改任何的内容
 */
final public class MainFragmentGenerated extends MuduleFragmentImpl {

    @Override
    public void onCreate(Application app) {
        super.onCreate(app);
        // The factory receives whatever bundle the caller supplies and creates a fresh
        // ClassifyFragment each time instead of reusing one.
        FragmentManager.register("ClassifyFragment",new Function1<Bundle, ClassifyFragment>() {
            @Override
            public ClassifyFragment apply(Bundle bundle) {
                // A null bundle is replaced with an empty one, so setArguments always receives a
                // bundle and the fragment can read its arguments without a null check. The other
                // three factories do the same.
                if(bundle == null){
                    bundle = new Bundle();
                }
                ClassifyFragment fragment = new ClassifyFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        FragmentManager.register("ShoppingCarFragment",new Function1<Bundle, ShoppingCarFragment>() {
            @Override
            public ShoppingCarFragment apply(Bundle bundle) {
                if(bundle == null){
                    bundle = new Bundle();
                }
                ShoppingCarFragment fragment = new ShoppingCarFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        FragmentManager.register("HomeFragment",new Function1<Bundle, HomeFragment>() {
            @Override
            public HomeFragment apply(Bundle bundle) {
                if(bundle == null){
                    bundle = new Bundle();
                }
                HomeFragment fragment = new HomeFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        FragmentManager.register("MyFragment",new Function1<Bundle, MyFragment>() {
            @Override
            public MyFragment apply(Bundle bundle) {
                if(bundle == null){
                    bundle = new Bundle();
                }
                MyFragment fragment = new MyFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters by exactly the keys used in onCreate.
        FragmentManager.unregister("ClassifyFragment");
        FragmentManager.unregister("ShoppingCarFragment");
        FragmentManager.unregister("HomeFragment");
        FragmentManager.unregister("MyFragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        // A new set is built on every call, so a caller that modifies the returned set does not
        // affect later results.
        HashSet<String> set = new HashSet<>();
        set.add("ClassifyFragment");
        set.add("ShoppingCarFragment");
        set.add("HomeFragment");
        set.add("MyFragment");
        return set;
    }

    @Override
    public String getHost() {
        return "main";
    }

}
