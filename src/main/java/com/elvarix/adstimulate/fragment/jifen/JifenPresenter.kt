/*
 * Sends the notice-list and order-cancel requests through the shared HTTP manager. Each request is
 * composed with NetworkScheduler and observed by a ProgressSubscriber bound to the attached view.
 * Only a response with code 0 is acted on.
 */
package com.elvarix.adstimulate.fragment.jifen

import com.elvarix.adstimulate.inter.ApiInter
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.NotifyListModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class JifenPresenter : BasePresenterImpl<JifenContract.View>(), JifenContract.Presenter {

    /**
     * Does nothing when no manager is available. On code 0 it hands the possibly null list to the
     * view, which shows only the first entry.
     */
    override fun getNotifyList() {
        HttpNetUtils.getInstance().getManager()?.let {
            it.getNotifyList()?.compose(NetworkScheduler.compose())?.subscribe(object :
                ProgressSubscriber<BaseModel<List<NotifyListModel>>>(mView) {
                override fun onSuccess(data: BaseModel<List<NotifyListModel>>?, code: Int?) {
                    if (data != null && data.code == 0) {
                        mView?.showNotifyView(data.data)
                    }
                }
            })
        }
    }

    /**
     * orderId must not be null, since it is asserted with !!. The success body is ignored, so a
     * completed cancel changes nothing on screen.
     */
    override fun cancelOrder(orderId: String?) {
        HttpNetUtils.getInstance().getManager()?.let {
            it.cancelOrder(orderId!!)?.compose(NetworkScheduler.compose())?.subscribe(object :
                ProgressSubscriber<BaseModel<String>>(mView) {
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    if (data != null && data.code == 0) {
                    }
                }
            })
        }
    }
}
