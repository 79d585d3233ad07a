package com.elvarix.adstimulate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.User
import com.elvarix.adstimulate.model.LoginModel
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils
import com.google.gson.Gson
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Starts the back-end stand-in once, in-process on a free port, and points the app at it through
 * its setting (the adstimulate.url system property). Each test begins signed out, first run done.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: Backend by lazy { Backend().start(0) }
        private var mobiles = 13800000000L
    }

    val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun signedOut() {
        // Each Robolectric sandbox has its own stand-in; the property is the whole JVM's.
        System.setProperty("adstimulate.url", backend.baseUrl)
        Utils.token = ""
        Utils.loginUser = null
        Utils.userModel = null
        Utils.currentOrder = null
        PreferencesUtils.putBoolean(app, "isFirstInstall", false)
    }

    fun newMobile(): String = (++mobiles).toString()

    fun newUser(password: String = "secret1", parentCode: String? = null): User =
        backend.addUser(newMobile(), password, parentCode)

    /** The session the app keeps after a login: the saved login and Utils' user and token. */
    fun signIn(user: User): User {
        val json = Gson().toJson(mapOf("token" to backend.login(user), "mobile" to user.mobile, "code" to user.code, "id" to user.id))
        PreferencesUtils.putString(app, "login", json)
        Utils.loginUser = Gson().fromJson(json, LoginModel::class.java)
        Utils.token = Utils.loginUser!!.token
        return user
    }

    /** The user as the app caches it after getUserInfo (Utils.userModel). */
    fun cacheUser(user: User) {
        Utils.userModel = com.elvarix.adstimulate.net.HttpNetUtils.getInstance().getManager()!!.getUserInfo().blockingFirst().body()!!.data
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent?.setClass(app, cls)).setup().get()

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    fun until(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun untilToast(text: String) = until("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /** The shown dialog whose view [id] reads [text]. */
    fun dialogWith(id: Int, text: String): android.app.Dialog? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.widget.TextView>(id)?.text?.toString() == text }

    fun untilDialog(id: Int, text: String): android.app.Dialog {
        until("dialog $text") { dialogWith(id, text) != null }
        return dialogWith(id, text)!!
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Sends what [requests] asks for to a path the server refuses, and waits for its [count] messages. */
    fun failing(count: Int = 1, requests: () -> Unit) {
        val url = System.getProperty("adstimulate.url")
        val shown = ShadowToast.shownToastCount()
        System.setProperty("adstimulate.url", backend.baseUrl + "gone/")
        try {
            requests()
        } finally {
            System.setProperty("adstimulate.url", url)
        }
        until("refused") { ShadowToast.shownToastCount() == shown + count }
    }

    /** Taps the withdraw screen's amount at [position] (its list laid out as on a phone). */
    fun pickAmount(screen: Activity, position: Int) {
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvMoneyList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rlItem).tap()
    }

    fun View.type(text: String) = (this as EditText).setText(text)

    fun View.tap() {
        performClick()
        ShadowLooper.idleMainLooper()
    }
}
