/*
 * Declares the web screen's MVP contract: a presenter that authenticates a user and reloads user
 * info, plus its view.
 */
package com.elvarix.adstimulate.activity.web

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class WebContract {
    interface Presenter : BasePresenter<View> {
        fun getUserInfo()

        fun authUser(cardNo: String?, realName: String?, phone: String?)
    }

    interface View : BaseView {

    }
}
