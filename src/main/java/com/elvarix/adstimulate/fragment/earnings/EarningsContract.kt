/*
 * Pairs the earnings screen's view, which shows records and ends loading indicators, with a
 * presenter that refreshes, pages and fetches them.
 */
package com.elvarix.adstimulate.fragment.earnings

import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class EarningsContract {
    interface View : BaseView {
        fun showDatas(datas:List<IntegerDetailModel>)
        fun onComplete()
    }
    interface Presenter : BasePresenter<View> {
        fun refreshData()
        fun loadMore()
        fun getDatas()
    }
}
