/*
 * Shows the category menu as a three-column grid split into sections. The presenter's MenuData is
 * flattened into SelectBean rows: one header row for each top menu, followed by one row for each
 * of its categories. The adapter draws the two row kinds with separate layouts. initView starts
 * loading behind the LoadSir loading view, a retry repeats the same request, and getClassifyList
 * swaps in the content.
 */
package com.tf.owner.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.normeno.api.bean.CategoryBean
import com.normeno.api.bean.MenuData
import com.normeno.base.base.BaseFragment
import com.tf.owner.R
import com.tf.owner.activity.CategoryProductsActivity
import com.tf.owner.adapter.ClassifyAdapter
import com.tf.owner.bean.SelectBean
import com.tf.owner.databinding.FragmentClassifyBinding
import com.tf.owner.mvp.contract.ClassifyContract
import com.tf.owner.mvp.presenter.ClassifyPresenter

/**
 * The category menu: each top menu is a section header, its categories the grid below it; a
 * category opens its goods by sort id.
 */
class ClassifyFragment : BaseFragment<ClassifyContract.View, ClassifyContract.Presenter, FragmentClassifyBinding>(),
    ClassifyContract.View {

    private val adapter = ClassifyAdapter(R.layout.item_classify, R.layout.item_normal_section_head)

    override fun initView(view: View) {
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers take all 3 spans, so every section starts on a new row. For example, a
            // header followed by four categories gives one full header row, then rows of 3 and 1.
            override fun getSpanSize(position: Int) = if (adapter.getItem(position).isHeader) 3 else 1
        }
        mBinding.rv.layoutManager = manager
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bean = item.`object`
            // Header rows are built from the menu name rather than a CategoryBean, so both checks
            // keep a header tap from opening anything.
            if (!item.isHeader && bean is CategoryBean) {
                CategoryProductsActivity.startBySortId(requireContext(), bean.name, bean.id)
            }
        }
        setLoadSir(mBinding.rv)
        showLoadingView()
        mPresenter.getClassifyList()
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        mPresenter.getClassifyList()
    }

    override fun getClassifyList(data: MenuData) {
        showContent()
        val list = ArrayList<SelectBean>()
        data.cMenus?.forEach { menu ->
            list.add(SelectBean(true, menu.name ?: ""))
            menu.items?.forEach { list.add(SelectBean(false, it)) }
        }
        adapter.setList(list)
    }

    override fun createPresenter(): ClassifyContract.Presenter = ClassifyPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_classify
}
