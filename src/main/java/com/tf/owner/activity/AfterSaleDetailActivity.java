/*
 * Shows one after-sale record passed as an AfterSaleListBean extra: its progress log in a list,
 * plus the goods image, specs, price, name and shop, and lets the user submit return express
 * details. Courier choices are read from the "expressInfo.json" asset into BottomExpDialog. On
 * confirm, the chosen company code and tracking number go to the presenter's doUpdateExpress
 * together with the record id held in afterSaleId. updateExpResult then shows the reply and closes
 * the dialog. The express card is hidden when the record explicitly disallows express submission.
 */
package com.tf.owner.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tf.owner.R;
import com.tf.owner.adapter.AfterSaleProgressAdapter;
import com.tf.owner.bean.ExpressInfoBean;
import com.tf.owner.databinding.ActivityAfterSaleDetailBinding;
import com.tf.owner.dialog.BottomExpDialog;
import com.tf.owner.mvp.contract.AfterSaleDetailContract;
import com.tf.owner.mvp.presenter.AfterSaleDetailPresenter;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleProgressBean;
import com.normeno.api.bean.GoodsEntityBean;
import com.normeno.api.bean.GoodsSpecBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.List;

/**
 * 售后详情
 */
public class AfterSaleDetailActivity extends BaseActivity<AfterSaleDetailContract.View, AfterSaleDetailContract.Presenter, ActivityAfterSaleDetailBinding>
        implements AfterSaleDetailContract.View {

    /**
     * Attached to rv in initView; notifyList replaces its whole list.
     */
    AfterSaleProgressAdapter adapter = new AfterSaleProgressAdapter();

    private BottomExpDialog expDialog;

    /**
     * Stays empty when no bean extra was passed, and that empty id is what doUpdateExpress would
     * receive.
     */
    private String afterSaleId = "";

    /**
     * The receiving side reads the bean back with getSerializableExtra and casts it to
     * AfterSaleListBean.
     */
    public static void toAfterSaleDetail(Activity activity, AfterSaleListBean bean) {
        Intent intent = new Intent(activity, AfterSaleDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {

        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        Serializable serializableExtra = getIntent().getSerializableExtra("bean");
        if (serializableExtra != null) {
            AfterSaleListBean bean = (AfterSaleListBean) serializableExtra;
            afterSaleId = bean.getId();
            // The progress list and goods block are only filled when the log list is non-null.
            if (bean.getAftersaleLogList() != null) {
                notifyList(bean.getAftersaleLogList());
                GoodsEntityBean goods = bean.getDingdanGoodEntity();
                if (goods != null) {
                    GlideHelper.INSTANCE.loadImage(mBinding.picProduct, Api.INSTANCE.getPicUrl(goods.getPhotoPath()), R.mipmap.ic_default);
                    List<GoodsSpecBean> norms = goods.getNorms();
                    if (norms != null) {
                        StringBuilder specValue = new StringBuilder();
                        for (GoodsSpecBean spec : norms) {
                            // Each spec value is itself a JSON string holding "key" and "value"
                            // fields. Specs for which parsing yields null are skipped and add no
                            // separator. For example, {"key":"颜色","value":"红"} contributes "颜色 红".
                            JsonObject jsonObject = GsonUtils.INSTANCE.fromJson(spec.getValue(), JsonObject.class);
                            if (jsonObject == null) {
                                continue;
                            }
                            if (TextUtils.isEmpty(specValue.toString())) {
                                specValue.append("已选：");
                            } else {
                                specValue.append("，");
                            }
                            String key = jsonObject.get("key").getAsString();
                            String value = jsonObject.get("value").getAsString();
                            specValue.append(key).append(" ").append(value);
                        }
                        mBinding.tvSpecs.setText(specValue.toString());
                    }
                    mBinding.tvPrice.setText("实付：" + TFUtils.formatPrice(goods.getGprice()));
                    mBinding.tvName.setText(goods.getGname());
                    mBinding.tvShopName.setText(goods.getAidname());
                }
            }

            // Only an explicit false hides the card; a null flag leaves it as the layout sets it.
            if (bean.getCanSubExpress() != null && !bean.getCanSubExpress()) {
                mBinding.cardExp.setVisibility(View.GONE);
            }
        }

        // The dialog is built even when no bean was passed, so the express button always has
        // something to open.
        expDialog = new BottomExpDialog(this);
        expDialog.setOnConfirmListener(new BottomExpDialog.OnExpressInfoListener() {
            @Override
            public void onConfirm(ExpressInfoBean infoBean, String num) {
                // The tracking number is checked before the company. Either one missing shows a
                // toast and sends nothing.
                if (TextUtils.isEmpty(num)) {
                    showToastMsg("请填写快递单号");
                    return;
                }
                if (infoBean == null) {
                    showToastMsg("请选择快递公司");
                    return;
                }
                mPresenter.doUpdateExpress(afterSaleId, infoBean.getCode(), num);
            }
        });
        addClick(mBinding.tvExp, unit -> {
            if (!expDialog.isShowing()) {
                expDialog.show();
            }
        });
        // The list may be null if the asset could not be read.
        expDialog.setData(readExpressCompanies());
    }

    /**
     * Reads the whole asset line by line, joins the lines without line breaks (which JSON
     * tolerates), and parses the text through a TypeToken into a list of ExpressInfoBean. An
     * IOException is printed and gives null. The reader is closed in finally whichever way the
     * method exits.
     */
    private List<ExpressInfoBean> readExpressCompanies() {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open("expressInfo.json")));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return GsonUtils.INSTANCE.fromJson(builder.toString(), new TypeToken<List<ExpressInfoBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected AfterSaleDetailContract.Presenter createPresenter() {
        return new AfterSaleDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    public void notifyList(List<AfterSaleProgressBean> list) {
        adapter.setList(list);
    }

    @Override
    public void updateExpResult(String msg) {
        // An empty message leaves the dialog open so the user can try again.
        if (!TextUtils.isEmpty(msg)) {
            showToastMsg(msg);
            expDialog.dismiss();
        }
    }
}
