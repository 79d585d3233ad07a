/*
 * Validates the bind request, sends it, and shows the server's message on the view. A separate
 * call fetches the user profile into the shared Utils.userModel, which the profile-edit screen
 * reads.
 */
package com.elvarix.adstimulate.activity.bindaccount

import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class BindPresenter : BasePresenterImpl<BindContract.View>(), BindContract.Presenter {
    override fun bindUserBank(realName: String, alipay: String) {
        // The account is checked before the name, so when both are empty only the account message
        // appears and no request is made.
        if (TextUtils.isEmpty(alipay)) {
            mView?.showMsg("帐号不能为空")
            return
        }
        if (TextUtils.isEmpty(realName)) {
            mView?.showMsg("真实姓名不能为空")
            return
        }
        // The service takes the account first and the name second, the reverse of this method's
        // parameters; if the manager is null, the safe calls skip the request.
        HttpNetUtils.getInstance().getManager()?.saveUserBank(alipay, realName)?.compose(
            NetworkScheduler.compose()
        )?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                mView?.showMsg(data?.msg!!)
                // The message is shown whatever the code; only code 0 counts as a successful bind
                // and closes the screen.
                if (data?.code == 0) {
                    mView?.bindSuccess()
                }
            }

        })
    }

    override fun getUserInfo() {
        HttpNetUtils.getInstance().getManager()?.getUserInfo()?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<UserInfoModel>>(mView) {
                override fun onSuccess(baseModel: BaseModel<UserInfoModel>?, code: Int?) {
                    // Non-zero codes leave the cached profile untouched.
                    if (baseModel?.code == 0) {
                        Utils.userModel = baseModel.data
                    }
                }
            })
    }

}
