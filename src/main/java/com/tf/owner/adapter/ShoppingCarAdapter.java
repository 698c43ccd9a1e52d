/*
 * Shows the shopping cart grouped by store: each CartBean row holds a nested list whose
 * ShoppingCarProductAdapter displays that store's product lines. Quantity changes are not applied
 * here but posted as a CartUpdateEvent on the default EventBus. Toggling a line's check flips its
 * selected flag, mirrors its id into the shared selectMap and, unless editing, posts an
 * AccountEvent. Tapping a product line opens its detail page through RouterUtils.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemShopCarBinding;
import com.tf.owner.event.AccountEvent;
import com.tf.owner.event.CartUpdateEvent;
import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.CartBean;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

import org.jetbrains.annotations.NotNull;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarAdapter extends BaseQuickAdapter<CartBean, BaseDataBindingHolder<ItemShopCarBinding>> {

    /**
     * When true, check toggles skip posting AccountEvent.
     */
    private boolean isEdit;

    /**
     * Ids of the selected product lines. The set belongs to the caller and is changed in place.
     * When it is null, a check toggle only flips the product's own flag.
     */
    private Set<String> selectMap;

    public void setSelectMap(Set<String> selectMap) {
        this.selectMap = selectMap;
    }

    public ShoppingCarAdapter(){
        super(R.layout.item_shop_car);
    }

    /**
     * Runs once per created row holder, so the nested list's layout manager and item spacing are
     * set here rather than on every bind, where each call would stack another decoration.
     */
    @Override
    protected void onItemViewHolderCreated(@NotNull BaseDataBindingHolder<ItemShopCarBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        ItemShopCarBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if(binding!=null){
            binding.rv.setHasFixedSize(true);
            binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rv.addItemDecoration(new RecyclerItemDecoration(15,0,15,0));
        }
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemShopCarBinding> helper, CartBean item) {
        ItemShopCarBinding binding = helper.getDataBinding();
        if(binding!=null){
            // Stores with no cart lines show no name and no list, whatever the row showed before.
            if(item.getCarts()==null || item.getCarts().isEmpty()){
                binding.tvShopName.setVisibility(View.GONE);
                binding.rv.setAdapter(null);
                binding.executePendingBindings();
                return;
            }
            if(!TextUtils.isEmpty(item.getStore())){
                binding.tvShopName.setVisibility(View.VISIBLE);
                binding.tvShopName.setText(item.getStore());
            }else{
                binding.tvShopName.setVisibility(View.GONE);
            }
            // Each bind builds a fresh product adapter and fresh listeners, so the closures below
            // capture this row's CartBean rather than one from an earlier bind.
            ShoppingCarProductAdapter adapter = new ShoppingCarProductAdapter();
            binding.rv.setAdapter(adapter);
            adapter.setList(item.getCarts());
            adapter.setOnItemChildClickListener((adp, view, position) -> {
                // position indexes the nested list, which was filled from item.getCarts(), so it
                // points at the same product line.
                CarProductBean productBean = item.getCarts().get(position);
                Integer num = productBean.getQuantity();
                switch (view.getId()){
                    case R.id.iv_num_reduce:
                        // Reduce stops at one: at quantity 1 no event is posted, while at quantity
                        // 3 the event asks for 2.
                        if(num>1){
                            EventBus.getDefault().post(new CartUpdateEvent(productBean.getId(),num-1));
                        }
                        break;
                    case R.id.iv_num_add:
                        EventBus.getDefault().post(new CartUpdateEvent(productBean.getId(),num+1));
                        break;
                    case R.id.iv_check:
                        // The flag is flipped on the shared bean before it is read again, so the
                        // set follows the new state.
                        productBean.setSelected(!productBean.getSelected());
                        if(productBean.getSelected()){
                            if(selectMap!=null){
                                selectMap.add(productBean.getId());
                            }
                        }else if(selectMap!=null){
                            selectMap.remove(productBean.getId());
                        }

                        // Refreshes the outer store rows. Each row is rebound with a new nested
                        // adapter, which shows the changed check mark.
                        notifyDataSetChanged();
                        if(!isEdit){
                            EventBus.getDefault().post(new AccountEvent());
                        }
                        break;
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                    // The size check ignores a position past the end of this store's list, and
                    // lines with an empty goods id open nothing.
                    if(item.getCarts()!=null && item.getCarts().size()>position){
                        if(!TextUtils.isEmpty(item.getCarts().get(position).getGoodsId())){
                            RouterUtils.INSTANCE.toProductDetail(getContext(),item.getCarts().get(position).getGoodsId());
                        }
                    }
                }
            });

            binding.executePendingBindings();
        }
    }
}
