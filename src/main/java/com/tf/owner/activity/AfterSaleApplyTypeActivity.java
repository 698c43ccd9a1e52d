/*
 * Lets the user choose an after-sale type for one item of an order that arrives as JSON in the
 * "bean" extra, picked by the "index" extra. initView shows the item's image, name and specs. It
 * then makes visible the cards whose type codes (0, 1 or 2) come from one of three places: the
 * "types" extra, an "infoBean" extra, or the presenter's doFindGoodsInfo reply delivered through
 * setAfterSaleTypeData. In select mode, set by the "isSelect" extra, tapping a card hands the type
 * back to the caller. Otherwise toApply opens AfterSaleApplyActivity with the order JSON, the
 * index and any cached infoBean, then closes this screen.
 */
package com.tf.owner.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivityAfterSaleApplyTypeBinding;
import com.tf.owner.mvp.contract.AfterSaleTypeContract;
import com.tf.owner.mvp.presenter.AfterSaleTypePresenter;
import com.normeno.api.Api;
import com.normeno.api.bean.AfterSaleGoodsInfoBean;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.ItemSpecBean;
import com.normeno.api.bean.OrderBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

/**
 * 选择售后类型
 */
public class AfterSaleApplyTypeActivity extends BaseActivity<AfterSaleTypeContract.View,
        AfterSaleTypeContract.Presenter, ActivityAfterSaleApplyTypeBinding> implements AfterSaleTypeContract.View {

    /**
     * Set from the "infoBean" extra or by setAfterSaleTypeData. When it is non-null, toApply
     * forwards it to the apply form as JSON.
     */
    private AfterSaleGoodsInfoBean infoBean;

    @Override
    public void initView() {

        String json = getIntent().getStringExtra("bean");
        // A missing index defaults to 0, the first item. An index at or past the list size skips
        // all item display and the type lookup, because of the size check below.
        int index = getIntent().getIntExtra("index", 0);

        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());
        // Card-to-code mapping is refund 0, goods refund 2 and exchange 1. showItems matches the
        // same codes.
        addClick(mBinding.cardRefund, unit -> {
            toApply(0, index, json);
        });
        addClick(mBinding.cardGoodsRefund, unit -> {
            toApply(2, index, json);
        });
        addClick(mBinding.cardExchange, unit -> {
            toApply(1, index, json);
        });

        if (!TextUtils.isEmpty(json)) {
            OrderBean orderBean = GsonUtils.INSTANCE.fromJson(json, OrderBean.class);
            if (orderBean != null && orderBean.getGoodlist() != null) {
                if (orderBean.getGoodlist().size() > index) {
                    GoodsItem goodsItem = orderBean.getGoodlist().get(index);
                    GlideHelper.INSTANCE.loadImage(mBinding.picProduct, Api.INSTANCE.getPicUrl(goodsItem.getPhotoPath()), R.mipmap.ic_default);

                    mBinding.tvName.setText(goodsItem.getGname());

                    // In select mode the allowed types come straight from the caller's "types"
                    // extra. Otherwise they are requested by the item's getSuoId and arrive later
                    // in setAfterSaleTypeData.
                    if (isSelect()) {
                        List<Integer> canAfterSaleType = getIntent().getIntegerArrayListExtra("types");
                        showItems(canAfterSaleType);
                    } else {
                        mPresenter.doFindGoodsInfo(goodsItem.getSuoId());
                    }

                    List<ItemSpecBean> norms = goodsItem.getNorms();
                    if (norms != null) {
                        // The prefix is written only while the builder is empty, and a separator
                        // goes before each later spec. For example, norms (颜色, 红) and (尺码, L) give
                        // "已选：颜色 红，尺码 L".
                        StringBuilder specValue = new StringBuilder();
                        for (ItemSpecBean spec : norms) {
                            if (TextUtils.isEmpty(specValue.toString())) {
                                specValue.append("已选：");
                            } else {
                                specValue.append("，");
                            }
                            specValue.append(spec.getKey()).append(" ").append(spec.getValue());
                        }
                        mBinding.tvSpecs.setText(specValue.toString());
                    }
                }
            }
        }

        // This runs after the order branch, so an "infoBean" extra whose getDingdan is non-null
        // also shows its types. Because showItems only turns cards on, types from both sources add
        // up.
        String infoJson = getIntent().getStringExtra("infoBean");
        if (!TextUtils.isEmpty(infoJson)) {
            infoBean = GsonUtils.INSTANCE.fromJson(infoJson, AfterSaleGoodsInfoBean.class);
            if (infoBean != null && infoBean.getDingdan() != null) {
                showItems(infoBean.getCanAftersaleType());
            }
        }
    }

    /**
     * Each code 0, 1 or 2 makes its card visible; other codes and a null list are ignored. Nothing
     * is hidden here, so repeated calls can only add visible cards.
     */
    private void showItems(List<Integer> canAfterSaleType) {
        if (canAfterSaleType != null) {
            for (Integer integer : canAfterSaleType) {
                if (integer == 0) {
                    mBinding.cardRefund.setVisibility(View.VISIBLE);
                } else if (integer == 1) {
                    mBinding.cardExchange.setVisibility(View.VISIBLE);
                } else if (integer == 2) {
                    mBinding.cardGoodsRefund.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void toApply(int type, int index, String json) {
        // Select mode returns the chosen code as "selectType" with RESULT_OK instead of opening
        // the form.
        if (isSelect()) {
            Intent intent = new Intent();
            intent.putExtra("selectType", type);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }

        Intent intent = new Intent(this, AfterSaleApplyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        if (!TextUtils.isEmpty(json)) {
            intent.putExtra("bean", json);
        }
        if (infoBean != null) {
            intent.putExtra("infoBean", GsonUtils.INSTANCE.toJson(infoBean));
        }
        // Finishing after the start removes this chooser from the back stack, so leaving the form
        // does not return here.
        startActivity(intent);
        finish();
    }

    /**
     * The flag is read from the launching intent on every call.
     */
    private boolean isSelect() {
        return getIntent().getBooleanExtra("isSelect", false);
    }

    @Override
    protected AfterSaleTypeContract.Presenter createPresenter() {
        return new AfterSaleTypePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_apply_type;
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    public void setAfterSaleTypeData(AfterSaleGoodsInfoBean bean) {
        // Cached so that a later toApply passes the fetched info on to the form.
        infoBean = bean;
        showItems(bean.getCanAftersaleType());
    }
}
