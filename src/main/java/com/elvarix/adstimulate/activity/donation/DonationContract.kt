/*
 * Declares the donation screen's contract: the presenter sends a gift and loads the balance and
 * rules, and the view shows those two results.
 */
package com.elvarix.adstimulate.activity.donation

import com.elvarix.adstimulate.model.DonationModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class DonationContract {
    interface Presenter : BasePresenter<View> {
        fun sendMoney(code: String?, money: String?)

        fun getDonationInfo()

        fun getParams()
    }

    interface View : BaseView {
        fun showDonationInfo(info: DonationModel?)
        fun showRules(content: String?)
    }
}
