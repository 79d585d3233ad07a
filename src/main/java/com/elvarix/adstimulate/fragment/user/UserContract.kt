/*
 * Defines how the user screen and its presenter talk to each other. The view asks the presenter to
 * load data or start an action. The presenter answers by calling the view's show methods with the
 * parsed response data.
 */
package com.elvarix.adstimulate.fragment.user

import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.model.PayOrderInfoModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.VipListModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class UserContract {

    interface Presenter : BasePresenter<View> {
        fun getUserInfo()
        fun getVipRule()
        fun getParams()
        fun checkTotalMoney()
        fun cancelOrder(orderId: String?)
        fun payVip(data: VipListModel?, type: Int?, password: String?)
    }

    interface View : BaseView {
        fun showIntegerDetail(data: IntegerModel?)
        fun showUserInfo(info: UserInfoModel?)
        fun showVipRule(items: ArrayList<VipListModel>?)
        fun showUnAuthModel()
        /**
         * Receives the order returned by payVip, along with the same type value that was passed to
         * payVip.
         */
        fun aliPay(info: PayOrderInfoModel?, type: Int?)
        fun showPayModel(data: IntegerModel?)
    }
}
