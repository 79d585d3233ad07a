/*
 * Keeps a growing list of reward-money rows and fetches it page by page from the network manager,
 * 20 rows per request. refreshData empties the list and resets to page 1, loadMore moves the page
 * index up first, and getDatas requests the current page. On each reply the view gets the whole
 * shared list.
 */
package com.elvarix.adstimulate.fragment.withdraw

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class WithDrawPresenter : BasePresenterImpl<WithDrawContract.View>(), WithDrawContract.Presenter {
    internal val items by lazy { ArrayList<IntegerDetailModel>() }
    private var pageIndex = 1
    private var pageSize = 20

    override fun refreshData() {
        items.clear()
        pageIndex = 1
        getDatas()
    }

    override fun loadMore() {
        pageIndex++
        getDatas()
    }

    override fun getDatas() {
        // page snapshots the index at request time so that the callbacks can tell whether a later
        // refresh or load-more has moved on. For example, page 3 is requested, then a refresh sets
        // pageIndex to 1, and the page-3 reply sees 3 != 1.
        val page = pageIndex
        HttpNetUtils.getInstance().getManager()?.getRewardMoneyList(pageIndex, pageSize, 1)?.compose(
            NetworkScheduler.compose())?.subscribe(object :
                                    ProgressSubscriber<BaseModel<List<IntegerDetailModel>>>(
                                        mView)
        {
            override fun onSuccess(data: BaseModel<List<IntegerDetailModel>>?, code: Int?) {
                mView?.onComplete()
                // Rows are added only when code is 0; otherwise the unchanged list is shown again.
                // A page that a refresh has overtaken is dropped.
                if (data?.code == 0 && page == pageIndex) {
                    items.addAll(data.data)
                }
                mView?.showDatas(items)
            }

            // A failed page is asked for again by the next load-more.
            override fun onError(errorCode: Int, msg: String?, exStr: String?) {
                super.onError(errorCode, msg, exStr)
                mView?.onComplete()
                // For example, if page 3 fails while pageIndex is still 3, the index drops to 2,
                // and the next loadMore asks for 3 again.
                if (page == pageIndex) pageIndex--
            }
        })
    }
}
