/*
 * Calls the network manager for the donation screen and passes results to the view.
 * getDonationInfo and getParams each send one request when the activity starts, and they pass data
 * on only when the response code is 0; other codes are dropped without a message. sendMoney checks
 * that both fields are non-empty. It then shows the server message and finishes the activity from
 * its success callback.
 */
package com.elvarix.adstimulate.activity.donation

import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.DonationModel
import com.elvarix.adstimulate.model.ParamsModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class DonationPresenter : BasePresenterImpl<DonationContract.View>(), DonationContract.Presenter {
    /**
     * code is the recipient user id and money the point amount, both raw from the edit texts, sent
     * as text exactly as typed.
     */
    override fun sendMoney(code: String?, money: String?) {
        if (TextUtils.isEmpty(code)) {
            mView?.showMsg("用户id不能为空")
            return
        }
        if (TextUtils.isEmpty(money)) {
            mView?.showMsg("用户积分不能为空")
            return
        }
        HttpNetUtils.getInstance().getManager()?.sendMoney(code!!, money!!)
            ?.compose(
            NetworkScheduler.compose()
            )?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
            // Runs for any reply that reaches onSuccess, with no check on data.code, so the screen
            // closes after the message whatever the code is.
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                mView?.showMsg(data?.msg!!)
                (mView?.getMainContext()!! as DonationActivity).finish()
            }
        })
    }

    override fun getDonationInfo() {
        HttpNetUtils.getInstance().getManager()?.getSendPortal()?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<DonationModel>>(mView) {
                override fun onSuccess(data: BaseModel<DonationModel>?, code: Int?) {
                    when (data?.code) {
                        0 -> {
                            mView?.showDonationInfo(data?.data)
                        }
                        else -> {
                        }
                    }
                }
            })

    }

    override fun getParams() {
        // Written from the callback. Its empty default never reaches the view, since showRules is
        // called only after it is assigned.
        var content: String? = ""
        // Requests the params list under the key "zhuanzeng_qq"; its content is what showRules
        // renders.
        HttpNetUtils.getInstance().getManager()?.getParams("zhuanzeng_qq")
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object :
                ProgressSubscriber<BaseModel<List<ParamsModel>>>(mView) {
                override fun onSuccess(data: BaseModel<List<ParamsModel>>?, code: Int?) {
                    // A non-zero code leaves the web view unloaded.
                    when (data?.code) {
                        0 -> {
                            val model = data?.data
                            // Only the first params entry is used; with none the rules stay empty.
                            content = model?.getOrNull(0)?.content ?: ""
                            mView?.showRules(content)
                        }
                        else -> {
                        }
                    }
                }
            })
    }
}
