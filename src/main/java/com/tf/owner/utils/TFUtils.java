/*
 * Static helpers for the shop's screens: permission checks, WebView setup, HTML and price text,
 * Bitmap and Base64 conversion, and two home-page builders. getAreasView pairs areas into two-card
 * rows and fills each product slot through setGoodsInfo, which splits a price into a large integer
 * part and a small two-digit fraction. getGMenuBannerView cuts the menu list into pages of eight
 * with getGMenuBeanList, then hands the pages to setupGMenuViewPager to build a non-looping
 * banner. The helpers share no state apart from the imageJs script string.
 */
package com.tf.owner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tf.owner.app.R;

import com.orhanobut.logger.Logger;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.adapter.GMenuBannerAdapter;
import com.tf.owner.adapter.GMenuViewHolder;
import com.tf.owner.adapter.base.MultiViewRecycleAdapter;
import com.tf.owner.adapter.base.RvViewHolder;
import com.tf.owner.adapter.entity.QuickMultipleEntity;
import com.normeno.api.Api;
import com.normeno.api.bean.AreaBean;
import com.normeno.api.bean.AreasListData;
import com.normeno.api.bean.GMenuBean;
import com.normeno.api.bean.KeyValueBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ShopBlockBean;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TFUtils {
    /**
     * A script that sets every img element to 100% width and automatic height, for appending to
     * HTML shown in a WebView.
     */
    public static String imageJs ="<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>";
    /**
     * Below API 23 this returns true without checking. Otherwise it stops at the first permission
     * not granted; with no permissions passed it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                hasPermission = ContextCompat.checkSelfPermission(context,
                        permission) == PackageManager.PERMISSION_GRANTED;
                Log.i("PermissionUtil", "hasPermission:" + permission + " ->" + hasPermission);
                if (!hasPermission) {
                    break;
                }
            }
        }
        return hasPermission;
    }

    /**
     * Returns true only if the rationale should be shown for each permission, stopping at the
     * first that should not. Below API 23 it returns true without checking.
     */
    public static boolean canRequestPermissions(Activity activity, String... permissions) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                hasPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                Log.i("PermissionUtil", "can Permission:" + permission + " ->" + hasPermission);
                if (!hasPermission) {
                    break;
                }
            }
        }
        return hasPermission;
    }

    /**
     * Opens the system app-details settings page for this package; a null context does nothing.
     */
    public static void gotoPermissionSetting(Context context) {
        if (context != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * 根据idx排序
     */
    public static void sort(List<GMenuBean> headList) {
        if (headList == null || headList.isEmpty()) {
            return;
        }
        // Sorts in ascending idx order. A pair in which either entry or either idx is null
        // compares as equal.
        Collections.sort(headList, (entity1, entity2) -> {
            if (entity1 == null || entity2 == null || entity1.getIdx() == null || entity2.getIdx() == null) {
                return 0;
            }
            return entity1.getIdx().compareTo(entity2.getIdx());
        });
    }

    /**
     * The first constructor argument is always 2. The second is 2 only for the first block when
     * the count is odd, otherwise 1: three blocks give 2,1,1, and four give 1,1,1,1.
     */
    public static List<QuickMultipleEntity> BlockList2QuickMultipleList(List<ShopBlockBean> blocks) {
        List<QuickMultipleEntity> entities = new ArrayList<>();
        if (blocks == null || blocks.isEmpty()) return entities;
        boolean isOdd = false;
        if (blocks.size() % 2 != 0) {
            isOdd = true;
        }
        int index = 0;
        for (ShopBlockBean block : blocks) {
            entities.add(new QuickMultipleEntity(2, index == 0 && isOdd ? 2 : 1, block));
            index++;
        }
        return entities;
    }

    /**
     * Builds "key:value  " text with two trailing spaces per pair, skipping null entries and empty
     * parts. For example, color=red and size=L give "color:red  size:L  ".
     */
    public static String getSelectGoodsAttr(List<KeyValueBean> attrs) {
        String data = "";
        if (attrs == null || attrs.isEmpty()) return data;
        for (KeyValueBean kvb : attrs) {
            if (kvb == null) continue;
            if (!TextUtils.isEmpty(kvb.getKey())) {
                data += kvb.getKey() + ":";
            }
            if (!TextUtils.isEmpty(kvb.getValue())) {
                data += kvb.getValue() + "  ";
            }
        }
        return data;
    }

    /**
     * 初始化WebView配置信息
     */

    public static void initWebSettings(Context mContext, WebView webView) {
        // Turns on JavaScript, zoom, DOM storage, file access and database storage, and an app
        // cache in private directories capped at 5 MB. The cache mode is then set to
        // LOAD_NO_CACHE.
        webView.requestFocus();
        webView.setVerticalScrollBarEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        WebSettings webSettings = webView.getSettings();
        //支持DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDatabaseEnabled(true);
        // getDir creates this private directory when it is missing and returns it.
        String dir = mContext.getDir("db", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setAppCacheEnabled(true);
        String appCacheDir = mContext.getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        //最大缓存
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //缓存模式如下：
        //LOAD_CACHE_ONLY:不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT:（默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE:不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setRenderPriority and the app-cache calls above are deprecated WebView APIs.
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Replaces the whole default user agent string with this fixed value rather than appending
        // to it.
        webSettings.setUserAgentString("androidGlobal");
        //允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a page served over HTTPS load some HTTP content; the call
            // exists only from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    /**
     * Each item becomes an orange HTML bullet, a space, the item text and two non-breaking spaces.
     * For example, ["A"] gives "<font color='#FF6609'>•</font> A&nbsp;&nbsp;". A null or empty
     * list gives "".
     */
    public static String getServiceText(List<String> strList) {
        StringBuilder sbResult = new StringBuilder();
        if (strList == null || strList.isEmpty()) return sbResult.toString();
        for (String str : strList) {
            sbResult.append("<font color='#FF6609'>").append("\u2022").append("</font> ").append(str).append("&nbsp;&nbsp;");
        }
        return sbResult.toString();
    }

    /**
     * Prefixes the yuan sign to the two-decimal value, so 12.5 gives "￥12.50".
     */
    public static String formatPrice(double price) {
        return "￥" + formatPriceVal(price);
    }

    /**
     * The "0.00" pattern always prints two decimals and at least one integer digit: 0.5 gives
     * "0.50".
     */
    public static String formatPriceVal(double price) {
        return new DecimalFormat("0.00").format(price);
    }


    /**
     * Prints one decimal, so 4 gives "4.0".
     */
    public static String formatVal(double price) {
        return new DecimalFormat("0.0").format(price);
    }

    /**
     * 将位图转换为字节数组
     */

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100 still drops any alpha channel and re-encodes lossily.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * base64格式的字符串转换成位图
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }

    /**
     * imgPath原始图片路径
     */
    public static String imageToBase64(String imgPath) {
        // Returns null for an empty path or when reading fails; NO_WRAP keeps the Base64 text on
        // one line.
        String result = null;
        if (TextUtils.isEmpty(imgPath))
            return null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgPath);
            // The buffer is sized from available(), and the file is read with a single call.
            byte[] bs = new byte[fis.available()];
            fis.read(bs);
            result = Base64.encodeToString(bs, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 初始化首页专区布局
     */
    public static View getAreasView(View view, Activity activity, List<AreaBean> areaList) {
        // View type 0 maps to the top-row layout and type 1 to the other rows; both layouts must
        // contain the card and product view ids bound below.
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(0, com.tf.owner.R.layout.item_home_area_top);
        sparseIntArray.put(1, com.tf.owner.R.layout.item_home_area_part);
        List<AreasListData> listData = new ArrayList<>();
        AreaBean leftArea, rightArea;
        AreasListData row;
        int length = areaList.size();
        // Pairs areas two per row; with an odd count the last row has a null right area. For
        // example, five areas give rows (0,1), (2,3) and (4,null).
        for (int index = 0; index < length; index += 2) {
            rightArea = null;
            leftArea = areaList.get(index);
            if ((index + 1) < length) {
                rightArea = areaList.get(index + 1);
            }
            row = new AreasListData(leftArea, rightArea);
            listData.add(row);
        }

        MultiViewRecycleAdapter adapter = new MultiViewRecycleAdapter<AreasListData>(activity, sparseIntArray, listData) {
            @Override
            public void convert(RvViewHolder holder, AreasListData item, int position, int type) {
                // A null area hides its card. Otherwise the card shows the area name and fills up
                // to two product slots, with slots 0 and 1 on the left and 2 and 3 on the right.
                AreaBean leftBean = item.getLeftBean();
                if (leftBean != null) {
                    holder.getView(com.tf.owner.R.id.card_left).setVisibility(View.VISIBLE);
                    holder.setText(com.tf.owner.R.id.tv_title_left, leftBean.getName());
                    List<ProductBean> goodsList = leftBean.getGoods();
                    if (goodsList.size() > 0) {
                        TFUtils.setGoodsInfo(holder.getView(com.tf.owner.R.id.iv_product_pic0), holder.getView(com.tf.owner.R.id.tv_name0),
                                holder.getView(com.tf.owner.R.id.tv_price0), holder.getView(com.tf.owner.R.id.tv_decimal0),
                                goodsList.get(0));
                    }
                    if (goodsList.size() > 1) {
                        TFUtils.setGoodsInfo(holder.getView(com.tf.owner.R.id.iv_product_pic1), holder.getView(com.tf.owner.R.id.tv_name1),
                                holder.getView(com.tf.owner.R.id.tv_price1), holder.getView(com.tf.owner.R.id.tv_decimal1),
                                goodsList.get(1));
                    }

                    // 第三件商品只在顶部布局中显示
                    if (goodsList.size() > 2) {
                        if (type == 0) {
                            TFUtils.setGoodsInfo(holder.getView(com.tf.owner.R.id.iv_product_pic4), holder.getView(com.tf.owner.R.id.tv_name4),
                                    holder.getView(com.tf.owner.R.id.tv_price4), holder.getView(com.tf.owner.R.id.tv_decimal4),
                                    goodsList.get(2));
                        }
                    }

                    // The tap passes the area's name and wid along with true to
                    // CategoryProductsActivity.start.
                    holder.getView(com.tf.owner.R.id.card_left).setOnClickListener(v -> CategoryProductsActivity.start(activity, leftBean.getName(), leftBean.getWid(), true));
                } else {
                    holder.getView(com.tf.owner.R.id.card_left).setVisibility(View.GONE);
                }

                AreaBean rightBean = item.getRightBean();
                if (rightBean != null) {
                    holder.getView(com.tf.owner.R.id.card_right).setVisibility(View.VISIBLE);
                    holder.setText(com.tf.owner.R.id.tv_title_right, rightBean.getName());
                    List<ProductBean> goodsList = rightBean.getGoods();
                    if (goodsList.size() > 0) {
                        TFUtils.setGoodsInfo(holder.getView(com.tf.owner.R.id.iv_product_pic2), holder.getView(com.tf.owner.R.id.tv_name2),
                                holder.getView(com.tf.owner.R.id.tv_price2), holder.getView(com.tf.owner.R.id.tv_decimal2),
                                goodsList.get(0));
                    }
                    if (goodsList.size() > 1) {
                        TFUtils.setGoodsInfo(holder.getView(com.tf.owner.R.id.iv_product_pic3), holder.getView(com.tf.owner.R.id.tv_name3),
                                holder.getView(com.tf.owner.R.id.tv_price3), holder.getView(com.tf.owner.R.id.tv_decimal3),
                                goodsList.get(1));
                    }

                    holder.getView(com.tf.owner.R.id.card_right).setOnClickListener(v -> CategoryProductsActivity.start(activity, rightBean.getName(), rightBean.getWid(), true));

                } else {
                    holder.getView(com.tf.owner.R.id.card_right).setVisibility(View.GONE);
                }
            }

            @Override
            public int getCustomItemViewType(int index, int position, AreasListData item) {
                if (index == 0) return 0;
                else return 1;
            }

        };
        // Nested scrolling is turned off so this vertical list does not scroll on its own inside a
        // scrolling parent.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Loads the product image through GlideHelper, using the URL built by Api.getPicUrl and the
     * ic_default mipmap as the default image, then sets the name and the split price.
     */
    public static void setGoodsInfo(ImageView iv, TextView nameTv, TextView priceTv, TextView decimalTv, ProductBean productBean) {
        GlideHelper.INSTANCE.loadImage(iv, Api.INSTANCE.getPicUrl(productBean.getImgPath()), com.tf.owner.R.mipmap.ic_default);
        nameTv.setText(productBean.getName());
        double price = productBean.getPrice();
        // Splits the price into the integer yuan shown large and a two-digit fraction shown small.
        // For 12.05, round(1205) gives yuan 12 and fen 5, so ".05". A price like 12.999
        // rounds to 1300 cents and shows 13 and ".00".
        long cents = Math.round(price * 100);
        int yuan = (int) (cents / 100);
        int fen = (int) (cents % 100);
        // fen/10 and fen%10 always give exactly two digits, so a single-digit fen keeps its
        // leading zero.
        String decimal = "." + fen / 10 + fen % 10;
        // Only the integer yuan goes here, for example "￥12"; the fraction goes to decimalTv.
        priceTv.setText(String.format("￥%s", yuan));
        decimalTv.setText(decimal);
    }

    /**
     * 初始化功能菜单
     */
    public static View getGMenuBannerView(View view, List<GMenuBean> gMenuBeans, Lifecycle lifecycle) {
        // The indicator is shown whenever there is more than one menu item.
        List<List<GMenuBean>> gMenuBeanList = getGMenuBeanList(gMenuBeans);
        setupGMenuViewPager(view, gMenuBeanList, lifecycle,gMenuBeans.size()>1);
        return view;
    }

    /**
     * Builds a banner that neither plays automatically nor loops, is tied to the given lifecycle,
     * and colours its external indicator gray_e8 and colorMain. Each page is one list of up to
     * eight menu items rendered by GMenuBannerAdapter.
     */
    private static void setupGMenuViewPager(View headerView, List<List<GMenuBean>> gMenuBeans, Lifecycle lifecycle,boolean showIndicator) {
        IndicatorView indicatorView = headerView.findViewById(com.tf.owner.R.id.bv_indicator);
        BannerViewPager<List<GMenuBean>, GMenuViewHolder> mViewPager = headerView.findViewById(com.tf.owner.R.id.bv_top);
        mViewPager.setAutoPlay(false)
                .setCanLoop(false)
                .setAdapter(new GMenuBannerAdapter())
                .setLifecycleRegistry(lifecycle)
                .setIndicatorStyle(0)
                .setIndicatorVisibility(showIndicator ? View.VISIBLE : View.GONE)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(ContextCompat.getColor(headerView.getContext(), com.tf.owner.R.color.gray_e8), ContextCompat.getColor(headerView.getContext(), com.tf.owner.R.color.colorMain))
                .setIndicatorView(indicatorView)
                .create(gMenuBeans);
    }

    /**
     * 重新拆分列表，每页8个
     */
    private static List<List<GMenuBean>> getGMenuBeanList(List<GMenuBean> gMenuBeanList) {
        List<List<GMenuBean>> pageList = new ArrayList<>();
        // This is a ceiling division: 17 items give 2 + 1 = 3 pages holding 8, 8 and 1 items, 16
        // give exactly 2 pages, and 0 give no pages.
        int pageCount = gMenuBeanList.size() / 8 + (gMenuBeanList.size() % 8 == 0 ? 0 : 1);
        for (int i = 0; i < pageCount; i++) {
            int start = i * 8;
            int end = (i + 1) * 8;
            List<GMenuBean> listItem = new ArrayList<>();
            // Copies items from start up to end, stopping early at the end of the list so the last
            // page can be short.
            while (start < end && start < gMenuBeanList.size()) {
                GMenuBean contentBean = gMenuBeanList.get(start);
                start++;
                listItem.add(contentBean);
            }
            // Logs each page as JSON through Logger at error level.
            Logger.e("gMenuBeanList==>", GsonUtils.INSTANCE.toJson(listItem));
            pageList.add(listItem);
        }
        return pageList;
    }
}
