/*
 * Pairs the change-password screen with its presenter: the view only shows countdown text, while
 * the presenter declares the SMS request, the timer, password submission and cleanup when the
 * screen ends.
 */
package com.elvarix.adstimulate.activity.changepass

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class ChangePassContract {
    interface View: BaseView{

        /**
         * 获取验证码的倒计时
         */
        fun showCountDownStr(str: String?)
    }

    interface Presenter: BasePresenter<View>{

        /**
         * 获取短信验证码
         */
        fun getSmsCode(phone: String)

        fun downTimer()

        /**
         * 修改密码
         */
        fun changePass(phone: String?, newPass: String, subPass: String, sms: String?)

        /**
         * 页面销毁，释放资源
         */
        fun onDestroy()
    }
}
