/*
 * Shows one row per express company, setting only the company name from each ExpressInfoBean into
 * the item layout.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.bean.ExpressInfoBean;
import com.tf.owner.databinding.ItemExpressCompanyBinding;

public class ExpressAdapter extends BaseQuickAdapter<ExpressInfoBean, BaseDataBindingHolder<ItemExpressCompanyBinding>> {
    public ExpressAdapter() {
        super(R.layout.item_express_company);
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemExpressCompanyBinding> holder, ExpressInfoBean info) {
        ItemExpressCompanyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvCompany.setText(info.getName());
            // Running the pending bindings now makes the row show the new name in this frame
            // instead of after the next binding pass.
            dataBinding.executePendingBindings();
        }
    }
}
