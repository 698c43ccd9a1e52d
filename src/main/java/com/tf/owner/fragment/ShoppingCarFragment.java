/*
 * Shows the signed-in user's cart as store groups of products, lets the user pick items, see
 * totals, delete them or go on to checkout. Selection lives in two places kept in step: the
 * selectedIds set, which is also handed to the adapter, and each product bean's selected flag,
 * which drives counting and totals. The presenter calls back with the list, totals, count changes,
 * deletions and errors. EventBus events trigger reloads, quantity updates and recounts. A LoadSir
 * wrapper around the refresh layout switches between loading, empty, error and content, so it must
 * be registered before any of those views is shown.
 */
package com.tf.owner.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.owner.adapter.ShoppingCarAdapter;
import com.tf.owner.databinding.FragmentShoppingCarBinding;
import com.tf.owner.dialog.BottomDiscountDialog;
import com.tf.owner.event.AccountEvent;
import com.tf.owner.event.CartChangeEvent;
import com.tf.owner.event.CartUpdateEvent;
import com.tf.owner.mvp.contract.CartContract;
import com.tf.owner.mvp.presenter.CartPresenter;
import com.tf.owner.shopcar_loadsir.ShopCarEmptyCallback;
import com.tf.owner.shopcar_loadsir.ShopCarErrorCallback;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.CartBean;
import com.normeno.api.bean.CartTotalInfoBean;
import com.normeno.api.bean.CartUpdateCountBean;
import com.normeno.api.bean.KeyValueBean;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.loadsir.LoadingCallback;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.DialogUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.normeno.network.HttpStatus;
import com.normeno.network.bean.ResponseBean;
import com.xiaojinzi.component.impl.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class ShoppingCarFragment extends BaseFragment<CartContract.View, CartContract.Presenter, FragmentShoppingCarBinding> implements CartContract.View {

    /**
     * Built in setLoadSir, which initView calls before its login branch. showLoadingView,
     * showContent and showEmptyView all call it, so they rely on that order.
     */
    private LoadService loadService = null;
    /**
     * Holds the store groups. Each CartBean carries a carts list of products whose flags and
     * quantities are changed in place by the methods below.
     */
    private ShoppingCarAdapter adapter = new ShoppingCarAdapter();
    /**
     * Ids of the chosen products. The same set object is given to the adapter in initView. This
     * code only ever clears or adds to it and never assigns a new set.
     */
    private Set<String> selectedIds = new HashSet<>();
    private boolean isVisibleToUser;
    private boolean isLogin;
    /**
     * Number of products across all stores. Each getSelectGoods call rewrites it, and
     * onAccountEvent compares it with the selected count.
     */
    private int totalGoods;
    //是否显示返回按钮
    public boolean inActivity = false;
    /**
     * Totals shown in the bottom bar. A null value shows zeros. A zeroed bean is set locally when
     * nothing is selected, so no request is made for an empty selection.
     */
    private CartTotalInfoBean infoBean;
    private BottomDiscountDialog popup;
    private boolean isEdit;

    /**
     * Wires up the list, both select-all controls, the edit toggle, delete, checkout and discount
     * details. setLoadSir must come before the login check, because that check calls
     * showLoadingView or showEmptyView.
     */
    @Override
    public void initView(View rootView) {
        // Without a host activity nothing is set up, since the layout manager, refresh header and
        // dialog are all built from it.
        if (getActivity() == null) {
            return;
        }
        mBinding.navigationBar.getLeftImageButton().setVisibility(inActivity ? View.VISIBLE : View.GONE);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
        mBinding.rv.setAdapter(adapter);
        adapter.setSelectMap(selectedIds);

        addClick(mBinding.tvConfirm, v -> {
            if (selectedIds.size() < 1) {
                showToastMsg("请选择商品");
                return;
            }
            goToCreateOrderPage();
        });
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> getActivity().finish());

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh reloads the cart. Either getCartListSuccess or showCodeError ends the
        // refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getCartList();
        });
        setLoadSir(mBinding.refreshLayout);

        // A signed-in user gets a load. Otherwise the empty view appears with its login button
        // (see showEmptyView), and the edit text is hidden.
        if (MMKVUtils.INSTANCE.isLogin()) {
            showLoadingView();
            mPresenter.getCartList();
        } else {
            showContent();
            showEmptyView("");
            mBinding.navigationBar.getRightTextView().setVisibility(View.GONE);
        }

        //全选
        mBinding.ivCheck.setSelected(false);
        // The icon and its label share one toggle.
        mBinding.ivCheck.setOnClickListener(v -> selectAction());
        mBinding.tvCheck.setOnClickListener(v -> selectAction());

        //删除
        addClick(mBinding.tvDel, view -> {
            if (selectedIds.size() > 0) {
                showDeleteTips();
            } else {
                showToastMsg("请选择商品");
            }
        });

        // Built once and reused. The detail link opens it only after a totals bean exists, and the
        // data is set after show.
        popup = new BottomDiscountDialog(getActivity());
        addClick(mBinding.tvDetail, view -> {
            if (infoBean != null) {
                popup.show();
                popup.setDataText(infoBean);
            }
        });
        addClick(mBinding.navigationBar.getRightTextView(), view -> {
            // The right-hand text also serves as the mode flag. "编辑" means normal mode, so a tap
            // switches to edit mode, which shows llBottomEdit with delete and hides llBottom with
            // checkout. Any other text switches back.
            if ("编辑".equals(mBinding.navigationBar.getRightTextView().getText().toString())) {
                mBinding.navigationBar.getRightTextView().setText("完成");
                mBinding.llBottomEdit.setVisibility(View.VISIBLE);
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.navigationBar.getRightTextView().setText("编辑");
                mBinding.llBottomEdit.setVisibility(View.GONE);
                mBinding.llBottom.setVisibility(View.VISIBLE);
            }
        });
        //全选
        addDisposable(RxCompoundButton.checkedChanges(mBinding.ivCheckDel)
                .subscribe(isChecked -> {
                    // RxBinding's checkedChanges also emits the current state on subscribe. The
                    // initial false therefore clears the selection and zeroes the totals at setup.
                    if (isChecked) {
                        selectedAll(adapter.getData());
                    } else {
                        selectedIds.clear();
                        updateDataSelected(adapter.getData());
                    }
                    // Every row is redrawn because flags may have changed in any store.
                    adapter.notifyDataSetChanged();
                    List<CarProductBean> selectGoods = getSelectGoods();
                    int size = selectGoods.size();
                    if (size == 0) {
                        infoBean = new CartTotalInfoBean(0.0, 0, 0.0, 0.0, 0.0);
                        updateDiscount();
                        return;
                    }
                    // Totals for a non-empty selection come from the presenter and come back
                    // through showTotalInfo.
                    mPresenter.getCartTotalInfo(selectGoods);
                }));
    }

    /**
     * The icon's selected state is the toggle. If it was off, it turns on and everything is
     * selected. If it was on, it turns off and every flag is cleared through updateDataSelected
     * with an empty set.
     */
    private void selectAction() {
        boolean isUnSelect = mBinding.ivCheck.isSelected();
        mBinding.ivCheck.setSelected(!isUnSelect);
        if (!isUnSelect) {
            selectedAll(adapter.getData());
        } else {
            selectedIds.clear();
            updateDataSelected(adapter.getData());
        }
        adapter.notifyDataSetChanged();
        List<CarProductBean> selectGoods = getSelectGoods();
        int size = selectGoods.size();
        if (size == 0) {
            infoBean = new CartTotalInfoBean(0.0, 0, 0.0, 0.0, 0.0);
            updateDiscount();
            return;
        }
        mPresenter.getCartTotalInfo(selectGoods);
    }

    /**
     * Builds one group per store. Only stores with at least one product whose id is in selectedIds
     * are included, and stores whose carts are null are skipped. The inner loop over selectedIds
     * adds a product once for each equal id, and a set holds each id only once.
     */
    private List<Map> createOrderDataWithGoods() {
        List<CartBean> data = adapter.getData();
        List<Map> allGoods = new ArrayList<>();
        for (CartBean cartBean : data) {
            Map group = new HashMap();
            List goods = new ArrayList();
            // Decides whether this store gets a group at all, so stores with no chosen product
            // send nothing.
            Boolean hasGoods = false;
            if (cartBean.getCarts() == null) {
                continue;
            }
            for (CarProductBean carProductBean : cartBean.getCarts()) {
                for (String selectId : selectedIds) {
                    if (selectId.equals(carProductBean.getId())) {
                        hasGoods = true;
                        Map goodMap = new HashMap();
                        goodMap.put("cid", carProductBean.getId());
                        goodMap.put("goodsId", carProductBean.getGoodsId());
                        goodMap.put("quantity", carProductBean.getQuantity());
                        goodMap.put("price", carProductBean.getPrice());
                        goodMap.put("freight", "");
                        goodMap.put("goodsName", carProductBean.getGoodsName());
                        goodMap.put("goodsImg", carProductBean.getGoodsImg());
                        goodMap.put("attrId", carProductBean.getAttrId());
                        List goodsAttr = new ArrayList();
                        // Products without attributes still send goodsAttr, as an empty list.
                        if (carProductBean.getGoodsAttr() != null) {
                            for (KeyValueBean keyValueBean : carProductBean.getGoodsAttr()) {
                                Map attrs = new HashMap();
                                attrs.put("key", keyValueBean.getKey());
                                attrs.put("value", keyValueBean.getValue());
                                goodsAttr.add(attrs);
                            }
                        }
                        goodMap.put("goodsAttr", goodsAttr);
                        goods.add(goodMap);
                    }
                }
            }
            //添加有效的商品
            if (hasGoods) {
                group.put("store", cartBean.getStore());
                group.put("goods", goods);
                allGoods.add(group);
            }
        }
        return allGoods;
    }


    /**
     * Gson writes the integer key as a string, so the payload looks like
     * {"0":{"allGoods":[...],"addressId":""}}.
     */
    private void goToCreateOrderPage() {
        Map data = new HashMap();
        data.put("allGoods", createOrderDataWithGoods());
        data.put("addressId", "");
        Map submit = new HashMap();
        submit.put(0, data);
        String content = new Gson().toJson(submit);
        // Opens the hybrid page named by INTENT_HYBRID_HTML and hands it the JSON.
        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", "comfirmOrder")
                .putString("INTENT_HYBRID_DATA", content)
                .forward();
        // Resets the selection and totals after leaving. The beans' flags stay set until the next
        // cart load, whose updateDataSelected sees an empty set and clears them.
        selectedIds.clear();
        mBinding.tvTotal.setText(TFUtils.formatPriceVal(0.00));
        infoBean = null;
        updateDiscount();
        mBinding.ivCheck.setSelected(false);
        // This fires the checkedChanges listener only if the box was checked, because
        // CompoundButton notifies only on a real change.
        mBinding.ivCheckDel.setChecked(false);
    }

    @Override
    public void showLoadingView() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        super.showContent();
        loadService.showSuccess();
    }

    @Override
    public void setLoadSir(View view) {
        // Wraps the refresh layout, so the loading, empty and error screens replace the list area.
        // The retry tap goes to onRetryBtnClick.
        loadService = new LoadSir.Builder().addCallback(new LoadingCallback())
                .addCallback(new ShopCarEmptyCallback())
                .addCallback(new ShopCarErrorCallback())
                .build().register(view, view1 -> {
                    onRetryBtnClick();
                });
    }

    private void showDeleteTips() {
        DialogUtils.INSTANCE.showCommonDialog(getActivity(), "提示", "是否要删除商品",
                "取消", "", false, false,
                new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClick(DialogFragment dialog, View v) {
                        // Only a click on the confirm button starts the delete.
                        if (v.getId() == cn.tf.owner.app.R.id.tv_confirm) {
                            dialog.dismiss();
                            // The ids are copied into a list before the request. delCarSuccess
                            // clears selectedIds while the presenter may still hold the ids.
                            List<String> selectedIdList = new ArrayList<>(selectedIds);
                            mPresenter.delCar(selectedIdList);
                        }
                    }
                });
    }

    @Override
    public void onRetryBtnClick() {
        // When signed out, retry does nothing, and the empty view's login button is the way
        // forward.
        if (MMKVUtils.INSTANCE.isLogin()) {
            super.onRetryBtnClick();
            mPresenter.getCartList();
        }
    }

    @Override
    public void showEmptyView(String msg) {
        super.showEmptyView(msg);
        // The Transport runs against the empty view when it is applied. The login button is hidden
        // for a signed-in user with an empty cart and shown otherwise.
        loadService.setCallBack(ShopCarEmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                view.findViewById(com.tf.owner.R.id.btn_login).setVisibility(MMKVUtils.INSTANCE.isLogin() ? View.GONE : View.VISIBLE);
                // The click listener is attached only while a host activity exists, because
                // toLogin is given that activity.
                if (getActivity() != null) {
                    view.findViewById(com.tf.owner.R.id.btn_login).setOnClickListener(view1 -> {
                        RouterUtils.INSTANCE.toLogin(getActivity());
                    });
                }
            }
        });
        loadService.showCallback(ShopCarEmptyCallback.class);
    }


    @Override
    public void showCodeError(String msg, ResponseBean responseBean) {
        // An invalid token signs the user out, shows the empty view with its login button and
        // hides the checkout bar.
        if (responseBean != null && HttpStatus.INSTANCE.isTokenInvalid(responseBean.getMessage())) {
            MMKVUtils.INSTANCE.logout();
            showEmptyView("");
            mBinding.llBottom.setVisibility(View.GONE);
        } else {
            if (responseBean != null && !TextUtils.isEmpty(responseBean.getMessage())) {
                showToastMsg(responseBean.getMessage());
            }
            //如果服务异常之前是加载成功的就不用切换到错误状态
            if (!isShowedContent()) {
                loadService.showCallback(ShopCarErrorCallback.class);
            }
        }
        // The refresh ends as failed on both paths.
        mBinding.refreshLayout.finishRefresh(false);
    }

    @Override
    public int getLayoutId() {
        return com.tf.owner.R.layout.fragment_shopping_car;
    }

    @Override
    public boolean useEventBus() {
        // Registers the fragment for the @Subscribe handlers below.
        return true;
    }

    @Override
    protected CartContract.Presenter createPresenter() {
        return new CartPresenter();
    }

    @Override
    public void getCartListSuccess(List<CartBean> bean) {
        // The refresh always ends as successful here, before the data is checked.
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        //没有数据
        if (bean == null || bean.isEmpty()) {
            // An empty or null list zeroes the totals and shows the empty view.
            infoBean = new CartTotalInfoBean(0.0, 0, 0.0, 0.0, 0.0);
            updateDiscount();
            showEmptyView("");
            return;
        }
        // Selection is restored from selectedIds before counting. onAccountEvent reads
        // adapter.getData(), so it runs once setList has put the new list there.
        updateDataSelected(bean);
        adapter.setList(bean);
        onAccountEvent(new AccountEvent());//更新选中项
    }

    /**
     * Walks every store's carts, counting each product into totalGoods and collecting the flagged
     * ones. Two stores with 2 and 3 products, 2 of them flagged, give totalGoods 5 and a list of
     * size 2.
     */
    private List<CarProductBean> getSelectGoods() {
        totalGoods = 0;
        List<CarProductBean> selectGoods = new ArrayList<>();
        //store--goods--包含多个item
        List<CartBean> data = adapter.getData();
        for (CartBean cartBean : data) {
            if (cartBean.getCarts() == null) {
                continue;
            }
            for (CarProductBean carProductBean : cartBean.getCarts()) {
                ++totalGoods;
                // Selection is read from each bean's selected flag, not from selectedIds. The two
                // must be kept in step through updateDataSelected and selectedAll.
                if (carProductBean.getSelected()) {
                    selectGoods.add(carProductBean);
                }
            }
        }
        return selectGoods;
    }

    /**
     * 将selectMap的数据映射到Bean的Selected
     */
    private void updateDataSelected(List<CartBean> bean) {
        // Null or empty input leaves both the set and the flags as they are.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        // When selectedIds is empty, every item is unselected, so a fresh load starts with nothing
        // chosen.
        if (!selectedIds.isEmpty()) {
            for (CartBean cartBean : bean) {
                if (cartBean.getCarts() == null) {
                    continue;
                }
                for (CarProductBean carProductBean : cartBean.getCarts()) {
                    // Each flag is set from set membership. An id missing from this list is not
                    // taken out of selectedIds.
                    carProductBean.setSelected(selectedIds.contains(carProductBean.getId()));
                }
            }
        } else {
            for (CartBean cartBean : bean) {
                if (cartBean.getCarts() == null) {
                    continue;
                }
                for (CarProductBean carProductBean : cartBean.getCarts()) {
                    carProductBean.setSelected(false);
                }
            }
        }
    }

    /**
     * 全选
     */
    private void selectedAll(List<CartBean> bean) {
        // Sets every flag and adds every id. Ids already in the set are simply kept, since a set
        // holds each one once.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        for (CartBean cartBean : bean) {
            if (cartBean.getCarts() == null) {
                continue;
            }
            for (CarProductBean carProductBean : cartBean.getCarts()) {
                carProductBean.setSelected(true);
                selectedIds.add(carProductBean.getId());
            }
        }
    }

    /**
     * 请求后台刷新购物车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChangeEvent(CartChangeEvent event) {
        // Posted elsewhere when the cart changes on the server, so the whole list is fetched
        // again.
        mPresenter.getCartList();
    }

    /**
     * 修改商品数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartUpdateEvent(CartUpdateEvent cartUpdateEvent) {
        // The presenter's answer arrives in updateCartCountSuccess.
        mPresenter.updateCartCount(cartUpdateEvent.getCid(), cartUpdateEvent.getType());
    }

    /**
     * 筛选商品可以结算
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountEvent accountEvent) {
        // Recounts from the flags and lights the select-all icon when the selected count equals
        // totalGoods. For example, 3 of 3 turns it on and 2 of 3 turns it off.
        List<CarProductBean> selectGoods = getSelectGoods();
        int size = selectGoods.size();
        mBinding.ivCheck.setSelected(size == totalGoods);
        if (size == 0) {
            infoBean = new CartTotalInfoBean(0.0, 0, 0.0, 0.0, 0.0);
            updateDiscount();
            return;
        }
        mPresenter.getCartTotalInfo(selectGoods);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Signing in shows loading, reloads and brings back the checkout bar and edit text.
        if (MMKVUtils.INSTANCE.isLogin()) {
            showLoadingView();
            mPresenter.getCartList();
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.navigationBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            // Resetting the shown-content flag means a later load failure shows the error view
            // instead of only a toast.
            setShowedContent(false);
            MMKVUtils.INSTANCE.logout();
            showEmptyView("");
            mBinding.navigationBar.getRightTextView().setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llBottomEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Adds price times quantity over the flagged products. Selecting 2 at 12.5 and 1 at 3.0 gives
     * 28.0. An empty adapter gives 0.
     */
    private double getOrderAccount() {
        double account = 0;
        if (adapter.getItemCount() > 0) {
            List<CartBean> data = adapter.getData();
            for (CartBean cartBean : data) {
                if (cartBean.getCarts() == null) {
                    continue;
                }
                for (CarProductBean carProductBean : cartBean.getCarts()) {
                    if (carProductBean.getSelected()) {
                        account += (carProductBean.getPrice() * carProductBean.getQuantity());
                    }
                }
            }
        }
        return account;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
        // Caches the login state at each resume.
        isLogin = MMKVUtils.INSTANCE.isLogin();
        // The checkout bar comes back only when both bottom bars are hidden and the user is signed
        // in, so an open edit bar is left alone.
        if (mBinding.llBottom.getVisibility() == View.GONE && mBinding.llBottomEdit.getVisibility() == View.GONE && MMKVUtils.INSTANCE.isLogin()) {
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
        // The cart reloads on every resume while signed in.
        if (isLogin) {
            mPresenter.getCartList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    @Override
    public void updateCartCountSuccess(CartUpdateCountBean bean) {
        //@store-carts-goods
        if (adapter.getItemCount() > 0 && bean != null) {
            for (CartBean cartBean : adapter.getData()) {
                if (cartBean.getCarts() == null) {
                    continue;
                }
                for (CarProductBean carProductBean : cartBean.getCarts()) {
                    if (carProductBean.getId().equals(bean.getCid())) {
                        carProductBean.setQuantity(bean.getSum());
                    }
                }
            }
            mPresenter.getCartTotalInfo(getSelectGoods());
        }
        // The list is redrawn even when the adapter is empty or the bean is null.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delCarSuccess(String msg, List<String> cids) {
        // The toast and loading screen come first, and the list reload follows.
        showToastMsg(msg);
        showLoadingView();
        //删除后要清理选中项,否则影响加载购物车数据
        selectedIds.clear();
        //将全选设置为false，防止是全选之后的清空
        if (mBinding.ivCheckDel.isChecked()) {
            // selectedIds was just cleared, so this condition is always false and the delete-mode
            // select-all box is unchecked. Setting it also fires the checkedChanges listener,
            // which clears the selection and totals.
            mBinding.ivCheckDel.setChecked(selectedIds.size() == adapter.getData().size() && adapter.getData().size() > 0);
        }
        //先清空后刷新
        adapter.getData().clear();
        mPresenter.getCartList();
    }

    @Override
    public void showTotalInfo(CartTotalInfoBean bean) {
        // Stores the presenter's totals and redraws the bottom bar.
        infoBean = bean;
        updateDiscount();
    }

    /**
     * The discount is totalGoodsPrice minus totalPrice, so 100.0 and 85.5 show a discount of 14.5
     * and a total of 85.5, both formatted by TFUtils.formatPriceVal.
     */
    private void updateDiscount() {
        if (infoBean == null) {
            mBinding.tvDetail.setText("优惠减￥0  优惠明细");
            mBinding.tvTotal.setText(TFUtils.formatPriceVal(0.00));
        } else {
            String discount = TFUtils.formatPriceVal(infoBean.getTotalGoodsPrice() - infoBean.getTotalPrice());
            mBinding.tvDetail.setText("优惠减￥" + discount + "  " + "优惠明细");
            mBinding.tvTotal.setText(TFUtils.formatPriceVal(infoBean.getTotalPrice().doubleValue()));
        }
    }
}
