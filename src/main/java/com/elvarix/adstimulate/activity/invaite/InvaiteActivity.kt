/*
 * Shows the user's invitees in a paged list, with summary totals above it, and leaves all fetching
 * to the presenter. initData sets up the header, the status bar and the list, then asks the
 * presenter for the totals and for the first page. The list's pull-to-refresh and load-more
 * callbacks go straight to the presenter. The presenter answers through showInvateList,
 * showInvateAndInteger and onComplete, and onComplete stops the list's loading state after success
 * or failure alike.
 */
package com.elvarix.adstimulate.activity.invaite

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.model.InvaiteListModel
import com.elvarix.adstimulate.model.UserIntegerModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity

class InvaiteActivity : MVPBaseActivity<InvaiteContract.View, InvaitePresenter>(), XRecyclerView.LoadingListener, InvaiteContract.View, View.OnClickListener {
    /**
     * Inflated once, on first access; getLayoutView hands this same binding to the base class, so
     * every view here comes from it.
     */
    private val binding by lazy {
        com.elvarix.adstimulate.databinding.ActivityInvaiteBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        InvaiteAdapter<InvaiteListModel>()
    }

    /**
     * The presenter passes its whole accumulated list each time, not just the newest page.
     */
    override fun showInvateList(items: MutableList<InvaiteListModel>?) {
        adapter.setDataEntityList(items)
    }

    override fun showInvateAndInteger(item: UserIntegerModel?) {
        // If item is null, each template renders the text "null".
        binding.tvPoint.text = "${item?.totalPoint}"
        binding.tvMember.text = "${item?.groupCount}"
        binding.tvShimingCount.text = "${item?.realCount}"
        binding.tvVipCount.text = "${item?.vipCount}"
    }

    /**
     * Both calls are made because the same callback ends either a refresh or a load-more.
     */
    override fun onComplete() {
        binding.rcvList.loadMoreComplete()
        binding.rcvList.refreshComplete()
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {
        binding.vhHeader.tvTitle.text = "我的邀请"
        binding.vhHeader.ivBack.setOnClickListener(this)
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.rcvList.adapter = adapter
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.rcvList.loadingListener = this
        // Totals and the first page are separate requests, so their replies can arrive in either
        // order.
        mPresenter?.getInvateAndInteger()
        onRefresh()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) {
            finish()
        }
    }

    override fun onRefresh() {
        mPresenter?.refreshData()
    }

    override fun onLoadMore() {
        mPresenter?.loadMore()
    }
}
