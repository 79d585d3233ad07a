/*
 * Pairs the presenter that cancels an order with the view it reports to.
 */
package com.elvarix.adstimulate.wxapi

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class WXPayEnteryContract {
    interface Presenter : BasePresenter<View> {
        //取消订单
        fun cancelOrder(orderId: String?)
    }

    interface View : BaseView {

    }
}
