/*
 * Runs the network calls for the user screen. Each method asks HttpNetUtils' manager for a
 * request, applies NetworkScheduler's composition and subscribes a ProgressSubscriber tied to
 * mView. A response is used only when it is non-null and its code is 0; otherwise the callback
 * returns without touching the view. cancelOrder calls getUserInfo after it succeeds, so the user
 * info is reloaded.
 */
package com.elvarix.adstimulate.fragment.user

import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.model.ParamsModel
import com.elvarix.adstimulate.model.PayOrderInfoModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.VipListModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class UserPresenter : BasePresenterImpl<UserContract.View>(), UserContract.Presenter {

    /**
     * Empty strings replace a null plan id or password. The type goes into the request unchanged
     * and is later handed back to aliPay.
     */
    override fun payVip(data: VipListModel?, type: Int?, password: String?) {
        HttpNetUtils.getInstance()?.getManager()?.payVip(data?.id ?: "", type, password ?: "")?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<PayOrderInfoModel>>(mView) {
            override fun onSuccess(data: BaseModel<PayOrderInfoModel>?, code: Int?) {
                if (data == null || data.code != 0) return
                mView?.aliPay(data.data, type)
            }
        })
    }

    /**
     * Filled by getParams with the content of the first entry in the about_us list. No view method
     * is called, so it stays empty until that request succeeds. It also stays unchanged on a
     * failed response.
     */
    var aboutUsContent: String? = ""
    override fun getParams() {
        HttpNetUtils.getInstance()?.getManager()?.getParams("about_us")?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<List<ParamsModel>>>(mView) {
            override fun onSuccess(data: BaseModel<List<ParamsModel>>?, code: Int?) {
                if (data == null || data.code != 0) return
                aboutUsContent = data.data?.getOrNull(0)?.content
            }
        })
    }


    override fun getUserInfo() {
        HttpNetUtils.getInstance()?.getManager()?.getUserInfo()?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<UserInfoModel>>(mView) {
            override fun onSuccess(data: BaseModel<UserInfoModel>?, code: Int?) {
                if (data == null || data.code != 0) return
                // Stored in Utils.userModel before showUserInfo is called, so the shared copy is
                // already current when the view updates.
                Utils.userModel = data.data
                mView?.showUserInfo(data.data)
            }
        })
    }

    override fun getVipRule() {
        HttpNetUtils.getInstance()?.getManager()?.getRuleList()?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<List<VipListModel>>>(mView) {
            override fun onSuccess(data: BaseModel<List<VipListModel>>?, code: Int?) {
                if (data == null || data.code != 0) return
                // Copied into a new ArrayList because showVipRule takes an ArrayList, not a List.
                val dataList = ArrayList<VipListModel>()
                dataList.addAll(data.data)
                mView?.showVipRule(dataList)
            }
        })
    }

    override fun checkTotalMoney() {
        HttpNetUtils.getInstance()?.getManager()?.getRewardPortal(0)?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<IntegerModel>>(mView) {
            override fun onSuccess(data: BaseModel<IntegerModel>?, code: Int?) {
                if (data == null || data.code != 0) return
                mView?.showIntegerDetail(data.data)
            }
        })
    }


    override fun cancelOrder(orderId: String?) {
        // TextUtils.isEmpty is also true for null, so the orderId!! below is never reached with a
        // null value.
        if (TextUtils.isEmpty(orderId)) {
            mView?.showMsg("订单id不能为空")
            return
        }
        HttpNetUtils.getInstance()?.getManager()?.cancelPay(orderId!!)?.compose(NetworkScheduler.compose())?.subscribe(object :
            ProgressSubscriber<BaseModel<String>>(mView) {
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                if (data == null || data.code != 0) return
                getUserInfo()
            }
        })
    }


}
