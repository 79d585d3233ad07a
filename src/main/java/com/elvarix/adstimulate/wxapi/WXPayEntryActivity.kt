/*
 * Receives the WeChat SDK's payment callback and turns it into an app broadcast. onCreate and
 * onNewIntent hand the incoming intent to the SDK API, which calls onResp. onResp broadcasts the
 * outcome with the current order id, asks the presenter to cancel the order when payment did not
 * succeed, and then closes the screen.
 */
package com.elvarix.adstimulate.wxapi

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.elvarix.adstimulate.databinding.ActivityWxEntryBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.utils.Constants
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : MVPBaseActivity<WXPayEnteryContract.View, WXPayEnteryPresenter>(), WXPayEnteryContract.View, IWXAPIEventHandler {

    /**
     * Set in onCreate, and onNewIntent relies on it already being set.
     */
    private var api: IWXAPI? = null
    val binding by lazy {
        ActivityWxEntryBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)

        try {
            // Errors while the SDK parses the intent are only printed, so the screen stays open
            // unless onResp runs.
            api!!.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() in step with the intent the SDK just
        // handled.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun onReq(req: BaseReq?) {}


    //0是支付成功，-1是失败，-2是取消支付
    override fun onResp(resp: BaseResp) {
        val intent = Intent()
        // Restricting the broadcast to this package limits delivery to the app's own receivers.
        intent.setPackage(packageName)
        // Responses of any other type broadcast nothing, but the screen still finishes.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) { //返回支付的信息

            // On success, "wechatpay" is broadcast with state 1 and the order is not cancelled.
            if (resp.errCode == 0) {
                intent.putExtra("payType", Constants.PAYType_Wechatpay)
                intent.putExtra("state", 1)
                intent.putExtra("orderId", Utils.currentOrder?.orderId)
                intent.action = "wechatpay"
                sendBroadcast(intent)
            } else if (resp.errCode == -2) {
                // On cancel (-2), the server-side cancel is started, and state 0 is broadcast
                // without waiting for it. orderId is null when there is no current order.
                if (Utils.currentOrder != null) {
                    mPresenter?.cancelOrder(Utils.currentOrder!!.orderId)
                }
                intent.putExtra("payType", Constants.PAYType_Wechatpay)
                intent.putExtra("state", 0)
                intent.putExtra("orderId", Utils.currentOrder?.orderId)

                intent.action = "wechatpay"
                sendBroadcast(intent)
            } else {
                // Any other code, such as -1, is handled the same way as a cancel.
                if (Utils.currentOrder != null) {
                    mPresenter?.cancelOrder(Utils.currentOrder!!.orderId)
                }
                intent.putExtra("payType", Constants.PAYType_Wechatpay)
                intent.putExtra("state", 0)
                intent.putExtra("orderId", Utils.currentOrder?.orderId)
                intent.action = "wechatpay"
                sendBroadcast(intent)
            }
        }
        // Finishing after every response closes this screen once the SDK callback is done.
        finish()
    }

    private fun getTopActivityByActivityManager(context: Context?): ComponentName? {
        val service = context?.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val taskInfoList = service.getRunningTasks(0)
        var topActivity: ComponentName? = null
        if (taskInfoList != null && !taskInfoList.isEmpty()) {
            val taskInfo = taskInfoList[1]
            topActivity = taskInfo.topActivity!!
        }
        return topActivity
    }

}
