/*
 * Draws a row of star images from a list of Integer values, one star per item.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemStarBinding;

import org.jetbrains.annotations.NotNull;

public class StarAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemStarBinding>> {
    public StarAdapter(){
        super(R.layout.item_star);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemStarBinding> helper, Integer item) {
        ItemStarBinding binding = helper.getDataBinding();
        if(binding!=null){
            // Only the value 1 gives a filled star; 0, 2 or any other value shows an empty one. A
            // rating of 3 out of 5 is therefore passed as 1,1,1,0,0.
            if(item==1){
                binding.imgStar.setImageResource(R.mipmap.ic_star);
            }else{
                binding.imgStar.setImageResource(R.mipmap.ic_star_empty);
            }
            binding.executePendingBindings();
        }
    }
}
