/*
 * Drives the change-password flow. getSmsCode requests a code and, on success, starts one
 * 60-second CountDownTimer whose ticks update the view. changePass checks the four inputs, submits
 * the new password and saves the returned token. While the timer field is set, further code
 * requests are ignored; onDestroy clears it so the screen can stop the countdown.
 */
package com.elvarix.adstimulate.activity.changepass

import android.os.CountDownTimer
import android.text.TextUtils

import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.SmsCodeModel
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class ChangePassPresenter : BasePresenterImpl<ChangePassContract.View>(), ChangePassContract.Presenter {

    /**
     * Non-null only while a countdown runs; both getSmsCode and downTimer check it to refuse a
     * second one.
     */
    private var timer: CountDownTimer? = null

    /**
     * Checks stop at the first empty input, in the order phone, repeated password, new password,
     * SMS code, so with all four empty only the phone message appears.
     */
    override fun changePass(phone: String?, newPass: String, subPass: String, sms: String?) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }

        if (TextUtils.isEmpty(subPass)) {
            mView?.showMsg("重复新密码不能为空")
            return
        }

        if (TextUtils.isEmpty(newPass)) {
            mView?.showMsg("新密码不能为空")
            return
        }

        if (TextUtils.isEmpty(sms)) {
            mView?.showMsg("短信验证码不能为空")
            return
        }

        HttpNetUtils.getInstance()?.getManager()?.updatePassword(newPass, subPass, sms!!)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    // The server message is shown for every reply; only code 0 replaces the stored
                    // token with the returned data.
                    mView?.showMsg(data?.msg!!)
                    data?.let {
                        if (0 == it.code) {
                            Utils.token = it.data
                        }
                    }
                }
            })
    }

    override fun getSmsCode(phone: String) {
        if (null != timer) {
            return
        }
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        HttpNetUtils.getInstance()?.getManager()?.sendVercode(phone, 1)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<SmsCodeModel>>(mView) {
                override fun onSuccess(data: BaseModel<SmsCodeModel>?, code: Int?) {
                    mView?.showMsg(data?.msg!!)
                    data?.let {
                        if (0 == it.code) {
                            //倒计时
                            downTimer()
                        }
                    }
                }
            })
    }

    override fun downTimer() {
        if (null != timer) {
            return
        }

        // Runs 60000 ms in 1000 ms steps, and each tick shows whole seconds left, so 42500 ms
        // remaining displays 42.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {
                mView?.showCountDownStr((p0 / 1000).toString())
            }

            override fun onFinish() {
                // Clearing the timer first lets a later tap request a new code; the button label
                // is then reset.
                onDestroy()
                mView?.showCountDownStr("获取验证码")
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
    }
}
