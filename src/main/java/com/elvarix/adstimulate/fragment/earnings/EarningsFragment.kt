/*
 * Earnings list screen that wires its list to the adapter, registers itself as the refresh and
 * load-more listener, and forwards both gestures to the presenter. The first resume after view
 * creation starts a refresh. Results come back through showDatas, which replaces the adapter's
 * whole list, and through onComplete, which stops the loading indicators.
 */
package com.elvarix.adstimulate.fragment.earnings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.elvarix.adstimulate.databinding.FragmentEarningsBinding
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.mvp.MVPBaseFragment

class EarningsFragment : MVPBaseFragment<EarningsContract.View, EarningsPresenter>(),
    EarningsContract.View,XRecyclerView.LoadingListener {
    private var binding: FragmentEarningsBinding ?= null
    /**
     * Created once per fragment instance, so the same adapter survives view recreation and is
     * attached again in bindData.
     */
    private val adapter by lazy { EarningsAdapter<IntegerDetailModel>() }

    override fun lazyLoad() {
        onRefresh()
    }
    override fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentEarningsBinding.inflate(layoutInflater,container,false)
        return binding!!
    }

    override fun bindData() {
        binding?.rcvList?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rcvList?.adapter = adapter
        binding?.rcvList?.setLoadingListener(this)
    }

    override fun onRefresh() { // 刷新
            mPresenter?.refreshData()
    }

    override fun onLoadMore() { // 加载更多
        mPresenter?.loadMore()
    }

    override fun showDatas(datas: List<IntegerDetailModel>) {
        adapter.setDataEntityList(datas)
    }

    /**
     * Both indicators are stopped because the presenter calls this after refresh and load-more
     * alike, on success and on error.
     */
    override fun onComplete() {
        binding?.rcvList?.loadMoreComplete()
        binding?.rcvList?.refreshComplete()
    }
}
