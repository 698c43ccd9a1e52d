package com.tf.owner.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tf.owner.R;
import com.tf.owner.adapter.base.RecyclerAdapter;
import com.tf.owner.adapter.base.RvViewHolder;
import com.tf.owner.databinding.ActivityMemberRegisterBinding;
import com.tf.owner.mvp.contract.MemberRegisterContract;
import com.tf.owner.mvp.presenter.MemberRegisterPresenter;
import com.tf.owner.utils.GlideEngine;
import com.tf.owner.utils.TFUtils;
import com.tf.owner.view.DropDownPopup;
import com.normeno.api.Api;
import com.normeno.api.bean.CardType;
import com.normeno.api.body.VipAddNewBody;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.GsonUtils;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves two modes: new registration (referrer, SMS code and both ID images required) and editing
 * existing member data passed in as JSON, where edits are returned to the caller via a result
 * rather than sent.
 */
public class MemberRegisterActivity extends BaseActivity<MemberRegisterContract.View, MemberRegisterContract.Presenter, ActivityMemberRegisterBinding> implements MemberRegisterContract.View {

    private DropDownPopup popup;
    private AlertDialog pictureDialog;
    //是否选择的是背面图片
    private Boolean isBackImage = false;
    /**
     * Local file paths of the chosen ID card images; empty means none chosen, which blocks a new
     * registration.
     */
    private String idCardFrontStr = "", idCardBackStr = "";
    /**
     * Filled by doCheckCode and read by codeChcekResultWithSuccess, so the code check must always
     * follow a doCheckCode that passed validation.
     */
    private Map params = new HashMap();
    private RecyclerAdapter<CardType> cardAdapter;
    private CardType selectCardType;

    //是否修改,如果会员信息不为空, 则为修改
    private Boolean hasModify = false;
    /**
     * Member data from INTENT_JSON; stays empty in registration mode.
     */
    Map defaultVipInfo = new HashMap<>();

    @Override
    public void initData() {
        super.initData();

        String defaultDataStr = getIntent().getStringExtra("INTENT_JSON");
        if (!TextUtils.isEmpty(defaultDataStr)) {
            Log.e("str==>", defaultDataStr);
            // Gson parses a JSON object into a Map, so numeric values come back as Double and
            // toString on them yields forms like "12.0".
            defaultVipInfo = new Gson().fromJson(defaultDataStr, Map.class);
            // Any key at all switches to edit mode; an empty JSON object "{}" stays in
            // registration mode.
            hasModify = defaultVipInfo.keySet().size() > 0;
        }
        // Must run after super.initData, since the generated injector reads getIntent extras of
        // this activity.
        Component.inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_member_register;
    }

    @Override
    public void initView() {
        // Runs after initData, so hasModify is already set here.
        mBinding.navigationBar.getCenterTextView().setText(hasModify ? "会员资料" : "会员注册");
        popup = new DropDownPopup(this);
        popup.rv.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new RecyclerAdapter<CardType>(this, R.layout.item_reaseon, new ArrayList<CardType>()) {
            @Override
            public void convert(RvViewHolder holder, CardType data, int daposition) {
                holder.setText(R.id.tv_reason, data.getName());
                ImageView view = (ImageView) holder.getView(R.id.iv_check);
                // Identity comparison: only the exact CardType instance from this list shows as
                // checked.
                view.setSelected(data == selectCardType);
                holder.getConvertView().setOnClickListener(v -> {
                    selectCardType = data;
                    mBinding.tvCardType.setText(selectCardType.getName());
                    // Full refresh clears the check mark on the previously selected row.
                    notifyDataSetChanged();
                    popup.dismiss();
                });
            }
        };
        popup.rv.setAdapter(cardAdapter);
        // The result lands in updateTypeList, which preselects the first type.
        mPresenter.getCardTypeList();

        addClick(mBinding.navigationBar.getLeftImageButton(), object -> finish());
        addClick(mBinding.imgIdCardFront, object -> {
            isBackImage = false;
            onSelectedImage();
        });
        addClick(mBinding.imgIdCardBack, object -> {
            isBackImage = true;
            onSelectedImage();
        });

        // Sends the code to the referrer's phone, not the member's.
        addClick(mBinding.tvGetCode, object -> mPresenter.sendVipCode(mBinding.tvReferrerPhone.getText().toString()));
        addClick(mBinding.tvSubmit, object -> doCheckCode());
        addClick(mBinding.tvCardType, object -> {
            popup.show(mBinding.tvCardType);
            mBinding.tvCardType.setSelected(true);
        });

        popup.setDismissListener(() -> mBinding.tvCardType.setSelected(false));
        initDefaultVipInfoData();
    }

    /**
     * Edit mode only. Throws if registername, idcardnumber, idcard1 or idcard2 is missing, since
     * get returns null before toString.
     */
    private void initDefaultVipInfoData() {
        if (hasModify) {
            //修改资料时隐藏推荐人相关的信息
            mBinding.tvReferrerName.setVisibility(View.GONE);
            mBinding.tvReferrerPhone.setVisibility(View.GONE);
            mBinding.tvReferrerPhoneCode.setVisibility(View.GONE);
            mBinding.tvGetCode.setVisibility(View.GONE);

            mBinding.tvMemberName.setText(defaultVipInfo.get("registername").toString());
            mBinding.tvMemberId.setText(defaultVipInfo.get("idcardnumber").toString());

            //缓存中图片没有的话, 需要加载网络图片
            String idcard1 = defaultVipInfo.get("idcard1").toString();
            //判断图片是否存在
            if (defaultVipInfo.get("idFrontPath") != null) {
                String idFrontPath = defaultVipInfo.get("idFrontPath").toString();
                if (idFrontPath.length() > 0) {
                    idCardFrontStr = idFrontPath;
                    mBinding.imgIdCardFront.setImageURI(Uri.fromFile(new File(idFrontPath)));
                } else {
                    // Memory and disk caching are off so a replaced server image is never shown
                    // stale.
                    Glide.with(this).load(Api.INSTANCE.getPicUrl(idcard1)).placeholder(R.mipmap.bg_card_back).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.imgIdCardFront);
                }
            } else {
                Glide.with(this).load(Api.INSTANCE.getPicUrl(idcard1)).placeholder(R.mipmap.bg_card_back).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.imgIdCardFront);
            }
            String idcard2 = defaultVipInfo.get("idcard2").toString();
            // Same rule as the front side, using idBackPath and idcard2.
            if (defaultVipInfo.get("idBackPath") != null) {
                String idBackPath = defaultVipInfo.get("idBackPath").toString();
                if (idBackPath.length() > 0) {
                    idCardBackStr = idBackPath;
                    mBinding.imgIdCardBack.setImageURI(Uri.fromFile(new File(idBackPath)));
                } else {
                    Glide.with(this).load(Api.INSTANCE.getPicUrl(idcard2)).placeholder(R.mipmap.bg_card_front).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.imgIdCardBack);
                }
            } else {
                Glide.with(this).load(Api.INSTANCE.getPicUrl(idcard2)).placeholder(R.mipmap.bg_card_front).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.imgIdCardBack);
            }
        }
    }

    @Override
    protected MemberRegisterContract.Presenter createPresenter() {
        return new MemberRegisterPresenter();
    }

    /**
     * Validates in screen order and stops at the first empty field with a toast. Referrer fields
     * and both images are checked only when registering.
     */
    private void doCheckCode() {
        params.clear();
        if (!hasModify) {
            if (TextUtils.isEmpty(mBinding.tvReferrerPhone.getText().toString())) {
                showToastMsg("请输入推荐人手机号码");
                return;
            }

            if (TextUtils.isEmpty(mBinding.tvReferrerPhoneCode.getText().toString())) {
                showToastMsg("请输入推荐人短信验证码");
                return;
            }

            if (TextUtils.isEmpty(mBinding.tvReferrerName.getText().toString())) {
                showToastMsg("请输入推荐人真实姓名");
                return;
            }
        }


        String memberName = mBinding.tvMemberName.getText().toString();
        if (TextUtils.isEmpty(memberName)) {
            showToastMsg("请输入本人真实姓名");
            return;
        }

        if (selectCardType == null) {
            showToastMsg("请选择证件类型");
            return;
        }

        String memberId = mBinding.tvMemberId.getText().toString();
        if (TextUtils.isEmpty(memberId)) {
            showToastMsg("请输入证件号码");
            return;
        }

        if (!hasModify) {
            if (TextUtils.isEmpty(idCardFrontStr)) {
                showToastMsg("请选择身份证正面图片");
                return;
            }
            if (TextUtils.isEmpty(idCardBackStr)) {
                showToastMsg("请选择身份证背面图片");
                return;
            }
            String recomphone = mBinding.tvReferrerPhone.getText().toString();
            String recomname = mBinding.tvReferrerName.getText().toString();
            params.put("idcardnumber", memberId);//身份证号
            params.put("recomname", recomname);//推荐人真实姓名
            params.put("recomphone", recomphone);//推荐人手机号码
            params.put("username", memberName);//姓名

            // Registration continues in codeChcekResultWithSuccess once the presenter confirms the
            // code.
            mPresenter.doCheckVipCode(recomphone, mBinding.tvReferrerPhoneCode.getText().toString());
        } else {
            doModifyVipInfo();
        }

    }

    //修改信息
    private void doModifyVipInfo() {
        // Fields not editable on this screen are copied back unchanged from defaultVipInfo,
        // missing ones as empty strings.
        Map map = new HashMap<>();
        String ordernum = getVal("ordernum");
        String idcard1 = getVal("idcard1");
        String idcard2 = getVal("idcard2");
        String idcardnumber = mBinding.tvMemberId.getText().toString();
        String organid = getVal("organid");
        String organname = getVal("organname");
        String recommend = getVal("recommend");
        String recomname = getVal("recomname");
        String registername = mBinding.tvMemberName.getText().toString();
        String reviewstatus = getVal("reviewstatus");
        // Empty unless an image was picked or restored from a local path, so the caller can tell a
        // new local image from the server one.
        String idFrontPath = idCardFrontStr;
        String idBackPath = idCardBackStr;


        map.put("ordernum", ordernum);
        map.put("idcard1", idcard1);
        map.put("idcard2", idcard2);
        map.put("idcardnumber", idcardnumber);
        map.put("organid", organid);
        map.put("organname", organname);
        map.put("recommend", recommend);
        map.put("recomname", recomname);
        map.put("registername", registername);
        map.put("reviewstatus", reviewstatus);
        map.put("idFrontPath", idFrontPath);
        map.put("idBackPath", idBackPath);

        Intent intent = new Intent();
        intent.putExtra("RegisterVipReturnParams", GsonUtils.INSTANCE.toJson(map));
        // 513 is the result code the caller is expected to check for this payload.
        setResult(513, intent);
        finish();
    }

    /**
     * Returns "" for a missing key; a key present with a null value still throws.
     */
    private String getVal(String key) {

        if (defaultVipInfo.containsKey(key)) {
            return defaultVipInfo.get(key).toString();
        } else {
            return "";
        }
    }

    private void showPictureDialog() {
        String[] dueStrings = {"相机", "相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择相机或相册");
        builder.setItems(dueStrings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // pictureDialog is the dialog built below; the click can only come after create
                // has assigned it.
                pictureDialog.dismiss();
                if (which == 0) {
                    showCamera();
                } else if (which == 1) {
                    showPhoto();
                }
            }
        });
        pictureDialog = builder.create();
        pictureDialog.show();
    }

    private void showCamera() {
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle();
        cropParameterStyle.isChangeStatusBarFontColor = false;
        cropParameterStyle.cropTitleBarBackgroundColor = Color.parseColor("#000000");
        cropParameterStyle.cropStatusBarColorPrimaryDark = Color.parseColor("#000000");
        cropParameterStyle.cropTitleColor = Color.parseColor("#FFFFFF");

        PictureSelector.create(MemberRegisterActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .setPictureCropStyle(cropParameterStyle) // 自定义裁剪主题
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is used. A result without compression is ignored,
                        // leaving the previous image and path in place.
                        if (result != null && result.size() > 0) {
                            LocalMedia media = result.get(0);
                            // isBackImage was set by whichever image view opened the picker.
                            if (isBackImage) {
                                if (media.isCompressed()) {
                                    idCardBackStr = media.getCompressPath();
                                    mBinding.imgIdCardBack.setImageURI(Uri.fromFile(new File(media.getCompressPath())));
                                }
                            } else {
                                if (media.isCompressed()) {
                                    idCardFrontStr = media.getCompressPath();
                                    mBinding.imgIdCardFront.setImageURI(Uri.fromFile(new File(media.getCompressPath())));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showPhoto() {
        PictureSelector.create(MemberRegisterActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(false)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Same handling as the camera result.
                        if (result != null && result.size() > 0) {
                            LocalMedia media = result.get(0);
                            if (isBackImage) {
                                if (media.isCompressed()) {
                                    idCardBackStr = media.getCompressPath();
                                    mBinding.imgIdCardBack.setImageURI(Uri.fromFile(new File(media.getCompressPath())));
                                }
                            } else {
                                if (media.isCompressed()) {
                                    idCardFrontStr = media.getCompressPath();
                                    mBinding.imgIdCardFront.setImageURI(Uri.fromFile(new File(media.getCompressPath())));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    private void onSelectedImage() {
        showPictureDialog();
    }

    @Override
    public void updateCountDown(String title, int countDown) {
        // Counting down disables the button; it becomes clickable again only at zero.
        mBinding.tvGetCode.setClickable(countDown == 0);
        mBinding.tvGetCode.setText(title);
    }

    /**
     * 短信验证码校验通过，可以注册会员
     */
    @Override
    public void codeChcekResultWithSuccess(String phoneMsgCode) {
        // Both paths are non-empty here because doCheckCode required them before requesting the
        // check.
        String frontCardBase64 = TFUtils.imageToBase64(idCardFrontStr);
        String backCardBase64 = TFUtils.imageToBase64(idCardBackStr);
        // selectCardType is non-null, since doCheckCode rejects a missing card type.
        VipAddNewBody body = new VipAddNewBody(selectCardType.getId(),
                params.get("idcardnumber").toString(),
                frontCardBase64,
                backCardBase64,
                params.get("recomname").toString(),
                params.get("recomphone").toString(),
                params.get("username").toString(),
                phoneMsgCode);
        mPresenter.doRegisterMember(body);
    }

    @Override
    public void updateTypeList(List<CardType> data) {
        // An empty list leaves no type selected, so submit stops at the card type check.
        if (data.size() > 0) {
            selectCardType = data.get(0);
            mBinding.tvCardType.setText(selectCardType.getName());
        }
        // Appends rather than replaces, so a second load would duplicate entries.
        cardAdapter.getData().addAll(data);
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * 提交会员信息成功，跳转到购买会员页面
     */
    @Override
    public void registerWithSuccess(String orderNmu) {
        Router.with(this)
                .host("main")
                .path("buyMember")
                .putString("orderNmu", orderNmu)
                .forward(new Callback() {
                    @Override
                    public void onCancel(RouterRequest request) {
                    }

                    @Override
                    public void onError(RouterErrorResult routerErrorResult) {
                    }

                    @Override
                    public void onEvent(RouterResult routerResult, RouterErrorResult routerErrorResult) {
                    }

                    @Override
                    public void onSuccess(RouterResult routerResult) {
                        // Closes registration only after routing succeeds; on error or cancel the
                        // screen stays open.
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Removes the picker's cached camera, crop and compressed files, which the stored image
        // paths may point to. In edit mode those paths go back to the caller, so the files stay.
        if (!hasModify) PictureFileUtils.deleteAllCacheDirFile(MemberRegisterActivity.this);
        super.onDestroy();
    }
}
