/*
 * Covers MainActivity's pager and radio tabs, the version check and the shop tab, a JifenFragment
 * WebView driven through its "bridge" interface. Robolectric's WebView doesn't run the page, so
 * navigate loads a route and adds it to the history itself. Payment tests create shop orders on
 * the backend, call the bridge and then check the toast, the loaded success page or the order's
 * state. The Alipay success case runs with PaidPayTask shadowing the SDK.
 */
package com.elvarix.adstimulate

import android.app.DownloadManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alipay.sdk.app.PayTask
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.activity.shezhi.ShezhiActivity
import com.elvarix.adstimulate.fragment.jifen.JifenFragment
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** The main screen, version check, and the shop tab with its bridge. */
class MainTest : AppTest() {
    /**
     * Set by openMain; shop, web and bridge all read it.
     */
    private lateinit var main: MainActivity

    private fun openMain(): MainActivity {
        signIn(newUser())
        main = start(MainActivity::class.java)
        return main
    }

    private val shop: JifenFragment get() = main.supportFragmentManager.fragments.filterIsInstance<JifenFragment>().single()
    private val web: WebView get() = shop.webView!!
    /**
     * JUnit makes a fresh instance for each test, so this starts false in every test.
     */
    private var navigated = false

    /** The page navigates: the WebView loads the route and keeps it in its history. */
    private fun navigate(route: String) {
        // The first navigation also records the page loaded at start, so the history always has a
        // page to go back to.
        if (!navigated) shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        navigated = true
        val url = "file:///android_asset/index.html#/$route"
        web.loadUrl(url)
        shadowOf(web).pushEntryToHistory(url)
    }

    private val bridge: JifenFragment.JSBridge get() = shadowOf(web).getJavascriptInterface("bridge") as JifenFragment.JSBridge

    @Test
    fun tabsFollowThePagerAndBackStepsBackInTheShop() {
        openMain()
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        // Tabs and pager stay in step both ways: rb_my selects page 2, and paging to 1 checks
        // rb_zixuan.
        main.findViewById<View>(R.id.rb_my).tap()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        assertTrue(main.findViewById<RadioButton>(R.id.rb_zixuan).isChecked)
        pager.currentItem = 0
        navigate("pages/goods/goods")
        // With history in the shop, back steps the WebView back once and leaves main open.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(main.isFinishing)
    }

    @Test
    fun versionCheckOffersTheUpdateAndDownloadsIt() {
        // mustState "1" makes the update mandatory: no cancel button, one download enqueued on
        // confirm, and main finishing. The finally block resets it for the rest of the test and
        // for other tests.
        backend.version["mustState"] = "1"
        try {
            openMain()
            val dialog = untilDialog(R.id.tv_content, "1.4")
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.bt_cancel_no).visibility)
            dialog.findViewById<View>(R.id.bt_cancel_yes).tap()
            val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            assertEquals(1, downloads.requestCount)
            assertTrue(main.isFinishing)
        } finally {
            backend.version["mustState"] = "0"
        }
        val settings = start(ShezhiActivity::class.java)
        // With the backend's versionCode set to 4 the settings check reports the app as current; 5
        // is restored afterwards.
        backend.version["versionCode"] = 4
        try {
            settings.findViewById<View>(R.id.rlCheckVersion).tap()
            untilToast("已是最新版本")
        } finally {
            backend.version["versionCode"] = 5
        }
    }

    @Test
    fun shopShowsTheTokenPageTheTabBarByPageAndTheLatestNotice() {
        // The added notice is the latest, so its title and content appear in the notice dialog.
        backend.notices.add(mutableMapOf("id" to "9", "createDate" to "2026-12-01", "title" to "新品上架", "content" to "积分兑换新品"))
        openMain()
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("pages/index/index?token=" + Utils.token))
        assertFalse(web.settings.allowUniversalAccessFromFileURLs)
        assertEquals("积分兑换新品", untilDialog(R.id.tv_title, "新品上架").findViewById<TextView>(R.id.tv_content).text)
        // Running the page-load callbacks lets the fragment react to later routes. The goods route
        // hides the bottom bar and the index route shows it again.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        navigate("pages/goods/goods")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, main.findViewById<View>(R.id.gr_bottom).visibility)
        navigate("pages/index/index")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.gr_bottom).visibility)
    }

    @Test
    fun shopAlipayUnpaidCancelsTheOrder() {
        openMain()
        // The order belongs to the signed-in user, found through the backend's token map.
        val order = backend.addShopOrder(backend.tokens[Utils.token]!!, 20.0)
        // Without the success status from Alipay, the shop shows a failure toast and the order is
        // cancelled (state "2").
        bridge.callAliPay(order.id, "out_trade_no=${order.id}")
        untilToast("支付失败")
        until("order cancelled") { order.state == "2" }
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun shopAlipayPaidShowsTheSuccessPage() {
        openMain()
        bridge.callAliPay("S77", "out_trade_no=S77")
        untilToast("支付成功")
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("pages/car/success/success?orderid=S77"))
    }

    @Test
    fun shopWechatPayResultComesBackThroughTheBroadcast() {
        openMain()
        val order = backend.addShopOrder(backend.tokens[Utils.token]!!, 30.0)
        // The WeChat call stores the order as Utils.currentOrder with payType "1", so a later pay
        // result can find it.
        bridge.callWechatPay(order.id, "wx1", "nonce", "sign", "1700000000")
        until("order noted") { Utils.currentOrder?.orderId == order.id }
        assertEquals("1", Utils.currentOrder?.payType)

        // errCode 0 leads to the success page for that order, and -2 leads to the order being
        // cancelled.
        payResult(0)
        until("success page") { shadowOf(web).lastLoadedUrl.endsWith("success?orderid=${order.id}") }

        payResult(-2)
        until("order cancelled") { order.state == "2" }
    }

    private fun payResult(errCode: Int) {
        // Each pay result comes through a fresh entry activity, which must finish after onResp.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { this.errCode = errCode })
        assertTrue(entry.isFinishing)
    }

    @Test
    fun shopBridgeSavesPicturesStepsBackAndGoesHome() {
        openMain()
        // A data URL of zero image bytes is enough for the save toast.
        bridge.savePhoto("data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(ByteArray(0)))
        untilToast("保存成功")
        navigate("pages/goods/goods")
        // cancelWebView steps back once; gotoHome reloads the index route with the token.
        bridge.cancelWebView()
        until("stepped back") { shadowOf(web).goBackInvocations == 1 }
        navigate("pages/goods/goods")
        bridge.gotoHome()
        until("home") { shadowOf(web).lastLoadedUrl.endsWith("pages/index/index?token=" + Utils.token) }
    }
}

/** Test-only Alipay: reports every payment as paid ("9000"). */
@Implements(PayTask::class)
class PaidPayTask {
    /**
     * Returns the same map whatever the order info or loading flag.
     */
    @Implementation
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> = mapOf("resultStatus" to "9000")
}
