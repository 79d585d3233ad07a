/*
 * Validates the reset form, requests an SMS code and submits the new password through
 * HttpNetUtils, showing the server's message on each success callback. The single timer field is
 * shared state. getSmsCode and downTimer both return early while it is set, so at most one
 * countdown runs. onDestroy cancels and clears it, which is also how the timer resets itself when
 * it finishes, and the view must call it when it goes away.
 */
package com.elvarix.adstimulate.activity.forgetpass

import android.os.CountDownTimer
import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.SmsCodeModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class ForgetPassPresenter: BasePresenterImpl<ForgetPassContract.View>(), ForgetPassContract.Presenter {

    private var timer: CountDownTimer? = null

    /**
     * Checks run in order and stop at the first failure, each with its own message: empty phone,
     * empty SMS code, empty password, empty repeat, then a mismatch. For example, "abc" and "abd"
     * pass every emptiness check but stop at the last one.
     */
    override fun forgetPass(phone: String, sms:String, pass: String, subPass: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(sms)) {
            mView?.showMsg("短信验证不能为空")
            return
        }
        if (TextUtils.isEmpty(pass)) {
            mView?.showMsg("密码不能为空")
            return
        }
        if (TextUtils.isEmpty(subPass)) {
            mView?.showMsg("重复密码不能为空")
            return
        }
        if (!TextUtils.equals(pass, subPass)) {
            mView?.showMsg("两次密码不一致")
            return
        }
        HttpNetUtils.getInstance().getManager()?.forgetPassword(phone, pass, sms, subPass)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                override fun onSuccess(resp: BaseModel<String>?, code: Int?) {
                    mView?.showMsg(resp?.msg!!)
                    // Only code 0 closes the screen; any other code leaves the form open with the
                    // message shown.
                    if (resp?.code == 0) {
                        (mView?.getMainContext() as ForgetPassActivity).finish()
                    }
                }
            })
    }

    override fun getSmsCode(phone: String) {
        // A set timer means a countdown is still running, so no new request is sent.
        if (timer != null) {
            return
        }
        if(TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        HttpNetUtils.getInstance().getManager()?.sendVercode(phone, 1)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<SmsCodeModel>>(mView) {
                override fun onSuccess(resp: BaseModel<SmsCodeModel>?, code: Int?) {
                    mView?.showMsg(resp?.msg!!)
                    if (resp?.code == 0) {
                        // The countdown starts only after the server returns code 0, so a failed
                        // send lets the user retry at once.
                        downTimer()
                    }

                }
            })
    }

    override fun downTimer() {
        if (timer != null) {
            return
        }
        // Runs for 60 000 ms and ticks every 1 000 ms. With 45 500 ms left the button shows 45,
        // because integer division drops the remainder.
        timer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mView?.showCountDownStr((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                // Nulling the timer lets the next getSmsCode call through.
                onDestroy()
                mView?.showCountDownStr("获取验证码")
            }
        }.apply {
            start()
        }
    }

    /**
     * Does nothing harmful when no timer is running. Nulling the field is what reopens the guards
     * in getSmsCode and downTimer.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
    }

}
