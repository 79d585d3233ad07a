package com.elvarix.adstimulate

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elvarix.adstimulate.activity.changepass.ChangePassActivity
import com.elvarix.adstimulate.activity.changepass.ChangePayPassActivity
import com.elvarix.adstimulate.activity.info.InfoActivity
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.activity.shezhi.ShezhiActivity
import com.elvarix.adstimulate.activity.web.WebActivity
import com.elvarix.adstimulate.fragment.user.UserFragment
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings, the app's web pages, the info page. */
class PagesTest : AppTest() {
    @Test
    fun settingsOpenAboutAndPasswordsAndLogOut() {
        signIn(newUser())
        // The about text arrives as the aboutUsContent extra, and the about row must pass it on
        // unchanged as InfoActivity's content extra.
        val settings = start(ShezhiActivity::class.java, Intent().putExtra("aboutUsContent", "<p>关于</p>"))
        settings.findViewById<View>(R.id.rlAbout).tap()
        val about = nextStarted(settings)!!
        assertEquals(InfoActivity::class.java.name, about.component?.className)
        assertEquals("<p>关于</p>", about.getStringExtra("content"))
        settings.findViewById<View>(R.id.rlmodifyPwd).tap()
        assertEquals(ChangePassActivity::class.java.name, nextStarted(settings)?.component?.className)
        settings.findViewById<View>(R.id.rlModifyPayPwd).tap()
        assertEquals(ChangePayPassActivity::class.java.name, nextStarted(settings)?.component?.className)

        // Logging out must start the login screen with CLEAR_TASK, blank the saved login
        // preference, drop the in-memory user and finish settings.
        settings.findViewById<View>(R.id.rlLogout).tap()
        val login = nextStarted(settings)!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The infix and binds tighter than !=, so this reads (flags and CLEAR_TASK) != 0, which is
        // true whenever that flag bit is set.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", PreferencesUtils.getString(app, "login"))
        assertNull(Utils.loginUser)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun meTabOpensTheWebPagesWhoseBridgeCanVerifyAndClose() {
        signIn(newUser())
        val main = start(MainActivity::class.java)
        // The pager is set to index 2 and the main looper is idled so pending fragment work runs
        // before the UserFragment's view is looked up.
        main.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val me = main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().requireView()
        // Only the address and contact routes carry the current token; the four order rows differ
        // only in index, 0 to 3.
        val routes = mapOf(
            R.id.linearLayout_dizhi to "pages/my/address/address?token=" + Utils.token,
            R.id.linearLayout_kefu to "pages/my/contact/contact?token=" + Utils.token,
            R.id.allorder to "pages/my/order/order?index=0", R.id.waitorder to "pages/my/order/order?index=1",
            R.id.recieveorder to "pages/my/order/order?index=2", R.id.completeorder to "pages/my/order/order?index=3"
        )
        for ((id, route) in routes) {
            me.findViewById<View>(id).tap()
            val intent = nextStarted(main)!!
            assertEquals(WebActivity::class.java.name, intent.component?.className)
            assertEquals("file:///android_asset/index.html#/$route", intent.getStringExtra("url"))
        }
        me.findViewById<View>(R.id.allorder).tap()
        // Starting WebActivity with the intent the all-orders row produced checks that the page
        // really loads that URL into its WebView.
        val page = start(WebActivity::class.java, nextStarted(main))
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/index.html#/pages/my/order/order?index=0", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("bridge") as WebActivity.JSBridge
        bridge.authUser("11010519491231002X", "李四", "13900000000")
        until("verified and closed") { page.isFinishing }
        assertEquals("1", backend.tokens[Utils.token]!!.approvalState)

        val other = start(WebActivity::class.java, Intent().putExtra("url", "file:///android_asset/index.html#/pages/my/contact/contact"))
        (shadowOf(other.findViewById<WebView>(R.id.webView)).getJavascriptInterface("bridge") as WebActivity.JSBridge).cancelWebView()
        // The looper is idled so that any work the call queued on the main thread has run before
        // isFinishing is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(other.isFinishing)
    }

    @Test
    fun infoPageShowsHtmlContentUnderItsTitle() {
        // The content holds '#' and '%', so the equality check shows it reached
        // loadDataWithBaseURL with no escaping applied.
        val html = "<h1>积分商城 #1</h1><p>100%兑换</p>"
        val info = start(InfoActivity::class.java, Intent().putExtra("content", html).putExtra("title", "关于我们"))
        assertEquals("关于我们", info.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(html, shadowOf(info.findViewById<WebView>(R.id.wvView)).lastLoadDataWithBaseURL.data)
    }
}
