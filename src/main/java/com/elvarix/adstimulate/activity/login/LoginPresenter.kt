/*
 * Handles the login screen's requests: it checks the agreement flag and the inputs, sends the
 * password login, SMS login or code request through the network manager, and acts on the server
 * result. All three requests use the same chain: the request is composed with NetworkScheduler and
 * handled by a ProgressSubscriber bound to the view. A result code of 0 leads to loginSuccess, or
 * to downTimer after a code request. The shared timer field links getSmsCode, downTimer and
 * onDestroy, and blocks a new code request while a countdown runs.
 */
package com.elvarix.adstimulate.activity.login

import android.content.Intent
import android.os.CountDownTimer

import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.LoginModel
import com.elvarix.adstimulate.model.SmsCodeModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils

class LoginPresenter : BasePresenterImpl<LoginContract.View>(),LoginContract.Presenter {
    /**
     * Non-null only while the 60-second countdown runs; getSmsCode and downTimer return early
     * while it is set, and onDestroy sets it back to null.
     */
    private var timer: CountDownTimer? = null

    override fun login(type: Int, phone: String, pass: String, sms: String, isAsk: Boolean?) {
        // isAsk is unwrapped with !!, so callers must pass a non-null flag; it is checked before
        // the phone, so a user who has not agreed sees only that prompt.
        if(!isAsk!!) {
            mView?.showMsg("请同意相关协议")
            return;
        }
        if (phone.isNullOrEmpty()) {
            mView?.showMsg("手机号不能为空")
            return
        }
        // Type 0 logs in with the password and type 1 with the SMS code; any other value sends
        // nothing and shows no message.
        when (type) {
            0 -> {
                if (pass.isNullOrEmpty()) {
                    mView?.showMsg("密码不能为空")
                    return
                }
                // If getManager returns null, the safe calls skip the request without any message
                // to the user.
                HttpNetUtils.getInstance().getManager()?.login(phone,pass)?.compose(NetworkScheduler.compose())?.subscribe(object : ProgressSubscriber<BaseModel<LoginModel>>(mView) {
                    override fun onSuccess(data: BaseModel<LoginModel>?, code: Int?) {
                        // The server message is shown for every response on this path, before code
                        // 0 is checked.
                        mView?.showMsg(data?.msg!!)
                        if (data?.code == 0) {
                            loginSuccess(data?.data)
                        }
                    }
                })
            }
            1 -> {
                if (sms.isNullOrEmpty()) {
                    mView?.showMsg("短信验证不能为空")
                    return
                }
                HttpNetUtils.getInstance().getManager()?.loginByCode(phone,sms)?.compose(NetworkScheduler.compose())?.subscribe(object : ProgressSubscriber<BaseModel<LoginModel>>(mView) {
                    override fun onSuccess(data: BaseModel<LoginModel>?, code: Int?) {
                        // Unlike the password path, no server message is shown here; only code 0
                        // continues to loginSuccess.
                        if (data?.code == 0) {
                            loginSuccess(data?.data)
                        }
                    }
                })
            }
        }
    }

    override fun getSmsCode(phone: String?, isAsk: Boolean?) {
        // A running countdown means a code was just sent, so repeat taps return here without any
        // message.
        if(timer !=null){
            return
        }
        if(!isAsk!!) {
            mView?.showMsg("请同意相关协议")
            return;
        }
        if (phone.isNullOrEmpty()) {
            mView?.showMsg("手机号不能为空")
            return
        }
        HttpNetUtils.getInstance().getManager()?.sendVercode(phone,1)?.compose(NetworkScheduler.compose())?.subscribe(object : ProgressSubscriber<BaseModel<SmsCodeModel>>(mView) {
            override fun onSuccess(data: BaseModel<SmsCodeModel>?, code: Int?) {
                mView?.showMsg(data?.msg!!)
                if (data?.code == 0) {
                    // The countdown starts only when the server returns code 0, so a failed send
                    // leaves the request open at once.
                    downTimer()
                }
            }
        })

    }

    override fun downTimer() {
        if (timer != null) {
            return
        }
        // Sixty seconds in 1000 ms ticks; onTick gets the remaining milliseconds and shows whole
        // seconds, so 59400 becomes "59".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {
                mView?.showCountDownStr("${p0/1000}")
            }
            override fun onFinish() {
                // Calling onDestroy nulls the timer, so getSmsCode can send again, then the button
                // text is restored.
                onDestroy()
                mView?.showCountDownStr("获取验证码")
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        if (timer != null) {
            timer?.cancel()
        }
        timer = null
    }

    override fun loginSuccess(usData: LoginModel?){
        // The whole LoginModel is saved as JSON under "login" before the in-memory user and token
        // are set; a null token becomes an empty string.
        PreferencesUtils.putString(mView?.getMainContext()!!, "login",Utils.jsonToStr(usData))
        Utils.loginUser = usData
        Utils.token = usData?.token ?: ""
        // The view's context is cast to LoginActivity, so this presenter needs that activity as
        // its view; finishing it keeps back navigation from returning to login.
        val ac = mView?.getMainContext() as LoginActivity
        ac.startActivity(Intent(ac,MainActivity::class.java))
        ac.finish()

    }
}
