/*
 * Declares the two halves of the password-reset screen. The view's own calls are for countdown
 * text and a login callback, while the presenter owns the SMS request, the countdown timer and its
 * teardown.
 */
package com.elvarix.adstimulate.activity.forgetpass

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class ForgetPassContract {
    interface View : BaseView {
        fun showCountDownStr(str: String)
        fun loginSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun getSmsCode(phone: String)
        fun downTimer()
        fun forgetPass(phone: String, sms:String, pass: String, subPass: String)
        fun onDestroy()
    }
}
