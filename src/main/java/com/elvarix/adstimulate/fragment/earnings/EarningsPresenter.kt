/*
 * Pages through the reward money list, keeping all loaded records in one growing list that is sent
 * whole to the view after each response. Refresh empties it and restarts at page 1, while
 * load-more moves to the next page, and both then request the current page of 20.
 */
package com.elvarix.adstimulate.fragment.earnings

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class EarningsPresenter : BasePresenterImpl<EarningsContract.View>(),EarningsContract.Presenter {
    private var pageIndex = 1
    private var pageSize = 20
    private val items by lazy { arrayListOf<IntegerDetailModel>() }
    override fun refreshData() {
        items.clear()
        pageIndex=1
        getDatas()
    }

    override fun loadMore() {
        pageIndex += 1
        getDatas()
    }

    override fun getDatas() {
        // Captures the requested page so that the callbacks can tell whether pageIndex has moved
        // on meanwhile.
        val page = pageIndex
        HttpNetUtils.getInstance().getManager()?.getRewardMoneyList(pageIndex,pageSize,0)
            ?.compose(NetworkScheduler.compose())?.subscribe(object : ProgressSubscriber<BaseModel<List<IntegerDetailModel>>>(mView) {
                override fun onSuccess(data: BaseModel<List<IntegerDetailModel>>?, code: Int?) {
                    mView?.onComplete()
                    // A page that a refresh has overtaken is dropped.
                    if (data?.code == 0 && page == pageIndex) {
                        items.addAll(data.data)
                    }
                    // Sent even when the page is dropped, so the view still redraws the list it
                    // already holds.
                    mView?.showDatas(items)
                }

                // A failed page is asked for again by the next load-more.
                override fun onError(errorCode: Int, msg: String?, exStr: String?) {
                    super.onError(errorCode, msg, exStr)
                    mView?.onComplete()
                    // If page 3 fails, pageIndex goes back to 2 and the next load-more asks for 3
                    // again, but if a refresh has reset the index in the meantime it is left
                    // alone.
                    if (page == pageIndex) pageIndex--
                }
            })
    }
}
