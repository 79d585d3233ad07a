/*
 * Validates registration and SMS-code requests, sends them through the shared network manager, and
 * runs a 60-second countdown after a code is sent. The single timer field gates code requests:
 * while it is non-null they are ignored. onDestroy clears it both when the countdown ends and when
 * the screen is destroyed.
 */
package com.elvarix.adstimulate.activity.register

import android.content.Intent
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.SmsCodeModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class RegisterPresenter : BasePresenterImpl<RegisterContract.View>(), RegisterContract.Presenter {
    /**
     * Non-null only while a countdown runs.
     */
    private var timer: CountDownTimer? = null

    /**
     * The checks run in this order and stop at the first failure; parentCode is not checked, so it
     * may be empty.
     */
    override fun register(mobile: String, password: String, code: String, parentCode: String, isAsk: Boolean) {
        if (!isAsk) {
            mView?.showMsg("请同意相关协议")
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(password)) {
            mView?.showMsg("密码不能为空")
            return
        }
        if (TextUtils.isEmpty(code)) {
            mView?.showMsg("短信验证不能为空")
            return
        }
        HttpNetUtils.getInstance().getManager()
            ?.register(mobile, password, code, parentCode)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                // The server message is shown whatever the code. Only code 0 opens the login
                // screen and closes this one, which requires the view's context to be an Activity.
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    mView?.showMsg(data!!.msg)
                    if (data != null && data.code == 0) {
                        val activity = mView?.getMainContext()!! as Activity
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                        activity.finish()
                    }
                }
            })
    }

    /**
     * Returns silently while a countdown is running, so a code cannot be resent until it ends.
     */
    override fun getSmsCode(phone: String, isAsk: Boolean) {
        if (timer != null) {
            return
        }
        if (!isAsk) {
            mView?.showMsg("请同意相关协议")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        HttpNetUtils.getInstance().getManager()
            ?.sendVercode(phone, 0)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<SmsCodeModel>>(mView) {
                override fun onSuccess(data: BaseModel<SmsCodeModel>?, code: Int?) {
                    mView?.showMsg(data!!.msg)
                    if (data != null && data.code == 0) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        downTimer()
                    }
                }
            })
    }

    override fun downTimer() {
        if (timer != null) {
            return
        }
        // 60000 ms in total, ticking every 1000 ms. For example, 42500 ms left shows "42", because
        // the integer division truncates.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mView?.showCountDownStr((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                // Clearing the timer first reopens getSmsCode before the label is reset.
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
