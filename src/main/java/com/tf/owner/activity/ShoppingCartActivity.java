/*
 * Hosts the shopping cart fragment inside this activity; the presenter is created for the base
 * class, but nothing here calls it.
 */
package com.tf.owner.activity;

import com.tf.owner.R;
import com.tf.owner.fragment.ShoppingCarFragment;
import com.tf.owner.mvp.contract.AcShoppingCartContract;
import com.tf.owner.mvp.presenter.AcShoppingCartPresenter;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.databinding.ActivityShoppingCartBinding;

public class ShoppingCartActivity extends BaseActivity<AcShoppingCartContract.View, AcShoppingCartContract.Presenter, ActivityShoppingCartBinding>
        implements AcShoppingCartContract.View {


    @Override
    public void initView() {
        ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment();
        // The flag is set before the fragment is added, so it is already in place when the
        // fragment's lifecycle starts.
        shoppingCarFragment.inActivity = true;
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fm, shoppingCarFragment)
                .commitAllowingStateLoss();

    }

    @Override
    protected AcShoppingCartContract.Presenter createPresenter() {
        return new AcShoppingCartPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }
}
