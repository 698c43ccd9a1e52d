/*
 * Loads one home tab's data by its type string and shows it as a vertical list. newInstance stores
 * the type in the arguments, and onParseArguments reads it back. It is sent to the presenter on
 * the first load in initView and again on retry. getHomePageInfo then gives the provider adapter
 * the page data itself as the first row and its recommend block as the second.
 */
package com.tf.owner.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normeno.api.bean.BaseBean
import com.normeno.api.bean.HomePageData
import com.normeno.base.base.BaseFragment
import com.tf.owner.R
import com.tf.owner.adapter.ProviderHomeAdapter
import com.tf.owner.databinding.FragmentHomeClassifyBinding
import com.tf.owner.mvp.contract.HomeCategoryContract
import com.tf.owner.mvp.presenter.HomeCategoryPresenter

/**
 * One home tab: the home page modules of its type, then the recommended goods.
 */
class HomeCategoryFragment :
    BaseFragment<HomeCategoryContract.View, HomeCategoryContract.Presenter, FragmentHomeClassifyBinding>(),
    HomeCategoryContract.View {

    private val adapter = ProviderHomeAdapter()
    private var type = ""

    companion object {
        private const val KEY_TYPE = "key_type"

        @JvmStatic
        fun newInstance(type: String): HomeCategoryFragment {
            val fragment = HomeCategoryFragment()
            fragment.arguments = Bundle().apply { putString(KEY_TYPE, type) }
            return fragment
        }
    }

    override fun onParseArguments(bundle: Bundle?) {
        // Without arguments the type stays empty, and the request is still made with it.
        type = bundle?.getString(KEY_TYPE) ?: ""
    }

    override fun initView(view: View) {
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        setLoadSir(mBinding.rv)
        showLoadingView()
        mPresenter.getHomePageInfo(type)
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        mPresenter.getHomePageInfo(type)
    }

    override fun getHomePageInfo(data: HomePageData) {
        showContent()
        val list = ArrayList<BaseBean>()
        // The page data object is itself a row, so the list always holds it. Without recommend
        // data, the list has this single row.
        list.add(data)
        data.recommend?.let { list.add(it) }
        adapter.setList(list)
    }

    override fun createPresenter(): HomeCategoryContract.Presenter = HomeCategoryPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_home_classify
}
