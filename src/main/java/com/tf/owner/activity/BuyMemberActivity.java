/*
 * Lists membership plans and, after the user confirms a purchase, opens a hybrid payment page for
 * the chosen plan. initView requests the plans from the presenter, and successWithResult stores
 * them and shows them in the adapter. Tapping a row's tv_buy view opens a confirmation dialog, and
 * confirming records the row in index and asks the presenter to register the member.
 * registerWithSuccess then runs goToPayment, which reads the price at index from results. Both
 * steps use the same order number from the launching intent.
 */
package com.tf.owner.activity;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tf.owner.R;
import com.tf.owner.adapter.BuyMemberAdapter;
import com.tf.owner.databinding.ActivityBuyMemberBinding;
import com.tf.owner.mvp.contract.BuyMemberContract;
import com.tf.owner.mvp.presenter.BuyMemberPresenter;
import com.normeno.api.bean.VipMenuBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.utils.DialogUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyMemberActivity extends BaseActivity<BuyMemberContract.View, BuyMemberContract.Presenter, ActivityBuyMemberBinding> implements BuyMemberContract.View {
    private BuyMemberAdapter adapter = new BuyMemberAdapter();
    // Filled from the "INTENT_JSON" extra by BuyMemberActivity_inject
    String paramsStr = "";
    /**
     * -1 means no plan has been chosen yet, and goToPayment then sends a price of 0.
     */
    Integer index = -1;
    /**
     * Last list delivered by the presenter; goToPayment reads the price from here, so it must
     * match the adapter's order.
     */
    private List<VipMenuBean> results;

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20,10,20,10));
        mBinding.rv.setAdapter(adapter);
         // The navigation bar's back button just closes the screen.
         addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            finish();
         });
        // Plans are requested as soon as the list is set up; they arrive through
        // successWithResult.
        mPresenter.getVipMenuList();
        // Only clicks on a row's tv_buy child start a purchase, and position indexes the adapter's
        // current list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tv_buy) {
                onBuyClick(position);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Runs BuyMemberActivity_inject, which fills paramsStr from the launching intent's extras.
        Component.inject(this);

    }

    private void onBuyClick(Integer position) {
        DialogUtils.INSTANCE.showCommonDialog(this, "提示", "确定要购买该会员吗？", "取消", "", Boolean.FALSE, Boolean.FALSE, new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClick(DialogFragment fragment, View view) {
                // The confirm id comes from cn.tf.owner.app.R, not this module's R; clicks on any
                // other dialog view are ignored by this listener.
                if (view.getId() == cn.tf.owner.app.R.id.tv_confirm) {
                    // The dialog is dismissed before the register request is sent.
                    fragment.dismiss();
                    doRegisterMember(position);
                }
            }
        });
    }

    private void doRegisterMember(Integer position) {
        // The position is stored before the request so that goToPayment, run later from the
        // success callback, reads the price of the same plan.
        index = position;
        mPresenter.doRegisterMember(getOrderNum(), adapter.getItem(index).getMenuid());
    }

    private String getOrderNum() {
       // Reads the extra under the key "orderNmu" exactly as spelled; null if the launcher did not
       // supply it.
       return getIntent().getStringExtra("orderNmu");
    }

    @Override
    protected BuyMemberContract.Presenter createPresenter() {
        return new BuyMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_member;
    }

    @Override
    public void successWithResult(List<VipMenuBean> results) {
        // The adapter and results get the same list, so a row position is also a valid index into
        // results.
        this.results = results;
        this.adapter.setList(results);
    }

    @Override
    public void registerWithSuccess() {
        // runOnUiThread posts navigation to the main thread, or runs it at once if already there.
        runOnUiThread(()->goToPayment());
    }

    private void goToPayment() {
        double price = 0;
        if(index >= 0)
            price =  results.get(index).getPrice();
        Map<String, Object> params = new HashMap<>();
        params.put("price", price);
        params.put("order", getOrderNum());
        params.put("payType", 1);
        // Gson writes the integer key as a string, e.g. price 99.0 and order "A1" give
        // {"1":{"price":99.0,"order":"A1","payType":1}}, with field order not fixed by the
        // HashMap.
        Map<Integer, Object> data = new HashMap<>();
        data.put(1, params);
        String pageData = new Gson().toJson(data);
        Log.e("inite data:", pageData);
        // Routes to host "main", path "hybrid", asking it to load the "payment" page with the JSON
        // above as its data.
        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", "payment")
                .putString("INTENT_HYBRID_DATA", pageData)
                .forward();
    }
}
