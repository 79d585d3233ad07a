/*
 * Pairs the withdraw list's view and presenter interfaces: the presenter pages data in, and the
 * view receives the whole list plus a completion signal.
 */
package com.elvarix.adstimulate.fragment.withdraw

import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class WithDrawContract {

    interface View : BaseView {

        fun showDatas(datas: MutableList<IntegerDetailModel>)
        /**
         * Called once for each request, whether it succeeds or fails.
         */
        fun onComplete()
    }

    interface Presenter : BasePresenter<View> {
        fun refreshData()
        fun loadMore()
        fun getDatas()
    }
}
