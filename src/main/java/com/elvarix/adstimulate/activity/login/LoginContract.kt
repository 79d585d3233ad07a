/*
 * Pairs the login view, which only displays countdown text, with a presenter covering login, SMS
 * code requests, the countdown timer and its teardown in onDestroy.
 */
package com.elvarix.adstimulate.activity.login

import com.elvarix.adstimulate.model.LoginModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class LoginContract  {
    interface View:BaseView {
        fun showCountDownStr(str:String?)
    }
    interface Presenter:BasePresenter<View> {
        fun login(type:Int,phone:String, pass:String = "", sms:String = "",isAsk:Boolean?)
        fun loginSuccess(usData: LoginModel?)
        fun getSmsCode(phone:String?,isAsk: Boolean?)
        fun downTimer()
        fun onDestroy()
    }
}
