/*
 * Pairs the register view, which shows countdown text and takes a success callback, with a
 * presenter that registers, requests SMS codes, runs the countdown and stops it on teardown.
 */
package com.elvarix.adstimulate.activity.register

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class RegisterContract {
    interface View : BaseView {
        fun showCountDownStr(str: String)

        fun registerSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun register(mobile: String, password: String, code: String, parentCode: String, isAsk: Boolean)
        fun getSmsCode(phone: String, isAsk: Boolean)
        fun downTimer()
        fun onDestroy()
    }
}
