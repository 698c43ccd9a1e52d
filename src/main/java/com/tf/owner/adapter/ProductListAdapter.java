/*
 * Binds each product to a search-list row: picture, name, price split into whole and two-digit
 * decimal parts, the market price struck through, and up to three promotion lines taken from the
 * product's SpecialBean. Every tag and text pair is hidden first and shown again only for the
 * promotions this product has. Rows reused by the list therefore never keep another product's
 * tags. With no SpecialBean, all three pairs stay hidden.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemSearchProductListNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.LevelPriceBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ReducePriceBean;
import com.normeno.api.bean.SpecialBean;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

//商品列表
public class ProductListAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemSearchProductListNewBinding>> {
    public ProductListAdapter() {
        super(R.layout.item_search_product_list_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchProductListNewBinding> holder, ProductBean productBean) {
        ItemSearchProductListNewBinding binding = holder.getDataBinding();
        if (binding != null) {
            GlideHelper.INSTANCE.loadImage(binding.imageView, Api.INSTANCE.getPicUrl(productBean.getImgPath()), R.mipmap.ic_default);
            binding.tvName.setText(productBean.getName());
            double price = productBean.getPrice();
            // 先四舍五入到分，避免浮点误差（如 19.99 显示为 19.98）
            long cents = Math.round(price * 100);
            // Worked example: a price of 5.05 gives cents 505, so firstInt is 5 and secondInt is
            // 5, and the next line pads it to ".05" because the tens digit 0 is concatenated
            // before the units digit.
            int firstInt = (int) (cents / 100);
            int secondInt = (int) (cents % 100);
            String second = "." + secondInt / 10 + secondInt % 10;
            binding.tvPrice.setText(String.format("￥%s", firstInt));
            binding.tvDecimal.setText(second);
            binding.tvOldPrice.setText(String.format("￥%s", productBean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(binding.tvOldPrice);
            // A recycled row first hides the tags of the goods it showed before; this product's
            // own tags are set visible below.
            binding.tvTagLimit.setVisibility(View.GONE);
            binding.tvLimit.setVisibility(View.GONE);
            binding.tvTagReduce.setVisibility(View.GONE);
            binding.tvReduce.setVisibility(View.GONE);
            binding.tvTagLadder.setVisibility(View.GONE);
            binding.tvLadder.setVisibility(View.GONE);
            SpecialBean special = productBean.getSpecial();
            if (special != null) {
                // The limit pair appears when either a purchase quota or a minimum purchase
                // applies.
                if (special.getQuota() || special.getMinBuy()) {
                    binding.tvTagLimit.setVisibility(View.VISIBLE);
                    binding.tvLimit.setVisibility(View.VISIBLE);
                    String quota = "";
                    String minBuy = "";
                    if (special.getQuota()) {
                        quota = "限购" + special.getQuotaNum() + "件";
                    }
                    if (special.getMinBuy()) {
                        minBuy = "最小起购" + special.getMinBuyNum() + "件";
                    }
                    // Only the non-empty texts are shown: with a quota of 5 and no minimum only
                    // the quota text appears, and with both set the two are joined by a comma,
                    // quota first.
                    if ("".equals(quota)) {
                        binding.tvLimit.setText(minBuy);
                    } else if ("".equals(minBuy)) {
                        binding.tvLimit.setText(quota);
                    } else {
                        binding.tvLimit.setText(quota + "," + minBuy);
                    }
                }
                List<ReducePriceBean> reducePrice = special.getReducePrice();
                String reduce = "";
                // The reduce line appears only when the flag is set and the tier list is
                // non-empty; a set flag with an empty or null list leaves the pair hidden.
                if (special.isReduce() && reducePrice != null && reducePrice.size() > 0) {
                    for (ReducePriceBean bean : reducePrice) {
                        // A comma goes before every tier except the first, so two tiers such as
                        // full 100 reduce 10 and full 200 reduce 30 become two entries separated
                        // by one comma.
                        if (!TextUtils.isEmpty(reduce)) {
                            reduce = reduce + ",";
                        }
                        reduce = reduce + "满" + bean.getFull() + "减" + bean.getReduce();
                    }
                    binding.tvTagReduce.setVisibility(View.VISIBLE);
                    binding.tvReduce.setVisibility(View.VISIBLE);
                    binding.tvReduce.setText(reduce);
                }
                List<LevelPriceBean> levelPrice = special.getLevelPrice();
                String level = "";
                // Ladder prices follow the same rule, the flag plus a non-empty list, with each
                // tier giving its quantity and unit price, comma-separated in list order.
                if (special.isLevel() && levelPrice != null && levelPrice.size() > 0) {
                    for (LevelPriceBean bean : levelPrice) {
                        if (!TextUtils.isEmpty(level)) {
                            level = level + ",";
                        }
                        level = level + bean.getNum() + "件起每件" + bean.getPrice() + "元";
                    }
                    binding.tvTagLadder.setVisibility(View.VISIBLE);
                    binding.tvLadder.setVisibility(View.VISIBLE);
                    binding.tvLadder.setText(level);
                }
            }
            binding.executePendingBindings();
        }
    }
}
