/*
 * Hosts the paged withdraw list. The pull-to-refresh list forwards refresh and load-more gestures
 * to the presenter, which later calls showDatas and onComplete back. lazyLoad begins with a
 * refresh. bindData only wires the list once initView has set binding, because before that its
 * safe calls do nothing.
 */
package com.elvarix.adstimulate.fragment.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.elvarix.adstimulate.databinding.FragmentEarningsBinding
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.mvp.MVPBaseFragment

class WithDrawFragment : MVPBaseFragment<WithDrawContract.View, WithDrawPresenter>(),
                         WithDrawContract.View, XRecyclerView.LoadingListener
{
    // A single adapter is created on first use and kept for the fragment's life, and showDatas
    // hands it the presenter's full list on each update.
    private val adapter by lazy { WithDrawAdapter<IntegerDetailModel>() }
    override fun lazyLoad() {
        onRefresh()
    }

    private var binding: FragmentEarningsBinding? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        binding = FragmentEarningsBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun bindData() {
        binding?.rcvList?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rcvList?.adapter = adapter
        binding?.rcvList?.setLoadingListener(this)
    }

    override fun onRefresh() {
        mPresenter?.refreshData()
    }

    override fun onLoadMore() {
        mPresenter?.loadMore()
    }

    override fun showDatas(datas: MutableList<IntegerDetailModel>) {
        adapter.setDataEntityList(datas)
    }

    // Both indicators are stopped because the same callback ends refresh and load-more requests
    // alike.
    override fun onComplete() {
        binding?.rcvList?.loadMoreComplete()
        binding?.rcvList?.refreshComplete()
    }


}
