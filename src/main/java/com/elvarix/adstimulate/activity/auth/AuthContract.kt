/*
 * Pairs the authentication view and presenter interfaces; the presenter submits the ID card and
 * name, then reloads user info.
 */
package com.elvarix.adstimulate.activity.auth

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class AuthContract {
    interface View : BaseView {}

    interface Presenter : BasePresenter<View> {
        fun authUser(cardNo: String, realName: String,phone: String)

        fun getUserInfo()
    }
}
