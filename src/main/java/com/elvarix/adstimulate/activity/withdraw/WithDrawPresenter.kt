/*
 * Carries out the withdrawal screen's requests through the shared network manager, with each
 * request composed with NetworkScheduler and delivered to a ProgressSubscriber tied to mView. A
 * response code of 0 counts as success and triggers the matching view callback, while other codes
 * produce no callback. If getManager() returns null, the call silently does nothing.
 */
package com.elvarix.adstimulate.activity.withdraw

import com.elvarix.adstimulate.model.AliAccountModel
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class WithDrawPresenter : BasePresenterImpl<WithDrawContract.View>(), WithDrawContract.Presenter {

    override fun withDrawByMoney(money: Double?) {
        // money is passed to insertOutMoney unchanged, null included.
        HttpNetUtils.getInstance().getManager()?.insertOutMoney(money)?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    // The server message is shown before the code check, so failed withdrawals
                    // still report it.
                    mView?.showMsg(data?.msg!!)
                    data?.let { if (it.code == 0) mView?.withDrawSuccess() }
                }
            })
    }

    override fun getIntegerInfo() {
        HttpNetUtils.getInstance().getManager()?.getRewardPortal(1)?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<IntegerModel>>(mView) {
            override fun onSuccess(data: BaseModel<IntegerModel>?, code: Int?) {
                // it.data may be null and is passed on unchanged.
                data?.let { if (it.code == 0) mView?.showIntegerInfo(it.data) }
            }
        })
    }

    override fun getBindAlipayInfo() {
        HttpNetUtils.getInstance().getManager()?.getUserBank()?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<AliAccountModel>>(mView) {
                override fun onSuccess(data: BaseModel<AliAccountModel>?, code: Int?) {
                    data?.let { if (it.code == 0) mView?.showBindAccount(it.data) }
                }
            })
    }

    override fun unbindAliAccount() {
        HttpNetUtils.getInstance().getManager()?.delUserBank()?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView){
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    mView?.showMsg(data?.msg!!)
                    // A successful unbind reloads the binding, so the view learns the new state
                    // through showBindAccount.
                    data?.let { if (it.code == 0) getBindAlipayInfo() }
                }

            })
    }
}
