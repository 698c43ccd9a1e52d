/*
 * Binds one product line of a store's cart group: image, name, price, chosen attributes, quantity
 * and check state, plus promotion tags built from the product's SpecialBean. Each tag pair (limit,
 * reduce, ladder) is first hidden and then shown only when its flag is set and its data is
 * present, so recycled rows never keep stale tags. Clicks on the quantity buttons and the check
 * mark go to the child-click listener that ShoppingCarAdapter sets.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemShoppingCarProductBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.LevelPriceBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ReducePriceBean;
import com.normeno.api.bean.SpecialBean;
import com.normeno.base.utils.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

//购物车商品
public class ShoppingCarProductAdapter extends BaseQuickAdapter<CarProductBean, BaseDataBindingHolder<ItemShoppingCarProductBinding>> {

    public ShoppingCarProductAdapter(){
        super(R.layout.item_shopping_car_product);
        // These three ids are the ones the cart adapter's child-click handler switches on.
        addChildClickViewIds(R.id.iv_num_reduce,R.id.iv_num_add,R.id.iv_check);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemShoppingCarProductBinding> helper, CarProductBean item) {
        ItemShoppingCarProductBinding binding = helper.getDataBinding();
        if(binding!=null){
            GlideHelper.INSTANCE.loadImage(binding.imageView, Api.INSTANCE.getPicUrl(item.getGoodsImg()),R.mipmap.ic_default);
            binding.tvName.setText(item.getGoodsName());
            // The price is prefixed with the currency sign, so a price of 12.5 shows as ￥12.5.
            binding.tvPrice.setText(String.format("￥%s", item.getPrice()));
            binding.tvSelectDesc.setText(TFUtils.getSelectGoodsAttr(item.getGoodsAttr()));
            binding.tvNum.setText(String.valueOf(item.getQuantity()));
            binding.ivCheck.setSelected(item.getSelected());
            int pos = helper.getAdapterPosition();
            // The divider is hidden only under the last line of this store's list; with three
            // lines, only position 2 has no divider.
            if(pos == getData().size()-1){
                binding.vLine.setVisibility(View.GONE);
            }else{
                binding.vLine.setVisibility(View.VISIBLE);
            }
            // A recycled row first hides the tags of the product it showed before.
            binding.tvTagLimit.setVisibility(View.GONE);
            binding.tvLimit.setVisibility(View.GONE);
            binding.tvTagReduce.setVisibility(View.GONE);
            binding.tvReduce.setVisibility(View.GONE);
            binding.tvTagLadder.setVisibility(View.GONE);
            binding.tvLadder.setVisibility(View.GONE);
            ProductBean productBean = item.getGoods();
            // Products without goods data or without a SpecialBean show none of the tags.
            if(productBean!=null){
                if(productBean.getSpecial()!=null){

                    SpecialBean special = productBean.getSpecial();

                    // The limit tag shows when either a purchase quota or a minimum buy applies.
                    if(special.getQuota()||special.getMinBuy()){
                        String quota = "";
                        String minBuy = "";
                        binding.tvTagLimit.setVisibility(View.VISIBLE);
                        binding.tvLimit.setVisibility(View.VISIBLE);
                        if(special.getQuota()){
                            quota = "限购"+special.getQuotaNum()+"件";
                        }
                        if(special.getMinBuy()){
                            minBuy = "最小起购"+special.getMinBuyNum()+"件";
                        }
                        // An empty string marks a missing part. Quota 5 with minimum 2 gives
                        // 限购5件,最小起购2件, and with only one of them set, just that part shows.
                        if("".equals(quota)){
                            binding.tvLimit.setText(minBuy);
                        }else if("".equals(minBuy)){
                            binding.tvLimit.setText(quota);

                        }else{
                            binding.tvLimit.setText(quota+","+minBuy);
                        }
                    }
                    List<ReducePriceBean> reducePriceBeans = special.getReducePrice();
                    if(special.isReduce()&& reducePriceBeans!=null && reducePriceBeans.size()>0){
                        String str = "";
                        // Tiers are joined with commas, and a separator is added only once str is
                        // non-empty. Tiers full 100 reduce 10 and full 200 reduce 30 give
                        // 满100减10,满200减30.
                        for(ReducePriceBean reducePriceBean:reducePriceBeans){
                            String separator = "";
                            if(!TextUtils.isEmpty(str)){
                                separator = ",";
                            }
                            str = str + separator + "满"+reducePriceBean.getFull() +"减"+reducePriceBean.getReduce();
                        }
                        binding.tvTagReduce.setVisibility(View.VISIBLE);
                        binding.tvReduce.setVisibility(View.VISIBLE);
                        binding.tvReduce.setText(str);
                    }

                    List<LevelPriceBean> levelPriceBeans = special.getLevelPrice();
                    if(special.isLevel()&& levelPriceBeans!=null && levelPriceBeans.size()>0){
                        String str = "";
                        // Ladder tiers join the same way: 2 at 9.9 and 5 at 8 give
                        // 2件起每件9.9元,5件起每件8元.
                        for(LevelPriceBean levelPriceBean :levelPriceBeans){
                            String separator = "";
                            if(!TextUtils.isEmpty(str)){
                                separator = ",";
                            }
                            str = str + separator + ""+levelPriceBean.getNum() +"件起每件"+levelPriceBean.getPrice()+"元";
                        }
                        binding.tvTagLadder.setVisibility(View.VISIBLE);
                        binding.tvLadder.setVisibility(View.VISIBLE);
                        binding.tvLadder.setText(str);
                    }
                }
            }
            binding.executePendingBindings();
        }
    }
}
