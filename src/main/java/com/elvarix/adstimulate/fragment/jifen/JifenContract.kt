/*
 * Pairs a view that receives a notice list or a single notice with a presenter that fetches the
 * notice list and cancels an order by its id.
 */
package com.elvarix.adstimulate.fragment.jifen

import com.elvarix.adstimulate.model.NotifyListModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class JifenContract {

    interface View : BaseView {
        fun showNotifyView(items: List<NotifyListModel>?)
        fun showNotifyModel(item: NotifyListModel)
    }

    interface Presenter : BasePresenter<View> {
        fun getNotifyList()
        fun cancelOrder(orderId: String?)
    }
}
