/*
 * Hosts a WebView that loads local HTML pages carrying the login token, and exposes a JavaScript
 * bridge named bridge. Pages use the bridge to start Alipay or WeChat payments and to navigate.
 * Bridge calls arrive off the main thread, so they either start worker threads or post message
 * codes to mHandler, which touches the WebView on the fragment's thread. Payment results reach
 * callBackAliPay or callBackWXPay, which open the success page or have the presenter cancel the
 * order in Utils.currentOrder.
 */
package com.elvarix.adstimulate.fragment.jifen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.alipay.sdk.app.PayTask
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.databinding.FragmentJifenBinding
import com.elvarix.adstimulate.model.NotifyListModel
import com.elvarix.adstimulate.model.PayInfo
import com.elvarix.adstimulate.model.PayOrderInfoModel
import com.elvarix.adstimulate.mvp.MVPBaseFragment
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.view.NotifyVew
import com.elvarix.adstimulate.utils.Constants
import com.tencent.mm.opensdk.modelpay.PayReq

import java.lang.reflect.Method

class JifenFragment : MVPBaseFragment<JifenContract.View, JifenPresenter>(), JifenContract.View {

    /**
     * Same instance as binding.shopWebView, cached in initView. The handler branches dereference
     * it with !!, so it must be set before any bridge call posts a message.
     */
    var webView: WebView? = null

    var binding: FragmentJifenBinding? = null
    private var payOrder: PayOrderInfoModel? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        binding = FragmentJifenBinding.inflate(layoutInflater, container, false)
        webView = binding?.shopWebView
        return binding
    }

    /**
     * Requests notices first, then sets up the settings, the page client and the bridge. The index
     * page loads only after that, so the first page already has JavaScript and the bridge
     * available.
     */
    override fun bindData() {
        binding?.shopWebView?.setBackgroundColor(Color.TRANSPARENT)
        mPresenter?.getNotifyList()
        val settings = binding?.shopWebView?.settings
        settings?.javaScriptEnabled = true
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.allowContentAccess = true
        settings?.domStorageEnabled = true
        settings?.displayZoomControls = false
        // A cached copy is used whenever one exists, even if it has expired; the network is used
        // otherwise.
        settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings?.allowFileAccess = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.loadsImagesAutomatically = true
        settings?.defaultTextEncodingName = "utf-8"
        binding?.shopWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // At the root of history, or on the index page, the tab bar is shown; deeper pages
            // hide it. Example: after index, pages/car/success/success has canGoBack true and no
            // index in its URL, so the bar is hidden.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val mainNavigate = (activity as? MainActivity) ?: return
                if (view!!.canGoBack()) {
                    if (url!!.contains("pages/index/index")) {
                        mainNavigate.showTabBar(true)
                    } else {
                        mainNavigate.showTabBar(false)
                    }
                } else {
                    mainNavigate.showTabBar(true)
                }
            }
        }

        // Looks the setter up by reflection and passes false, so scripts in file URL pages cannot
        // read content from any origin.
        val setAllowUniversalAccessFromFileURLs: Method = webView!!.settings.javaClass
            .getMethod("setAllowUniversalAccessFromFileURLs", Boolean::class.javaPrimitiveType)
        if (setAllowUniversalAccessFromFileURLs != null) {
            setAllowUniversalAccessFromFileURLs.invoke(webView!!.settings, false)
        }

        // The bridge keeps the fragment and the handler, because its methods run on a WebView
        // thread and must not touch views directly.
        val jsBridge = JSBridge()
        jsBridge.jifenFragment = this
        jsBridge.mHandler = mHandler
        binding?.shopWebView?.addJavascriptInterface(jsBridge, "bridge")

        binding?.shopWebView?.loadUrl(Constants.Base_Local_HtmlPath + "pages/index/index?token=" + Utils.loginUser?.token)
    }

    /**
     * Returns false when the WebView handled the back press by going back. Returns true when there
     * is no history and the caller should handle it.
     */
    fun gotoPreviousPage(): Boolean {
        if (binding?.shopWebView?.canGoBack() == true) {
            binding?.shopWebView?.goBack()
            return false
        } else {
            return true
        }
    }

    /**
     * The no-argument Handler runs handleMessage on the Looper of the thread that constructs the
     * fragment, so bridge threads reach the WebView through it.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // obj is the map that PayTask.payV2 returned in callAliPay. A missing
                    // resultStatus becomes the text null, which counts as failure.
                    val payResult = msg.obj as Map<String?, String?>
                    val resultStatus: String = payResult["resultStatus"].toString()
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMsg("支付成功")
                        callBackAliPay("1", Constants.PAYType_Alipay)
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        showMsg("支付失败")
                        callBackAliPay("0", Constants.PAYType_Wechatpay)
                    }
                }
                3 -> {
                    webView!!.loadUrl(Constants.Base_Local_HtmlPath + "pages/index/index?token=" + Utils.loginUser?.token)
                }
                -1 -> {
                    // If there is history, goes back one page; at the root, reloads the index page
                    // instead.
                    if (webView!!.canGoBack()) {
                        webView!!.goBack()
                    } else {
                        webView!!.loadUrl(Constants.Base_Local_HtmlPath + "pages/index/index?token=" + Utils.loginUser?.token)
                    }
                }
                4 -> {
                    // obj is the content string sent by the page, and the boolean from
                    // Utils.savePhoto picks the toast text.
                    val content: String = msg.obj as String
                    val saved = Utils.savePhoto(content, getMainContext())
                    Toast.makeText(getMainContext(), if (saved) "保存成功" else "保存失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Only the first notice is shown; a null or empty list shows nothing.
     */
    override fun showNotifyView(items: List<NotifyListModel>?) {
        if (items != null && items.size > 0) {
            showNotifyModel(items[0])
        }
    }

    override fun showNotifyModel(item: NotifyListModel) {
        val dlg = NotifyVew.getInstance()
        dlg.setTitle(item.title)
        dlg.setContent(item.content)
        dlg.setDissListener(object : NotifyVew.OnDissCallBackListener {
            override fun onDissmiss() {
            }
        })
        dlg.showAllowingStateLoss(childFragmentManager, "auth")
    }

    /**
     * State 1 opens the success page for Utils.currentOrder, which callAliPay set before paying.
     * Any other state cancels that order and shows a failure toast.
     */
    fun callBackAliPay(state: String, payType: String) {
        if (state == "1") {
            webView?.let {
                val successUrl = Constants.Base_Local_HtmlPath + "pages/car/success/success?orderid=" + Utils.currentOrder?.orderId
                it.loadUrl(successUrl)
            }
        } else {
            if (mPresenter != null) mPresenter!!.cancelOrder(Utils.currentOrder?.orderId)
            Toast.makeText(getMainContext(), "支付失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * State defaults to 0, so an intent without it counts as failure. The success page uses the
     * intent's orderId, while cancelling uses Utils.currentOrder.
     */
    fun callBackWXPay(intent: Intent) {
        val state = intent.getIntExtra("state", 0)
        val orderId = intent.getStringExtra("orderId");
        if (state == 1) {
            val successUrl = Constants.Base_Local_HtmlPath + "pages/car/success/success?orderid=" + orderId
            webView?.loadUrl(successUrl)
        } else {
            if (mPresenter != null) mPresenter!!.cancelOrder(Utils.currentOrder?.orderId)
            Toast.makeText(getMainContext(), "支付失败", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Page scripts call these methods as bridge.name, and they run on a WebView background thread
     * rather than the main thread.
     */
    class JSBridge {
        var jifenFragment: JifenFragment? = null;
        var mHandler: Handler? = null

        /**
         * Runs on a new thread because payV2 blocks until the payment UI returns. The order is
         * recorded in Utils.currentOrder first, so the result handler knows which order to open or
         * cancel.
         */
        @JavascriptInterface
        fun callAliPay(orderId: String, body: String?) {
            Thread {
                PayOrderInfoModel(
                    orderId,
                    "",
                    PayInfo("", "", "", "", "", ""),
                    0.0,
                    "",
                    "1"
                ).apply {
                    Utils.currentOrder = this
                }
                val task = PayTask(jifenFragment?.activity)
                val result = task.payV2(body, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler?.sendMessage(msg)
            }.start()
        }

        /**
         * Builds a PayReq from the prepay fields the page sends, registers the app id and sends
         * the request; the outcome is not returned here.
         */
        @JavascriptInterface
        fun callWechatPay(orderId: String, prepayId: String?, nonceStr: String?, paySign: String?, timeStamp: String?) {
            Thread {
                PayOrderInfoModel(
                    orderId,
                    "",
                    PayInfo("", "", "", "", "", ""),
                    0.0,
                    "",
                    "1"
                ).apply {
                    Utils.currentOrder = this
                }
                val req = PayReq().apply {
                    this.appId = "YOUR_WECHAT_APP_ID"
                    this.partnerId = "YOUR_WECHAT_PARTNER_ID"
                    this.prepayId = prepayId
                    this.nonceStr = nonceStr
                    this.sign = paySign
                    this.packageValue = Constants.WX_PackageValue
                    this.timeStamp = timeStamp
                }
                val main = jifenFragment?.activity as MainActivity
                val api = main.api!!
                api.registerApp(req.appId)
                api.sendReq(req)
            }.start()
        }

        @JavascriptInterface
        fun cancelWebView() {
            mHandler?.sendEmptyMessage(-1)
        }

        @JavascriptInterface
        fun gotoHome() {
            mHandler?.sendEmptyMessage(3)
        }

        @JavascriptInterface
        fun savePhoto(content: String?) {
            val msg = Message()
            msg.what = 4
            msg.obj = content
            mHandler?.sendMessage(msg)
        }
    }
}
