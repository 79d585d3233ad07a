/*
 * Cancels an order on the server after a payment was not completed. The request is chosen by the
 * payType of the shared current order, and its result goes to a ProgressSubscriber tied to the
 * attached view.
 */
package com.elvarix.adstimulate.wxapi

import android.text.TextUtils
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class WXPayEnteryPresenter : BasePresenterImpl<WXPayEnteryContract.View>(), WXPayEnteryContract.Presenter {

    override fun cancelOrder(orderId: String?) {
        // A null or empty id shows a message on the view and sends no request, so the later !!
        // cannot fail.
        if (TextUtils.isEmpty(orderId)) {
            mView?.showMsg("订单id不能为空")
            return
        }
        // A payType of "1" calls cancelOrder. Any other value, or having no current order, calls
        // cancelPay.
        if ("1" == Utils.currentOrder?.payType) {
            HttpNetUtils.getInstance().getManager()?.cancelOrder(orderId!!)
                ?.compose(NetworkScheduler.compose())
                    ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                        override fun onSuccess(dataModel: BaseModel<String>?, code: Int?) {
                            dataModel?.code
                        }
                    })
        } else {
            HttpNetUtils.getInstance().getManager()?.cancelPay(orderId!!)?.compose(NetworkScheduler.compose())
                    ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                        override fun onSuccess(dataModel: BaseModel<String>?, code: Int?) {
                            dataModel?.code
                        }
                    })
        }
    }
}
