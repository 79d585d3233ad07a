/*
 * Pairs the invite screen with its presenter. The presenter fetches invitee pages and totals, and
 * the view shows them. onComplete tells the view that a list request has ended, whether it
 * succeeded or failed.
 */
package com.elvarix.adstimulate.activity.invaite

import com.elvarix.adstimulate.model.InvaiteListModel
import com.elvarix.adstimulate.model.UserIntegerModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class InvaiteContract {
    interface View : BaseView {
        fun showInvateList(items: MutableList<InvaiteListModel>?)
        fun showInvateAndInteger(item: UserIntegerModel?)
        fun onComplete()
    }

    interface Presenter : BasePresenter<View> {
        fun getInvatiteList()
        fun refreshData()
        fun loadMore()
        fun getInvateAndInteger()
    }
}
