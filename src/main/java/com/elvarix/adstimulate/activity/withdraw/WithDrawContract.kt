/*
 * Defines the two-sided contract for the withdrawal screen: the presenter's methods request
 * account info, IntegerModel data and withdrawals, and results come back through view callbacks,
 * such as showBindAccount after getBindAlipayInfo.
 */
package com.elvarix.adstimulate.activity.withdraw

import com.elvarix.adstimulate.model.AliAccountModel
import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class WithDrawContract {
    interface View : BaseView {
        fun showBindView(info: AliAccountModel?)
        fun showIntegerInfo(data: IntegerModel?)
        fun showBindAccount(info: AliAccountModel?)
        fun withDrawSuccess()
        fun showUnBindView()
        fun showUntieModel()
        fun onRefresh()
    }

    interface Presenter : BasePresenter<View> {
        fun getBindAlipayInfo()
        fun withDrawByMoney(money: Double?)
        fun getIntegerInfo()
        fun unbindAliAccount()
    }
}
