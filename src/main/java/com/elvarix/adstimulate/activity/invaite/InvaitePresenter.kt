/*
 * Loads invitees 20 per page into one list that it owns, and gives that whole list to the view
 * after every successful reply; the totals come from a separate request. refreshData empties the
 * list and restarts at page 1, while loadMore advances pageIndex before sending. Each request
 * keeps the page number it was sent for, so a reply is merged only if pageIndex has not moved
 * since.
 */
package com.elvarix.adstimulate.activity.invaite

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.InvaiteListModel
import com.elvarix.adstimulate.model.UserIntegerModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class InvaitePresenter : BasePresenterImpl<InvaiteContract.View>(), InvaiteContract.Presenter {
    /**
     * Lives as long as the presenter and is the list the adapter receives; only refreshData
     * empties it.
     */
    private val items by lazy {
        ArrayList<InvaiteListModel>()
    }
    private var pageIndex = 1
    private var pageSize = 20
    override fun getInvatiteList() {
        // Example: loadMore sends page 3, then a refresh sets pageIndex to 1 before the reply;
        // page 3's reply finds 3 != 1 and adds nothing.
        val page = pageIndex
        HttpNetUtils.getInstance().getManager()?.getGroupList(pageIndex, pageSize)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<List<InvaiteListModel>>>(mView) {
                override fun onSuccess(
                    data: BaseModel<List<InvaiteListModel>>?,
                    code: Int?
                ) {
                    mView?.onComplete()
                    // A page that a refresh has overtaken is dropped.
                    if (data?.code == 0 && page == pageIndex) {
                        items.addAll(data.data!!)
                    }
                    // Runs even when no rows were added, so the view gets the list as it stands.
                    mView?.showInvateList(items)
                }

                // A failed page is asked for again by the next load-more.
                override fun onError(errorCode: Int, msg: String?, exStr: String?) {
                    super.onError(errorCode, msg, exStr)
                    mView?.onComplete()
                    // Example: loadMore raises pageIndex from 2 to 3 and the request fails;
                    // pageIndex returns to 2, so the next loadMore sends 3 again.
                    if (page == pageIndex) pageIndex--
                }
            })
    }

    override fun refreshData() {
        // Cleared before the request, so page 1's rows start the list afresh.
        items.clear()
        pageIndex = 1
        getInvatiteList()
    }

    override fun loadMore() {
        // The page number advances before the request; a failure steps it back.
        pageIndex++
        getInvatiteList()
    }

    override fun getInvateAndInteger() {
        HttpNetUtils.getInstance().getManager()?.getGroupCount()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<UserIntegerModel>>(mView) {
                override fun onSuccess(
                    data: BaseModel<UserIntegerModel>?,
                    code: Int?
                ) {
                    // Only code 0 updates the totals; any other code leaves what is shown.
                    if (data?.code == 0) {
                        mView?.showInvateAndInteger(data?.data)
                    }
                }
            })
    }
}
