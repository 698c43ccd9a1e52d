/*
 * Shows a form for requesting after-sale service on one goods line of an order and submits it
 * through the presenter. initView reads the order JSON and goods index from the intent, fills the
 * product card, wires the reason and specification dialogs, and applies the request type through
 * initType. initType asks the presenter for reasons and, for type 1, goods attributes; the
 * presenter answers through the update callbacks that fill those dialogs. The address comes from
 * the infoBean extra and can be edited on a routed page, which writes back into the same address
 * object that getApplyData sends. Photo paths are kept in pics and mirrored into three fixed image
 * slots.
 */
package com.tf.owner.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tf.owner.R;
import com.tf.owner.databinding.ActivityAfterSaleApplyBinding;
import com.tf.owner.dialog.BottomAttrDialog;
import com.tf.owner.dialog.BottomReasonDialog;
import com.tf.owner.mvp.contract.AfterSaleApplyContract;
import com.tf.owner.mvp.presenter.AfterSaleApplyPresenter;
import com.tf.owner.utils.GlideEngine;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.AddressBean;
import com.normeno.api.bean.AddressEditBean;
import com.normeno.api.bean.AddressObjBean;
import com.normeno.api.bean.AfterSaleGoodsInfoBean;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleReasonBean;
import com.normeno.api.bean.GoodsAttrBean;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.ItemSpecBean;
import com.normeno.api.bean.OrderBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.BiCallback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the contract view so the presenter can push reasons, goods attributes, an address and
 * the created after-sale record back into this screen.
 */
public class AfterSaleApplyActivity extends BaseActivity<AfterSaleApplyContract.View, AfterSaleApplyContract.Presenter, ActivityAfterSaleApplyBinding> implements AfterSaleApplyContract.View {
    private BottomReasonDialog reasonDialog;
    private BottomAttrDialog attrDialog;
    /**
     * Parsed from the bean extra; it stays null when that extra is missing, which blocks
     * submission.
     */
    private OrderBean orderBean;
    /**
     * Goods line chosen by the index extra; it stays null when the index is out of range, leaving
     * the product card empty.
     */
    private GoodsItem goodsItem;
    /**
     * Request type code: 0, 1 and 2 select a label in getTypeText, and only 1 switches to the
     * exchange layout with address and specification.
     */
    private int type;
    /**
     * Specification picked in the attribute dialog; required for type 1 and sent as
     * newgoodsnormsidattr when set.
     */
    private GoodsAttrBean goodsAttrBean;
    /**
     * Image paths in display order; index i pairs with image slot i and close button i for the
     * first three.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Order details from the infoBean extra; its address object is the one that gets edited and
     * submitted.
     */
    private AfterSaleGoodsInfoBean infoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_apply;
    }

    /**
     * create presenter
     */
    @Override
    protected AfterSaleApplyContract.Presenter createPresenter() {
        return new AfterSaleApplyPresenter();
    }

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), it -> {
            finish();
        });

        String orderJson = getIntent().getStringExtra("bean");
        // The index defaults to 0, so with no index extra the first goods line is used.
        int index = getIntent().getIntExtra("index", 0);
        if (!TextUtils.isEmpty(orderJson)) {
            orderBean = GsonUtils.INSTANCE.fromJson(orderJson, OrderBean.class);
            if (orderBean != null) {
                List<GoodsItem> goodsList = orderBean.getGoodlist();
                // Guards both a missing list and an index past its end; for example, index 2 with
                // two goods leaves goodsItem null.
                if (goodsList != null && goodsList.size() > index) {
                    goodsItem = goodsList.get(index);
                    GlideHelper.INSTANCE.loadImage(mBinding.picProduct, Api.INSTANCE.getPicUrl(goodsItem.getPhotoPath()), R.mipmap.ic_default);
                    mBinding.tvName.setText(goodsItem.getGname());
                    List<ItemSpecBean> norms = goodsItem.getNorms();
                    if (norms != null) {
                        StringBuilder builder = new StringBuilder();
                        for (ItemSpecBean specBean : norms) {
                            // The separator goes only between entries: the pairs (Color, Red) and
                            // (Size, M) become "Color Red，Size M".
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append("，");
                            }
                            builder.append(specBean.getKey()).append(" ").append(specBean.getValue());
                        }
                        mBinding.tvSpecs.setText(builder.toString());
                    }
                }
            }
        }


        // Both dialogs must exist before initType runs, because the presenter callbacks fill them
        // with reasons and attributes.
        reasonDialog = new BottomReasonDialog(this);
        reasonDialog.setOnConfirmListener(reasonBean -> {
            if (reasonBean == null) return;
            mBinding.tvReason.setText(reasonBean.getContent());
        });
        attrDialog = new BottomAttrDialog(this);
        attrDialog.setOnConfirmListener(new BottomAttrDialog.OnAttrListener() {
            @Override
            public void onConfirm(GoodsAttrBean bean, String label) {
                goodsAttrBean = bean;
                mBinding.tvSpec.setText(label);
            }
        });
        // Receives null when no goods line was resolved.
        attrDialog.setGoods(goodsItem);

        addClick(mBinding.tvReason, o -> {
            reasonDialog.show();
        });
        addClick(mBinding.tvSpec, o -> {
            attrDialog.show();
        });
        addClick(mBinding.cardAddress, o -> {
            // Editing needs the order details from infoBean; without them the tap does nothing.
            if (infoBean == null) return;
            if (infoBean.getDingdan() == null) return;
            String json = GsonUtils.INSTANCE.toJson(infoBean.getDingdan().getAddressObj());
            Router.with(this)
                    .host("main")
                    .path("hybrid")
                    .putString("INTENT_HYBRID_HTML", "modifyAddressPage")
                    .putString("INTENT_HYBRID_DATA", json)
                    .requestCode(123)
                    .forwardForResult(new BiCallback<ActivityResult>() {
                        @Override
                        public void onSuccess(RouterResult result, ActivityResult activityResult) {
                            // Only result code 1 is handled; other codes and the error and cancel
                            // callbacks leave the address as it was.
                            if (activityResult.requestCode == 123) {
                                if (activityResult.resultCode == 1) {
                                    String jsonStr = activityResult.data.getStringExtra("json");
                                    if (TextUtils.isEmpty(jsonStr)) return;
                                    AddressEditBean bean = GsonUtils.INSTANCE.fromJson(jsonStr, AddressEditBean.class);
                                    if (bean == null) return;
                                    AddressBean addressBean = new AddressBean("", bean.getZipcode(), bean.getConsignee(),
                                            bean.getProvinceLabel(), bean.getCityLabel(), bean.getStreetLabel(),
                                            bean.getDistrict(), bean.getDetailedAddress(), bean.getTelephone(), "", "");
                                    setAddressInfo(addressBean);
                                    // Copies the edited values into infoBean's shared address
                                    // object, so the commit check sees it and getApplyData sends
                                    // the new address rather than the original.
                                    AddressObjBean addressObjBean = getAddressObj();
                                    if (addressObjBean != null) {
                                        addressObjBean.setProvince(addressBean.getProvince());
                                        addressObjBean.setCity(addressBean.getCity());
                                        addressObjBean.setStreet(addressBean.getStreet());
                                        addressObjBean.setDistrict(addressBean.getDistrict());
                                        addressObjBean.setDetailedAddress(addressBean.getDetailedAddress());
                                        addressObjBean.setTelephone(addressBean.getTelephone());
                                        addressObjBean.setConsignee(addressBean.getConsignee());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(RouterErrorResult errorResult) {

                        }

                        @Override
                        public void onCancel(RouterRequest request) {

                        }
                    });
        });
        // This must run after goodsItem is set. Non-exchange types show goodsItem's price; with no
        // goods line the price stays blank.
        type = getIntent().getIntExtra("type", 0);
        initType(type);
        String infoBeanJson = getIntent().getStringExtra("infoBean");
        if (!TextUtils.isEmpty(infoBeanJson)) {
            infoBean = GsonUtils.INSTANCE.fromJson(infoBeanJson, AfterSaleGoodsInfoBean.class);
            if (infoBean != null) {
                if (infoBean.getDingdan() != null) {
                    // The displayed text comes from the order's address JSON string, while
                    // submission reads the separate address object; both live under dingdan.
                    AddressBean bean = GsonUtils.INSTANCE.fromJson(infoBean.getDingdan().getAddress(), AddressBean.class);
                    setAddressInfo(bean);
                }
            }
        }
        addClick(mBinding.tvCommit, o -> {
            // Checks run in the order reason, address, specification, and only the first failure
            // is shown. A reason counts only once a bean is selected in the dialog, not from the
            // label text.
            if (reasonDialog.getSelectedBean() == null) {
                showToastMsg("请选择原因");
                return;
            }
            // Address and specification are demanded only for type 1; the other types submit
            // without them.
            if (type == 1
                    && getAddressObj() == null
            ) {
                showToastMsg("请填写地址");
                return;
            }
            if (type == 1
                    && goodsAttrBean == null) {
                showToastMsg("请选择规格");
                return;
            }
            // getApplyData dereferences orderBean and goodsItem, so nothing is sent without them.
            if (orderBean != null && goodsItem != null) {
                mPresenter.doAfterSaleApply(getApplyData(goodsItem), pics);
            }
        });

        // Reopens the type picker with this screen's original extras plus isSelect; its choice
        // returns through onActivityResult with request code 101.
        addClick(mBinding.tvType, o -> {
            Intent intent = new Intent(this, AfterSaleApplyTypeActivity.class);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.putExtra("isSelect", true);
            startActivityForResult(intent, 101);
        });

        addClick(mBinding.llCamera, o -> {
            toPicImg();
        });
        // Removing by index shifts later photos left, and updatePicList redraws all slots: closing
        // slot 1 of [a, b, c] leaves [a, c] in slots 0 and 1 and shows the camera again.
        addClick(mBinding.ivClose0, o -> {
            if (pics.size() > 0) {
                pics.remove(0);
                updatePicList();
            }
        });
        addClick(mBinding.ivClose1, o -> {
            if (pics.size() > 1) {
                pics.remove(1);
                updatePicList();
            }
        });
        addClick(mBinding.ivClose2, o -> {
            if (pics.size() > 2) {
                pics.remove(2);
                updatePicList();
            }
        });
    }

    /**
     * Returns null when infoBean or its order details are absent, which makes a type 1 submission
     * fail the address check.
     */
    final AddressObjBean getAddressObj() {
        if (infoBean == null) return null;
        if (infoBean.getDingdan() == null) return null;
        return infoBean.getDingdan().getAddressObj();
    }

    /**
     * The address text concatenates province, city, district, street and detail with no separator.
     */
    final void setAddressInfo(AddressBean bean) {
        if (bean == null) return;
        mBinding.tvPhone.setText(bean.getTelephone());
        mBinding.tvContact.setText(bean.getConsignee());
        mBinding.tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet() + bean.getDetailedAddress());
    }

    private void toPicImg() {
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle();
        cropParameterStyle.isChangeStatusBarFontColor = false;
        cropParameterStyle.cropTitleBarBackgroundColor = Color.parseColor("#000000");
        cropParameterStyle.cropStatusBarColorPrimaryDark = Color.parseColor("#000000");
        cropParameterStyle.cropTitleColor = Color.parseColor("#FFFFFF");
        // Limits the gallery to the free slots out of three; for example, two existing photos
        // allow one more. The camera tile that opens this is hidden once three are held.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3 - pics.size())
                .isEnableCrop(false)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            for (LocalMedia localMedia : result) {
                                // Stores the compressed path, since compression is enabled above.
                                pics.add(localMedia.getCompressPath());
                            }
                            updatePicList();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds the request body as a JSON string. aftersaletype carries the text label from
     * getTypeText rather than the numeric type, and renum and aftersaleprice come from the whole
     * goods line.
     */
    private String getApplyData(GoodsItem goodsItem) {
        String desc = mBinding.etDesc.getText().toString();
        JsonObject object = new JsonObject();
        object.addProperty("renum", goodsItem.getNum());
        object.addProperty("explain", desc);
        object.addProperty("aftersaletype", getTypeText(type));
        object.addProperty("orderid", orderBean.getId());
        object.addProperty("ordergoodsid", goodsItem.getSuoId());
        object.addProperty("aftersaleprice", goodsItem.getGprice());
        // Optional keys are omitted rather than sent empty: the reason, the new specification and
        // the address fields each appear only when present.
        if (reasonDialog.getSelectedBean() != null)
            object.addProperty("reason", reasonDialog.getSelectedBean().getContent());
        if (goodsAttrBean != null) {
            object.addProperty("newgoodsnormsidattr", goodsAttrBean.getId());
        }
        AddressObjBean objBean = getAddressObj();
        if (objBean != null) {
            object.addProperty("province", objBean.getProvince());
            object.addProperty("city", objBean.getCity());
            object.addProperty("district", objBean.getDistrict());
            object.addProperty("street", objBean.getStreet());
            object.addProperty("detailedAddr", objBean.getDetailedAddress());
            object.addProperty("phone", objBean.getTelephone());
            object.addProperty("consignee", objBean.getConsignee());
        }
        return object.toString();
    }

    /**
     * Hides all six slot views first so removed photos disappear, then shows one image and one
     * close button per path.
     */
    private void updatePicList() {
        mBinding.ivPic0.setVisibility(View.GONE);
        mBinding.ivPic1.setVisibility(View.GONE);
        mBinding.ivPic2.setVisibility(View.GONE);
        mBinding.ivClose0.setVisibility(View.GONE);
        mBinding.ivClose1.setVisibility(View.GONE);
        mBinding.ivClose2.setVisibility(View.GONE);
        int count = pics.size();
        // The camera tile stays visible until three photos are held.
        mBinding.llCamera.setVisibility(count < 3 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < count; i++) {
            String path = pics.get(i);
            ImageView imageView;
            if (i == 0) {
                mBinding.ivPic0.setVisibility(View.VISIBLE);
                mBinding.ivClose0.setVisibility(View.VISIBLE);
                imageView = mBinding.ivPic0;
            } else if (i == 1) {
                mBinding.ivPic1.setVisibility(View.VISIBLE);
                mBinding.ivClose1.setVisibility(View.VISIBLE);
                imageView = mBinding.ivPic1;
            } else {
                mBinding.ivPic2.setVisibility(View.VISIBLE);
                mBinding.ivClose2.setVisibility(View.VISIBLE);
                imageView = mBinding.ivPic2;
            }
            GlideHelper.INSTANCE.loadPathImage(imageView, path);
        }
    }

    /**
     * Called at start and again when the type changes; it switches the layout, reloads reasons for
     * the new label and relabels the headings.
     */
    private void initType(int type) {
        String typeStr = getTypeText(type);
        // Type 1 swaps the price row for the address and exchange cards and loads attributes for
        // the goods id. Other codes, including unknown ones, use the price layout.
        if (type == 1) {
            if (goodsItem != null) {
                mPresenter.doGetGoodsAttr(goodsItem.getGid());
            }
            mBinding.tvApplyPrice.setVisibility(View.GONE);
            mBinding.tvPrice.setVisibility(View.GONE);
            mBinding.cardAddress.setVisibility(View.VISIBLE);
            mBinding.cardExchange.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvApplyPrice.setVisibility(View.VISIBLE);
            mBinding.tvPrice.setVisibility(View.VISIBLE);
            mBinding.cardAddress.setVisibility(View.GONE);
            mBinding.cardExchange.setVisibility(View.GONE);
            if (goodsItem != null) {
                mBinding.tvPrice.setText(TFUtils.formatPrice(goodsItem.getGprice()));
            }
        }
        // Reasons are fetched by label, so an unknown type asks with an empty string.
        mPresenter.doGetAfterSaleReason(typeStr);
        mBinding.tvType.setText(typeStr);
        mBinding.tvProductName.setText(typeStr + "商品");
        mBinding.tvInfoName.setText(typeStr + "信息");
        mBinding.tvApplyReason.setText(typeStr + "原因");

        mBinding.navigationBar.getCenterTextView().setText("申请" + typeStr);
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
    public void updateAfterSaleReason(List<AfterSaleReasonBean> data) {
        reasonDialog.setData(data);
    }

    @Override
    public void updateGoodsAttr(List<GoodsAttrBean> data) {
        attrDialog.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the type picker; a missing selectType reads as 0.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            int selectType = data.getIntExtra("selectType", 0);
            // Only an actual change resets state: the old type's reasons are cleared and
            // deselected, so the user must pick again before submitting.
            if (selectType != type) {
                type = selectType;
                initType(selectType);
                mBinding.tvReason.setText("请选择退款原因");
                reasonDialog.clearData();
                reasonDialog.setSelectedBean(null);
            }
        }

        // Request code 102 returns a JSON map whose keys are image paths; its values are not read.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            String json = data.getStringExtra("android.intent.extra.RETURN_RESULT");
            if (!TextUtils.isEmpty(json)) {
                Type mapType = new TypeToken<LinkedHashMap<String, Integer>>() {
                }.getType();
                LinkedHashMap<String, Integer> map = GsonUtils.INSTANCE.fromJson(json, mapType);
                if (map != null && map.size() > 0) {
                    Set<Map.Entry<String, Integer>> set = map.entrySet();
                    for (Map.Entry<String, Integer> entry : set) {
                        String url = entry.getKey();
                        // An empty key stops processing of this entry and every later one, keeping
                        // the photos already added.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        pics.add(url);
                        updatePicList();
                    }
                }
            }
        }
    }

    @Override
    public void toAfterSaleDetail(AfterSaleListBean listBean) {
        AfterSaleDetailActivity.toAfterSaleDetail(this, listBean);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Deletes the picture selector's cache directory files when the screen is destroyed.
        PictureFileUtils.deleteAllCacheDirFile(this);
        super.onDestroy();
    }

    @Override
    public void setAddress(@org.jetbrains.annotations.Nullable AddressObjBean addressObjBean, String addressJson) {
        if (!TextUtils.isEmpty(addressJson)) {
            AddressBean bean = GsonUtils.INSTANCE.fromJson(addressJson, AddressBean.class);
            setAddressInfo(bean);
        }
    }

    /**
     * Maps 0, 1 and 2 to their labels; any other value yields an empty label.
     */
    private String getTypeText(int type) {
        String typeStr = "";
        if (type == 2) {
            typeStr = "退款退货";
        } else if (type == 0) {
            typeStr = "仅退款";
        } else if (type == 1) {
            typeStr = "换货";
        }
        return typeStr;
    }
}
