/*
 * Validates identity fields, submits them, then reloads user info and closes the screen. authUser
 * stops at the first empty field and shows a message through the view. On server success it shows
 * the server message and chains into getUserInfo, which on code 0 stores the user in
 * Utils.userModel and finishes the hosting Activity.
 */
package com.elvarix.adstimulate.activity.web

import android.app.Activity
import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class WebPresenter : BasePresenterImpl<WebContract.View>(), WebContract.Presenter {
    override fun authUser(cardNo: String?, realName: String?, phone: String?) {
        // Checks run in order (card number, real name, phone), so only the first empty one is
        // reported; null counts as empty.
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

        // If getManager() returns null, no request is sent and nothing is shown. The non-null
        // assertions rely on the checks above.
        HttpNetUtils.getInstance().getManager()?.completeUser(cardNo!!, realName!!)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    mView?.showMsg(data?.msg!!)
                    getUserInfo()
                }
            })
    }

    override fun getUserInfo() {
        HttpNetUtils.getInstance().getManager()?.getUserInfo()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object :
                ProgressSubscriber<BaseModel<UserInfoModel>>(mView) {
                override fun onSuccess(data: BaseModel<UserInfoModel>?, code: Int?) {
                    // Any other code leaves userModel unchanged and the screen open. The view's
                    // context must be an Activity, or the cast throws.
                    if (data != null && data.code == 0) {
                        Utils.userModel = data.data
                        (mView?.getMainContext()!! as Activity).finish()
                    }
                }

            })
    }
}
