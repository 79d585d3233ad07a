/*
 * Checks the pay-password change form and requests the SMS code, and drives a 60-second resend
 * countdown on the view. getSmsCode sends the code request, and when the response code is 0 it
 * calls downTimer. downTimer starts the one CountDownTimer held in timer. While timer is non-null,
 * a new SMS request and a second countdown are both refused, until onFinish or onDestroy clears
 * it. changePass checks the fields in order and then posts the new password, showing the server's
 * message.
 */
package com.elvarix.adstimulate.activity.changepass

import android.os.CountDownTimer
import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.SmsCodeModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class ChangePayPassPresenter : BasePresenterImpl<ChangePayPassContract.View>(),
    ChangePayPassContract.Presenter {
    /**
     * Non-null only while a countdown runs: downTimer sets it, and onDestroy clears it, which
     * onFinish also calls.
     */
    private var timer: CountDownTimer? = null

    /**
     * Checks run in order: phone, newPass, subPass, sms. The first empty one is reported and no
     * request is sent. phone is only checked, not sent.
     */
    override fun changePass(phone: String?, newPass: String, subPass: String, sms: String?) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(newPass)) {
            mView?.showMsg("新密码不能为空")
            return
        }
        if (TextUtils.isEmpty(subPass)) {
            mView?.showMsg("重复新密码不能为空")
            return
        }
        if (TextUtils.isEmpty(sms)) {
            mView?.showMsg("短信验证码不能为空")
            return
        }

        // The check above means sms is non-null here. If getManager() returns null, the ?. chain
        // sends nothing and shows nothing.
        HttpNetUtils.getInstance().getManager()?.updatePayPassword(newPass, subPass, sms!!)?.compose(
            NetworkScheduler.compose()
        )?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                mView?.showMsg(data?.msg!!)

                when (data?.code) {
                    0 -> {

                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun getSmsCode(phone: String) {
        // A running countdown means a code was already sent in this minute, so the request is
        // ignored without a message.
        if (timer != null) {
            return
        }
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        HttpNetUtils.getInstance().getManager()?.sendVercode(phone, 1)?.compose(
            NetworkScheduler.compose()
        )?.subscribe(object : ProgressSubscriber<BaseModel<SmsCodeModel>>(mView) {
            override fun onSuccess(data: BaseModel<SmsCodeModel>?, code: Int?) {
                mView?.showMsg(data?.msg!!)

                // Only response code 0 starts the countdown. Other codes leave timer null, so the
                // user can ask again at once.
                when (data?.code) {
                    0 -> {
                        downTimer()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun downTimer() {
        if (timer != null) {
            return
        }
        // Runs 60 * 1000 ms with a tick every 1000 ms. For example, at millisUntilFinished 45300,
        // integer division shows "45".
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mView?.showCountDownStr((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                // Reuses onDestroy to null timer, which lets getSmsCode send again, then resets
                // the button text.
                onDestroy()
                mView?.showCountDownStr("获取验证码")
            }
        }.start()
    }

    /**
     * Stops the countdown so it no longer calls the view. Does nothing when no timer is set.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
    }
}
