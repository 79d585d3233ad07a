/*
 * Links the bind view, which is told only of success, with a presenter that loads user info or
 * submits a name and account.
 */
package com.elvarix.adstimulate.activity.bindaccount

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class BindContract {
    interface View : BaseView {
        fun bindSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun getUserInfo()
        fun bindUserBank(realName: String, alipay: String)
    }
}
