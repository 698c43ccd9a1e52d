package com.tf.owner.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tf.owner.R;
import com.tf.owner.adapter.ImageAdapter;
import com.tf.owner.adapter.ProductBannerAdapter;
import com.tf.owner.adapter.StarAdapter;
import com.tf.owner.databinding.ActivityProductDetailBinding;
import com.tf.owner.event.CartChangeEvent;
import com.tf.owner.mvp.contract.ProductDetailContract;
import com.tf.owner.mvp.presenter.ProductDetailPresenter;
import com.tf.owner.utils.AddressUtils;
import com.tf.owner.utils.AnimUtils;
import com.tf.owner.utils.ScreenUtils;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.CommentBean;
import com.normeno.api.bean.DetailBean;
import com.normeno.api.bean.GoodsAttributeBean;
import com.normeno.api.bean.MemberLevel;
import com.normeno.api.bean.NormBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ValueBean;
import com.normeno.api.body.FreightBody;
import com.normeno.api.body.FreightGoodsBody;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.BiCallback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterResult;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ProductDetailActivity extends BaseActivity<ProductDetailContract.View,
        ProductDetailContract.Presenter, ActivityProductDetailBinding> implements ProductDetailContract.View {

    private ProductBean data;
    private DetailBean detailBean;
    String id="";//商品id
    private String chooseText = "1件";
    private LinearLayout dialogLayout;
    private Dialog specDialog = null;
    private Map<String,String> specMap = new HashMap<>();//用于提交的最终规格
    private Map<String,String> tempSpecMap = new HashMap<>();//用于提交的临时存放规格
    private GoodsAttributeBean attributeBean;//选中的规则包含数量属性
    private GoodsAttributeBean tempAttributeBean;//选中的规则包含数量属性
    private String attrId = "";//选中的attrId
    private String addressId = "";//地址id
    private int tempCount = 1;//购物数量最小1

    @Override
    public void initView() {
        mPresenter.getProductInfo(id);
        //给appbar设置代理
        mBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int absVerticalOffset = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Fully expanded gives the transparent toolbar with gray icons; fully collapsed gives
            // a white toolbar with the title shown. Offsets in between keep whichever icons were
            // set last.
            if (0 == verticalOffset) {
                mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.core_transparent));
                mBinding.ivBack.setImageResource(R.mipmap.ic_back_gray);
                mBinding.ivShopCar.setImageResource(R.mipmap.ic_car_gray);
                mBinding.tvTitle.setVisibility(View.GONE);
                setStatusBar(R.color.white);
            } else if (absVerticalOffset >= totalScrollRange) {
                mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mBinding.ivBack.setImageResource(R.mipmap.ic_back);
                mBinding.ivShopCar.setImageResource(R.mipmap.ic_car);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                setStatusBar(R.color.black);
            }
            if (absVerticalOffset <= totalScrollRange / 2) {//当前滑动的距离 <= 此appBarLayout可滑动总距离的二分之一
                // Up to half the range, alpha rises from 0 to 255. For example, offset 75 of 300
                // gives 75/150*255 = 127. This value is replaced a few lines below.
                int progress = (int) ((float) absVerticalOffset / (totalScrollRange >> 1) * 255);
                mBinding.toolbar.setBackgroundColor(Color.argb(progress, 255, 255, 255));
            } else {//过了一半后透明度递减
                // Past half the range, alpha falls back toward 0. For example, offset 225 of 300
                // gives 75/150*255 = 127. This value is also replaced below.
                int progress = (int) ((float) (totalScrollRange - absVerticalOffset) / (totalScrollRange >> 1) * 255);
                mBinding.toolbar.setBackgroundColor(Color.argb(progress, 255, 255, 255));
            }
            // Whatever the two branches above set is overwritten here, so the toolbar alpha ends
            // up as a straight linear fade. For example, offset 150 of a 300 range gives
            // 150/300*255 = 127. If the range is 0 this divides a float by zero; the float result
            // then casts to 0 or 255.
            int progress = (int) ((float) absVerticalOffset / totalScrollRange * 255);
            mBinding.toolbar.setBackgroundColor(Color.argb(progress, 255, 255, 255));
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvPic.setLayoutManager(manager);
        mBinding.rvPic.addItemDecoration(new RecyclerItemDecoration(15, 0, 0, 0));
        mBinding.rvPic.setAdapter(imageAdapter);

        mBinding.rvSatr.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.rvSatr.setAdapter(starAdapter);

        initBanner();
        initWebView();
        initClick();

    }

    private void getGoodsIsCollect() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.getGoodsIsCollect(MMKVUtils.INSTANCE.getUser().getId(), id);
        }
    }

    private void doGoodsToggleCollect() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            // The shop id may be left out (before the product has loaded, or with no shop).
            mPresenter.doGoodsToggleCollect(MMKVUtils.INSTANCE.getUser().getId(), id,
                    data != null && data.getShop() != null ? data.getShop().getId() : null);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    private void getComments() {
        mPresenter.getCommentAll(id, 1, COMMENT_PAGE_NO);
    }

    /**
     * This maps a member level to one of four badge icons; any other value gives no badge.
     */
    private @Nullable Integer getMemberIcon(String level) {
        switch (MemberLevel.Companion.memberIcon(level)) {
            case 1:
                return R.mipmap.ic_member_1;
            case 2:
                return R.mipmap.ic_member_2;
            case 3:
                return R.mipmap.ic_member_3;
            case 4:
                return R.mipmap.ic_member_4;
            default:
                return null;

        }
    }

    private static final int COMMENT_PAGE_NO = 1;
    private ImageAdapter imageAdapter = new ImageAdapter();
    private StarAdapter starAdapter = new StarAdapter();

    @Override
    public void getCommentWithResult(@Nullable List<CommentBean> comments) {
        if (comments != null && comments.size() > 0) {
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.ivHeader.setVisibility(View.VISIBLE);
            mBinding.tvDate.setVisibility(View.VISIBLE);

            CommentBean bean = comments.get(0);
            GlideHelper.INSTANCE.loadImage(mBinding.ivHeader, Api.INSTANCE.getPicUrl(bean.getUsername().getImg()),
                    R.mipmap.ic_default);
            imageAdapter.setList(bean.getComment().getImages());
            mBinding.tvName.setText(bean.getUsername().getNickname() + "  ");
            mBinding.tvNorm.setText("规格：" + bean.getNorm());
            Integer memberIcon = getMemberIcon(bean.getUsername().getLevel());
            if (memberIcon != null) {
                mBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, memberIcon, 0);
            }
            mBinding.tvComment.setText(bean.getComment().getDescription());
            // This assumes the time string has at least 10 characters; a shorter one throws.
            mBinding.tvDate.setText(bean.getComment().getTime().substring(0, 10));
            mBinding.tvMoreComment.setText("更多评论");
            List<Integer> list = new ArrayList<>();
            // Five star slots are built: 1 up to the rating, 0 after. For example, 3 stars gives
            // 1,1,1,0,0.
            for (int i = 0; i < 5; i++) {
                if (i <= bean.getComment().getStars() - 1) {
                    list.add(1);
                } else {
                    list.add(0);
                }
            }
            starAdapter.setList(list);

            addClick(mBinding.tvMoreComment, view -> {
                goToCommentListPage();
            });
            addClick(mBinding.tvCommentRate, view -> {
                goToCommentListPage();
            });
        } else {
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.ivHeader.setVisibility(View.GONE);
            mBinding.tvDate.setVisibility(View.GONE);

        }
    }

    private void initClick() {

        addClick(mBinding.ivBack, view -> {
            finish();
        });

        addClick(mBinding.tvFav, view -> {
            doGoodsToggleCollect();
        });

        addClick(mBinding.rlTvChoose, view -> showSpecificationDialog());

        addClick(mBinding.rlDeliverLocationTime, view -> {
            onSelectedAddress();
        });

        addClick(mBinding.cardView, view -> {
            if (data != null && data.getShop() != null) {
                RouterUtils.INSTANCE.toShopHome(this, data.getShop().getId());
            }
        });

        addClick(mBinding.pdBottomShop, view -> {
            if (data != null && data.getShop() != null) {
                RouterUtils.INSTANCE.toShopHome(this, data.getShop().getId());
            }
        });

        addClick(mBinding.pdBottomContactServer, view -> {
            if (MMKVUtils.INSTANCE.isLogin()) {
                if (data != null && data.getShopAdmin() != null) {
                    mPresenter.getShopAdminInfo(data.getShopAdmin());
                }
            } else {
                RouterUtils.INSTANCE.toLogin(this);
            }
        });

        addClick(mBinding.pdBottomAdd2art, view -> {
            if (MMKVUtils.INSTANCE.isLogin()) {
                if (data != null) {
                    // Goods that have norms need a committed attribute before adding to the cart.
                    // This dereferences detailBean, which is only set once product info has
                    // arrived.
                    if (attributeBean == null&&detailBean.getNorms()!=null&&!detailBean.getNorms().isEmpty()) {
                        showToastMsg("请选择规格");
                        return;
                    }
                    mPresenter.addCart(data.getId(), tempCount, attrId, specMap);
                }
            } else {
                RouterUtils.INSTANCE.toLogin(this);
            }
        });

        addClick(mBinding.pdBottomGotoPay, view -> onBuyClick());

        addClick(mBinding.ivShopCar, view -> {
            if (MMKVUtils.INSTANCE.isLogin()) {
                Router.with(this).host("main").path("activityShoppingCart").forward();
            } else {
                RouterUtils.INSTANCE.toLogin(this);
            }
        });

    }

    private void goToCommentListPage() {
        Router.with(this).host("main").path("commentList").putString("INTENT_ID", id).forward();
    }

    private void initBanner() {
        mBinding.bvTop.setAutoPlay(true).setCanLoop(false).setAdapter(new ProductBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorVisibility(View.INVISIBLE)
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(mBinding.bvIndicator).setPageMargin(0).setRevealWidth(0).setOnPageClickListener(item -> {
                    System.out.println("================>" + item);
                }).create();
    }



    @Override
    public void initData() {
        super.initData();
        Component.inject(this);
        // The product id comes only from the intent and must be set before initView requests the
        // product.
        id = getIntent().getStringExtra("INTENT_ID");
    }

    private void initWebView() {
        TFUtils.initWebSettings(this, mBinding.webview);
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.setWebChromeClient(new MyWebViewClient());
    }

    @Override
    protected ProductDetailContract.Presenter createPresenter() {
        return new ProductDetailPresenter();
    }


    private final class MyWebViewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress bar is visible only while loading is below 100.
            if (newProgress < 100) {
                mBinding.progressHorizontal.setVisibility(View.VISIBLE);
                mBinding.progressHorizontal.setProgress(newProgress);
            } else {
                mBinding.progressHorizontal.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getFreightWithResult(@NotNull String freight) {
        mBinding.tvFreight.setText(freight + " 元");
    }

    private void setSendAddress(Map data) {
        String sendAddress = AddressUtils.getFormatAddress(data.get("province").toString(),
                data.get("city").toString(), data.get("district").toString(),
                data.get("street") != null ? data.get("street").toString() : "");
        mBinding.tvSendAddress.setText(sendAddress);
    }

    private void onSelectedAddress() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            // Only result code 476 counts as a chosen address. The result is JSON with province,
            // city, district, optional street and addressId; the first three and addressId must be
            // present, or toString throws.
            Router.with(this).host("main").path("hybrid").putString("INTENT_HYBRID_HTML", "address").requestCode(475).forwardForResult(new BiCallback.BiCallbackAdapter<ActivityResult>() {
                @Override
                public void onSuccess(RouterResult result, ActivityResult success) {
                    super.onSuccess(result, success);
                    if (success.resultCode == 476) {
                        String json = success.data.getStringExtra("webReturnParams");
                        Map data = new Gson().fromJson(json, Map.class);
                        setSendAddress(data);
                        addressId = data.get("addressId").toString();

                        // Freight is fetched only for template freight, using the current count.
                        // The fixed-freight case is shown directly in getProductInfo.
                        if (ProductDetailActivity.this.data.getDetail().getFreight().equals("模板运费")) {
                            List<FreightGoodsBody> list = new ArrayList<>();
                            list.add(new FreightGoodsBody(ProductDetailActivity.this.data.getId(), tempCount));
                            mPresenter.getFreight(new FreightBody(list, addressId));
                        }
                    }
                }
            });

        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    private void onBuyClick() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            if (data != null) {

                // Goods without norms go straight to ordering. That relies on getProductInfo
                // having preset attrId and attributeBean from the first attribute.
                if (data.getDetail().getNorms() == null || data.getDetail().getNorms().isEmpty()) {
                    goToCreateOrderPage();
                    return;
                }
                if (attributeBean == null) {
                    showSpecificationDialog();
                    return;
                }
                goToCreateOrderPage();

            }
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    /**
     * This needs attributeBean and data.getShop() to be non-null. It builds a list with one store
     * holding one goods entry; cid and freight are left empty.
     */
    private List<Map> createOrderDataWithGoods() {
        List<Map> submitData = new ArrayList<>();
        Map goods = new HashMap();
        goods.put("cid", "");
        goods.put("goodsId", id);
        goods.put("quantity", tempCount);
        goods.put("price", attributeBean.getPrice());
        goods.put("freight", "");
        goods.put("goodsName", data.getName());
        String pic = "";
        // An attribute image is preferred; otherwise the first product picture is used.
        if (attributeBean.getPic() != null&&attributeBean.getPic().length()>0) {
            pic = attributeBean.getPic();
        } else if (data.getDetail().getPics().size() > 0) {
            pic = data.getDetail().getPics().get(0);
        }

        goods.put("goodsImg", pic);
        goods.put("attrId", attrId);
        //根据key循环取value得到goodsAttr
        List goodsAttr = new ArrayList<>();
        Set<String> specKeySet = specMap.keySet();
        for (String key : specKeySet) {
            Map kvMap = new HashMap<>();
            kvMap.put("key", key);
            kvMap.put("value", specMap.get(key));
            goodsAttr.add(kvMap);
        }
        goods.put("goodsAttr", goodsAttr);

        Map store = new HashMap<>();
        store.put("store", data.getShop().getShopname());
        store.put("goods", Arrays.asList(goods));
        submitData.add(store);
        return submitData;
    }

    private void goToCreateOrderPage() {
        // The order page is never opened without an attrId.
        if (TextUtils.isEmpty(attrId)) {
            showToastMsg("attrId为空，请检查API数据是否返回正确");
            return;
        }

        Map inite = new HashMap();
        inite.put("allGoods", createOrderDataWithGoods());
        inite.put("addressId", addressId);
        Map submit = new HashMap();
        // The outer map uses integer key 0, which Gson writes as the string "0" in the JSON.
        submit.put(0, inite);
        String json = new Gson().toJson(submit);
        Log.e("inite data:", json);
        Router.with(this).host("main").path("hybrid")
                .putString("INTENT_HYBRID_HTML", "comfirmOrder")
                .putString("INTENT_HYBRID_DATA", json).forward();
    }

    private void showSpecificationDialog() {
        if (detailBean != null) {
            specDialog = new Dialog(this, R.style.pendant_dialog);
            //填充对话框的布局
            dialogLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_spec, null);
            EditText change = dialogLayout.findViewById(R.id.specification_nums);
            dialogLayout.findViewById(R.id.pop_close).setOnClickListener(v -> {
                AnimUtils.clickRotateAnim(v, view -> {
                    UiViewUtils.INSTANCE.hideSoftKeyboard(v);
                    if (specDialog != null) {
                        specDialog.dismiss();
                    }
                    tempSpecMap.clear();//需要清空的属性
                    tempAttributeBean = null;

                });
            });
            specDialog.setContentView(dialogLayout);
            //获取当前Activity所在的窗体
            Window dialogWindow = specDialog.getWindow();
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置弹出动画
            dialogWindow.setWindowAnimations(R.style.bottomDialogStyle);
            specDialog.show(); //显示对话框
            DisplayMetrics windowsManager = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(windowsManager);
            //设置宽度铺满，高度自适应
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dialog is rebuilt on each open. It must be shown and sized before the spec rows
            // are laid out, so the layout listener sees real heights.
            initProductSpecInfo(attributeBean);
            initSpecLayout(detailBean.getNorms());
            setSubmitButtonStatus();
        }
    }

    private void initProductSpecInfo(GoodsAttributeBean choosedAttr) {
        //每次更新UI都要重新获取控件
        if (dialogLayout != null) {
            ImageView productImageView = dialogLayout.findViewById(R.id.iv_product_image);
            String pic = "";
            if (choosedAttr != null && choosedAttr.getPic() != null && choosedAttr.getPic().length() >= 1) {
                pic = choosedAttr.getPic();
            } else if (data.getDetail() != null && data.getDetail().getPics().size() > 0) {
                pic = data.getDetail().getPics().get(0);
            }
            GlideHelper.INSTANCE.loadImage(productImageView, Api.INSTANCE.getPicUrl(pic),
                    R.mipmap.ic_default);

            ((TextView) dialogLayout.findViewById(R.id.tv_tv_product_price)).setText(
                    TFUtils.formatPrice(choosedAttr == null ? data.getPrice() : choosedAttr.getPrice()));
            ((TextView) dialogLayout.findViewById(R.id.tv_count)).setText(
                    choosedAttr != null ? "库存：" + choosedAttr.getNum() : "");
        }
    }

    /**
     * 已选规格和数量的显示文本
     */
    private String getChooseText(GoodsAttributeBean goodsAttribute) {
        String specText = "";
        if (goodsAttribute != null) {
            specText = (goodsAttribute.getItems().size() >= 1 ? (GsonUtils.INSTANCE.toJson(goodsAttribute.getItems()) + " ") : "") + tempCount + "件";
        }
        return specText;
    }

    private void initSpecLayout(@Nullable List<NormBean> normList) {
        if (dialogLayout != null) {
            ((EditText) dialogLayout.findViewById(R.id.specification_nums)).setText(String.valueOf(tempCount));
            // The temporary selection starts as a copy of the committed one, so closing the dialog
            // discards only the edits made since it opened.
            tempSpecMap.putAll(specMap);
            tempAttributeBean = attributeBean;
            if (normList == null || normList.isEmpty()) {
                (dialogLayout.findViewById(R.id.layout_spec_scrollView)).setVisibility(View.GONE);//滚动布局
                return;
            }
            LinearLayout layoutContent = dialogLayout.findViewById(R.id.layout_spec_content);
            // The scroll view's height can only be set after content height is known. Above a
            // third of the screen less 100px, it is clamped to a third of the screen. The listener
            // removes itself after the first pass.
            layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int layoutContentHeight = layoutContent.getHeight();
                    ScrollView layout_spec_scrollView = dialogLayout.findViewById(R.id.layout_spec_scrollView);
                    ViewGroup.LayoutParams layoutParams = layout_spec_scrollView.getLayoutParams();

                    if (layoutContentHeight > ScreenUtils.getScreenHeight() / 3 - 100) {
                        layoutParams.height = ScreenUtils.getScreenHeight() / 3;
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    layout_spec_scrollView.setLayoutParams(layoutParams);
                    layoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // When old rows are removed on reopen, content stays invisible for 150 ms before being
            // shown. On the first open it is shown with no delay.
            int delay = 0;
            if (layoutContent.getChildCount() > 0) {
                layoutContent.removeAllViews();//清除上一次的模块数据
                delay = 150;
            }
            layoutContent.setVisibility(View.INVISIBLE);//先隐藏，延时后再显示
            //模块类型
            for (NormBean normBean : normList) {
                //定义存储规格的可用字段的集合
                final List<TextView> specViews = new ArrayList<>();
                View typeView = getLayoutInflater().inflate(R.layout.layout_product_norm_item, null);
                layoutContent.addView(typeView);

                ((TextView) typeView.findViewById(R.id.spec_class_name)).setText(normBean.getName());

                int x = 0;
                int y = 0;
                int height = 0; //行高
                int max = ScreenUtils.getScreenWidth(); //控件最大宽度
                final RelativeLayout contentView = typeView.findViewById(R.id.spec_content_list);
                for (ValueBean valueBean : normBean.getValue()) {
                    View childView = getLayoutInflater().inflate(R.layout.item_product_spec, null);
                    final TextView specButton = childView.findViewById(R.id.item_spec_btn);
                    String val = valueBean.val; //规格的值
                    specButton.setText(val); //显示值
                    // Selection is restored by value text alone, so equal values under different
                    // norms all show as selected.
                    specButton.setSelected(specMap.containsValue(val));//已选中的规格显示为选中状态
                    specButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The checked flags live on the shared ValueBean objects and persist
                            // across dialog openings and product reloads. They are separate from
                            // the view's selected state.
                            if (!valueBean.checked) {
                                for (ValueBean bean : normBean.getValue()) {
                                    if (valueBean.val.equals(bean.val)) {
                                        bean.checked =!bean.checked;
                                    } else {
                                        bean.checked = false;
                                    }
                                }
                                tempSpecMap.put(normBean.getName(), valueBean.val);
                                setCheckSpec(specViews, (TextView) view);
                            } else {
                                for (ValueBean bean : normBean.getValue()) {
                                    bean.checked = false;
                                }
                                // On deselect, setCheckSpec first selects the clicked view, and
                                // the next line clears it again. The attribute lookup still runs
                                // with the norm removed.
                                if (tempSpecMap.containsKey(normBean.getName())) {
                                    tempSpecMap.remove(normBean.getName());
                                }
                                setCheckSpec(specViews, (TextView) view);
                                view.setSelected(false);
                            }
                        }
                    });
                    // The row is measured unconstrained to lay out chips by hand in the
                    // RelativeLayout. A chip that would pass screen width wraps to a new line 12px
                    // lower. The first chip's height is used as the row height for all chips.
                    childView.measure(0, 0);
                    int width = childView.getMeasuredWidth();
                    if (height <= 0) {
                        height = childView.getMeasuredHeight();
                    }
                    if (x + width > max) {
                        y += height + 12;
                        x = 0;// 换行归0
                    }
                    RelativeLayout.LayoutParams lpLabel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lpLabel.leftMargin = x;
                    lpLabel.topMargin = y;
                    lpLabel.height = height;
                    contentView.addView(childView, lpLabel);
                    x += width; // 下一个规格按钮的起始位置
                    //存储每个规格的文本view框
                    specViews.add(specButton);
                }
            }
            //延迟后进行
            layoutContent.postDelayed(() -> {
                if (dialogLayout != null) {
                    dialogLayout.findViewById(R.id.layout_spec_content).setVisibility(View.VISIBLE);//延时后重新显示
                }
            }, delay);
        }
    }

    /**
     * 根据选中的规格查找对应的商品属性
     */
    private GoodsAttributeBean setSelectSpecView() {
        GoodsAttributeBean tempBean = null;
        if (data != null && data.getGoodsAttributes() != null) {
            for (GoodsAttributeBean bean : data.getGoodsAttributes()) {
                if (bean.getItems() == null || bean.getItems().isEmpty()) {
                    continue;
                }
                int checkSize = 0;
                for (String temp : bean.getItems()) {
                    if (TextUtils.isEmpty(temp)) {
                        continue;
                    }
                    // A value counts as chosen if it appears anywhere in tempSpecMap, not only
                    // under its own norm name. Two norms that share a value text can therefore
                    // match the wrong attribute.
                    if (tempSpecMap.containsValue(temp)) {
                        checkSize += 1;
                    }
                }
                if (checkSize > 0) {
                    //如果选中的规格包含该属性的全部值则取出
                    if (checkSize == bean.getItems().size()) {
                        tempBean = bean;
                        break;
                    }
                }
            }
        }

        return tempBean;
    }

    private void setStatusBar(int colorResId) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.core_transparent)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(colorResId)
                .init();
    }

    /**
     * 设置当前选中的，取消其它的文本选中框
     */
    private void setCheckSpec(List<TextView> specViews, TextView clickTextView) {
        if (specViews != null && !specViews.isEmpty()) {
            //1. 取消其它的文本背景框
            for (TextView textView : specViews) {
                textView.setSelected(false);
            }
            //2. 设置当前选中的框
            clickTextView.setSelected(true);
        }
        tempAttributeBean = setSelectSpecView();//设置条件成立时候的属性
        initProductSpecInfo(tempAttributeBean);
    }

    private void setSubmitButtonStatus() {
        if (dialogLayout == null) {
            return;
        }
        Button btnSubmit = dialogLayout.findViewById(R.id.btn_submit);
        btnSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMain));
        EditText countEdit = dialogLayout.findViewById(R.id.specification_nums);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiViewUtils.INSTANCE.hideSoftKeyboard(v);
                // This counts chosen norms against the number of norms (none when the list is
                // null), and it needs data and its detail to be non-null. tempSpecMap holds one
                // entry per norm name, because selecting a value replaces that norm's earlier value.
                if (data.getDetail().getNorms() != null && tempSpecMap.values().size() < data.getDetail().getNorms().size()) {
                    showToastMsg("选择规格不完整，请选完整");
                    return;
                }

                if (specDialog != null) {
                    specDialog.dismiss();
                }

                // putAll merges the temporary choices into specMap. Keys deselected in the dialog
                // stay in specMap, because only tempSpecMap lost them.
                specMap.putAll(tempSpecMap);
                attributeBean = tempAttributeBean;
                // The field is set from tempCount and the +/- buttons here, and can be typed in.
                tempCount = getCount(countEdit);
                mBinding.tvChoose.setText(getChooseText(attributeBean));
                // attrId keeps its previous value when the chosen specs match no attribute, while
                // attributeBean becomes null.
                if (tempAttributeBean != null) {
                    attrId = tempAttributeBean.getId();
                }

                //临时存储的需要清空
                tempSpecMap.clear();
                tempAttributeBean = null;

            }
        });

        dialogLayout.findViewById(R.id.specification_sub).setOnClickListener(v -> {
            int nums = getCount(countEdit);
            nums -= 1;
            // The count never drops below 1.
            if (nums <= 0) {
                nums = 1;
                showToastMsg("抱歉,最低购买一件哦");
            }
            countEdit.setText(String.valueOf(nums));
        });
        //添加
        dialogLayout.findViewById(R.id.specification_add).setOnClickListener(v -> {
            int nums = getCount(countEdit);
            // With no matched attribute the cap defaults to 99; otherwise the stock number is the
            // cap. At the cap the field is set to the cap, so a count already above it is pulled
            // down to it.
            int attrNums = 99;
            if (tempAttributeBean != null) {
                attrNums = tempAttributeBean.getNum();
            }
            nums += 1;
            if (nums > attrNums) {
                showToastMsg("抱歉,不能超过最大购买数量");
            } else {
                attrNums = nums;
            }
            countEdit.setText(String.valueOf(attrNums));
        });
    }

    /** The count typed in the field; an empty or overlong entry counts as one, the least. */
    private static int getCount(EditText countEdit) {
        try {
            return Integer.parseInt(countEdit.getText().toString());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    public void getProductInfo(ProductBean bean) {

        // All selection state is reset on each load, so a previous product's specs or count never
        // carry over. attrId is not reset here.
        data = bean;
        attributeBean = null;
        tempAttributeBean = null;
        specMap.clear();
        tempCount = 1;
        //登录和未登录统一
        if (bean != null) {
            detailBean = bean.getDetail();
            mBinding.tvProductName.setText(bean.getName());
            mBinding.tvPrice.setText(TFUtils.formatPrice(bean.getPrice()));
            mBinding.tvPriceOld.setText(TFUtils.formatPrice(bean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvPriceOld);

            if (bean.getShop() != null) {
                mBinding.tvShopName.setText(bean.getShop().getShopname());
                mBinding.tvFollowNum.setText("关注度：" + bean.getShop().getAttentionnum());
                GlideHelper.INSTANCE.loadImage(mBinding.imageView, Api.INSTANCE.getPicUrl(bean.getShop().getImg()),
                        R.mipmap.ic_default);
            }

            mBinding.aboutContentTv.setText(bean.getDescription());
            mBinding.aboutContentTv.setVisibility(!TextUtils.isEmpty(bean.getDescription()) ? View.VISIBLE : View.GONE);

            if (detailBean != null) {//商品详情

                if ((detailBean.getPics() != null) && (!detailBean.getPics().isEmpty())) {
                    mBinding.bvTop.refreshData(detailBean.getPics());
                }
                if (!TextUtils.isEmpty(detailBean.getSynopsisWeb())) {
                    String html = detailBean.getSynopsisWeb() + TFUtils.imageJs;
                    mBinding.webview.loadDataWithBaseURL("https://www.mall.example/", html, "text/html", "utf-8", null);
                }

                // Freight text is compared with fixed labels, and getFreight() must be non-null.
                if (detailBean.getFreight().equals("固定运费")) {
                    mBinding.tvFreight.setText(detailBean.getFreightPrice() + "元");
                }
                //服务信息：
                mBinding.tvSpecificationInfo.setText(Html.fromHtml(TFUtils.getServiceText(detailBean.getService())));

                if (detailBean.getNorms() != null && !detailBean.getNorms().isEmpty()) {
                    mBinding.tvChoose.setText("请选择数量规格");
                } else {
                    mBinding.tvChoose.setText(chooseText);
                }
                //无规格时默认使用第一个商品属性
                if ((detailBean.getNorms() == null || detailBean.getNorms().isEmpty()) && bean.getGoodsAttributes().size() > 0
                        && bean.getGoodsAttributes().get(0).getItems().size() < 1) {
                    attrId = bean.getGoodsAttributes().get(0).getId();
                    attributeBean = bean.getGoodsAttributes().get(0);
                    tempAttributeBean = bean.getGoodsAttributes().get(0);
                }
            }
            getComments();
        }
        getGoodsIsCollect();
    }

    @Override
    public void addSuccess(String message) {
        showToastMsg(TextUtils.isEmpty(message) ? "添加购物车成功！" : message);
        EventBus.getDefault().post(new CartChangeEvent());
    }

    @Override
    public void toImSer(@NotNull String title) {
        if (data != null && data.getShopAdmin() != null) {
            // 打开与店铺客服的会话页面
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                    data.getShopAdmin(), title);
        }
    }

    @Override
    public void getGoodsCollectStatus(Boolean status) {
        mBinding.tvFav.setCompoundDrawablesWithIntrinsicBounds(0,
                status ? R.mipmap.ic_fav_selected : R.mipmap.ic_fav, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }
}
