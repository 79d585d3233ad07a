/*
 * Presenter for real-name authentication. authUser checks the form, submits it, and on success
 * shows the server's message and calls getUserInfo. That call caches the returned user in
 * Utils.userModel and closes the view's activity, so the screen closes only once fresh user info
 * with code 0 arrives.
 */
package com.elvarix.adstimulate.activity.auth

import android.app.Activity
import android.text.TextUtils

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class AuthPresenter : AuthContract.Presenter, BasePresenterImpl<AuthContract.View>() {
    override fun authUser(cardNo: String, realName: String, phone: String) {
        // Fields are checked in the order card, name, phone, and only the first empty one is
        // reported; for example, an empty card and an empty name show only the ID card message.
        if (TextUtils.isEmpty(cardNo)) {
            mView?.showMsg("身份证号码不能为空")
            return
        }
        if (TextUtils.isEmpty(realName)) {
            mView?.showMsg("真实姓名不能为空")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            mView?.showMsg("手机号不能为空")
            return
        }

        // Only the card number and real name are sent; the phone just has to be non-empty. If
        // getManager returns null, nothing is sent and no message is shown.
        HttpNetUtils.getInstance().getManager()?.completeUser(cardNo, realName)?.compose(NetworkScheduler.compose())?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                mView?.showMsg(data?.msg!!)
                getUserInfo()
            }
        })
    }

    override fun getUserInfo() {
        HttpNetUtils.getInstance().getManager()?.getUserInfo()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<UserInfoModel>>(mView) {
                override fun onSuccess(data: BaseModel<UserInfoModel>?, code: Int?) {

                    // Any other code or a null body leaves the screen open and the cached user
                    // unchanged.
                    if (data != null && data.code == 0) {
                        Utils.userModel = data.data
                        (mView?.getMainContext() as Activity).finish()
                    }
                }
            })
    }
}
