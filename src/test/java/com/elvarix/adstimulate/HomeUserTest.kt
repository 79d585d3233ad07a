/*
 * Each test creates a user on the backend, sets that user's fields, signs in and opens
 * MainActivity on a pager page. Page 1 holds HomeFragment and page 2 holds UserFragment.
 * Assertions read those fragments' views and the activities they start. The VIP tests share
 * paySheetForMiddleLevel, which goes from the me tab to the VIP dialog, the middle level and the
 * pay sheet. They then check what the backend recorded: user type, points and orders.
 */
package com.elvarix.adstimulate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.User
import com.elvarix.adstimulate.activity.info.InfoActivity
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.activity.web.WebActivity
import com.elvarix.adstimulate.fragment.home.HomeFragment
import com.elvarix.adstimulate.fragment.user.UserFragment
import com.zhouwei.mzbanner.MZBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home tab, the me tab and the VIP purchase with its pay sheet. */
class HomeUserTest : AppTest() {
    /**
     * Set by openMain; home, me and opened all read it, so openMain must run first in each test.
     */
    private lateinit var main: MainActivity

    private fun openMain(user: User, page: Int): MainActivity {
        signIn(user)
        main = start(MainActivity::class.java)
        main.findViewById<ViewPager>(R.id.viewpager).currentItem = page
        // Idling lets the pager create and show the fragment for the chosen page.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * single() requires exactly one fragment of the type, and requireView throws if its view isn't
     * created yet.
     */
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
    private val me get() = main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().requireView()

    /**
     * Each call consumes the started intent, so successive taps are checked in the order they
     * started activities.
     */
    private fun opened(): Intent = nextStarted(main)!!

    @Test
    fun homeShowsBannersAdCountAndOpensItsLinks() {
        val user = newUser()
        openMain(user, 1)
        val info = home.findViewById<TextView>(R.id.tvInfo)
        // The backend's defaults for a new user: none of the 10 daily videos watched, at 10.0
        // points each.
        until("ad count") { info.text == "今日可查看视频数量为0/10，每条10.0积分。" }

        val banner = home.findViewById<MZBannerView<*>>(R.id.banner)
        // The banner's first child is its ViewPager; two pages come from the backend.
        until("banners") { (banner.getChildAt(0) as ViewPager).adapter?.count == 2 }
        val pages = banner.getChildAt(0) as ViewPager
        // The first banner opens InfoActivity with text content, while the second opens a URL as
        // the intent's data.
        pages.findViewById<View>(R.id.banner_image).tap()
        var intent = opened()
        assertEquals(InfoActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("content")!!.contains("积分商城"))
        pages.currentItem = 1
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        (pages.getChildAt(1) ?: pages.getChildAt(0)).findViewById<View>(R.id.banner_image).tap()
        assertEquals(backend.baseUrl + "files/img/banner2.png", opened().dataString)

        home.findViewById<View>(R.id.llShare).tap()
        // The share and try links start only after a network answer. The wait only peeks, so
        // opened() can still take the intent.
        until("share link") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(backend.baseUrl + "pages/share?code=" + user.code, opened().dataString)
        home.findViewById<View>(R.id.rlTry).tap()
        until("try link") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(backend.baseUrl + "pages/try", opened().dataString)
        home.findViewById<View>(R.id.jfRl).tap()
        intent = opened()
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        // The points tile opens WebActivity on the bundled web page with the login token in the
        // URL.
        assertTrue(intent.getStringExtra("url")!!.startsWith("file:///android_asset/index.html#/pages/index/reward/reward?token="))
    }

    @Test
    fun meShowsNicknameIdLevelBadgeAndExpiry() {
        // These fields are set on the backend's user before sign-in and reach the screen through
        // getUserInfo. userType "2" gives the middle-level label and the face2 badge.
        val user = newUser().apply { name = "小明"; userType = "2"; endDay = "2027-12-31" }
        openMain(user, 2)
        val nick = me.findViewById<TextView>(R.id.tvUserNick)
        until("user info") { nick.text == "小明" }
        assertEquals("ID:" + user.code, me.findViewById<TextView>(R.id.tvUserId).text)
        assertEquals("中级会员", me.findViewById<TextView>(R.id.tvFace).text)
        assertEquals(R.drawable.face2, shadowOf(me.findViewById<View>(R.id.flFace).background).createdFromResId)
        val expiry = me.findViewById<TextView>(R.id.tvDateOuttime)
        assertEquals("到期时间:2027-12-31", expiry.text)
        assertEquals(View.VISIBLE, expiry.visibility)
    }

    /** Opens the VIP dialog, picks the middle level and opens the pay sheet; returns the sheet. */
    private fun paySheetForMiddleLevel(user: User): android.app.Dialog {
        openMain(user, 2)
        // The ID text appears only after the user info has loaded. tvWithDraw opens the VIP dialog
        // here, despite its name.
        until("user info") { me.findViewById<TextView>(R.id.tvUserId).text == "ID:" + user.code }
        me.findViewById<View>(R.id.tvWithDraw).tap()
        val vip = untilDialog(R.id.tvLevel2, "中级会员")
        vip.findViewById<View>(R.id.llMiddleLevel).tap()
        // The middle level costs 199.0.
        assertEquals("￥199.0开通中级会员", vip.findViewById<TextView>(R.id.tvOpenMsg).text)
        vip.findViewById<View>(R.id.rlOpenMsg).tap()
        // The latest dialog must be the pay sheet (it has rlPay) and be showing.
        until("pay sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rlPay) != null && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun vipPaidWithPointsAsksForThePayPasswordThenPays() {
        val user = newUser().apply { payPassword = "246810" }
        // 30000 points cover the whole price, so paying with points asks for the pay password
        // instead of sending a payment.
        backend.earn(user, 30000.0, "观看广告")
        val sheet = paySheetForMiddleLevel(user)
        assertEquals("可用30000.0积分", sheet.findViewById<TextView>(R.id.tvKYong).text)
        sheet.findViewById<View>(R.id.rlPay).tap()
        val ask = opened()
        assertTrue(ask.getStringExtra("url")!!.contains("pages/paynum?token="))

        // The password page runs as its own WebActivity. Its "bridge" interface takes the password
        // and finishes with a result, which is handed back to main as its activity result.
        val web = Robolectric.buildActivity(WebActivity::class.java, ask).setup().get()
        (shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).getJavascriptInterface("bridge") as WebActivity.JSBridge).payPassword("246810")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(web.isFinishing)
        shadowOf(main).receiveResult(ask, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        untilToast("支付成功")
        assertEquals("2", user.userType)
        // 199.0 at 100 points per unit costs 19900 points: 30000 − 19900 = 10100.
        assertEquals(10100.0, user.points, 0.001)
    }

    @Test
    fun vipAlipayFailureCancelsTheOrder() {
        val user = newUser()
        val sheet = paySheetForMiddleLevel(user)
        // Alipay is preselected. The payment made here doesn't report success, so a failure toast
        // appears, the order is cancelled (state "2") and the user stays at type "0".
        assertTrue(sheet.findViewById<CheckBox>(R.id.cbAlipay).isChecked)
        sheet.findViewById<View>(R.id.rlPay).tap()
        untilToast("支付失败")
        until("order cancelled") { backend.orders.values.any { it.userId == user.id && it.state == "2" } }
        assertEquals("0", user.userType)
    }

    @Test
    @Config(qualifiers = "de-rDE") // a decimal comma
    fun paySheetChoosesTheTypeAndShowsWhatIsStillOwed() {
        val user = newUser()
        backend.earn(user, 5000.0, "观看广告")
        val sheet = paySheetForMiddleLevel(user)
        val owed = sheet.findViewById<TextView>(R.id.tvLastInteger)
        val points = sheet.findViewById<CheckBox>(R.id.cbInteger)
        val alipay = sheet.findViewById<CheckBox>(R.id.cbAlipay)
        val wechat = sheet.findViewById<CheckBox>(R.id.cbWechat)
        // Points and Alipay are both checked by default: 199.0 − 5000 / 100 = 149.0 is left for
        // Alipay.
        assertEquals("剩余￥149.0支付宝支付", owed.text)
        assertTrue(points.isChecked && alipay.isChecked)

        // With no payment type checked, paying only shows a toast and creates no order on the
        // backend.
        points.isChecked = false
        alipay.isChecked = false
        sheet.findViewById<View>(R.id.rlPay).tap()
        assertEquals("请选择支付类型", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.orders.values.none { it.userId == user.id })

        points.isChecked = true
        wechat.isChecked = true
        // The owed line names whichever of Alipay or WeChat is checked.
        assertEquals("剩余￥149.0微信支付", owed.text)
        sheet.findViewById<View>(R.id.rlPay).tap()
        until("order") { backend.orders.values.any { it.userId == user.id } }
        // One order is created: money is the 149.0 still owed, heldPoints the 5000 points set
        // aside, and state "0" means open.
        val order = backend.orders.values.single { it.userId == user.id }
        assertEquals(149.0, order.money, 0.001)
        assertEquals(5000.0, order.heldPoints, 0.001)
        assertEquals("0", order.state)
    }
}
