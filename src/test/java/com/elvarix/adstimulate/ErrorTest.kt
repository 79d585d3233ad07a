/*
 * Runs failure paths against the in-process backend from AppTest and checks what the user sees.
 * The loading dialog is tracked through the fragment tagged "dialog" on LoginActivity. A lost
 * login is simulated by dropping the user's token on the backend. The subscriber's mapping is
 * tested without any screen. Recorder turns each callback into one string, and map requires
 * exactly one callback per fed input, so every response or exception must resolve to a single
 * outcome.
 */
package com.elvarix.adstimulate

import android.view.View
import com.elvarix.adstimulate.activity.donation.DonationActivity
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.mvp.BaseView
import com.elvarix.adstimulate.net.HttpSimpleSubscriber
import com.elvarix.adstimulate.net.SimpleSubscriber
import com.elvarix.adstimulate.view.LoadingView
import com.google.gson.JsonSyntaxException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Server errors, lost logins and the loading dialog; the subscriber's mapping rules. */
class ErrorTest : AppTest() {
    @Test
    fun loadingShowsWhileARequestRunsAndAFailedConnectionIsReported() {
        // The password given here is the one typed later, so the first login attempt succeeds and
        // only the refused connection fails.
        val user = newUser("pw0001")
        val login = start(LoginActivity::class.java)
        login.showLoading()
        // A hide issued before the show's fragment transaction has run must still leave no dialog
        // once the looper idles.
        login.hideLoading() // answered before the dialog's transaction ran
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNull(login.supportFragmentManager.findFragmentByTag("dialog"))
        // A show on its own becomes a LoadingView under the "dialog" tag after idling; this is
        // hidden again before the real request.
        login.showLoading()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(login.supportFragmentManager.findFragmentByTag("dialog") is LoadingView)
        login.hideLoading()
        login.findViewById<View>(R.id.cbAsk).tap()
        login.findViewById<View>(R.id.etPhone).type(user.mobile)
        login.findViewById<View>(R.id.etPass).type("pw0001")
        // The tap and the check run while the test holds the backend object's monitor. This keeps
        // the check on the loading dialog ahead of the answer for as long as the backend's
        // handling needs that same monitor. The wait below runs once it is released.
        synchronized(backend) {
            login.findViewById<View>(R.id.rlLogin).tap()
            assertTrue(login.supportFragmentManager.findFragmentByTag("dialog") is LoadingView)
        }
        // The dialog goes once the login answer has been handled on the main looper.
        until("loading hidden") { login.supportFragmentManager.findFragmentByTag("dialog") == null }

        val url = System.getProperty("adstimulate.url")
        // Nothing listens on port 1 of the loopback address, so the request fails to connect. This
        // is the ConnectException case, whose message is asserted below.
        System.setProperty("adstimulate.url", "http://127.0.0.1:1/")
        try {
            login.findViewById<View>(R.id.rlLogin).tap()
            untilToast("服务器连接异常")
        } finally {
            System.setProperty("adstimulate.url", url)
        }
    }

    @Test
    fun aLostLoginClosesTheScreens() {
        val user = signIn(newUser())
        // Removing the user from the token map's values leaves the token signed in on the app but
        // unknown to the backend.
        backend.tokens.values.remove(user)
        val screen = start(DonationActivity::class.java)
        // The screen's first request with that token is expected to end with the screen finishing
        // itself.
        until("closed") { screen.isFinishing }
    }

    /**
     * Each overridden callback appends one line, and onComplete records nothing. The list
     * therefore holds only the mapping outcome.
     */
    private class Recorder : HttpSimpleSubscriber<BaseModel<String>>() {
        val calls = mutableListOf<String>()
        override fun onSuccess(data: BaseModel<String>?, code: Int?) { calls += "success ${data?.data}" }
        override fun onRelogin() { calls += "relogin" }
        override fun onError(errorCode: Int, msg: String?, exStr: String?) { calls += "error $errorCode $msg" }
        override fun onComplete() {}
    }

    /**
     * Builds a successful body with data "x", the given code and message, and 0 as the last field.
     */
    private fun body(code: Int, msg: String) = BaseModel("x", code, msg, 0L)
    /**
     * Builds an HTTP error response whose raw body is the given text, labelled as JSON even when
     * it isn't.
     */
    private fun error(status: Int, text: String) = Response.error<BaseModel<String>>(status, text.toResponseBody("application/json".toMediaType()))

    /**
     * single() fails the test if feeding produced no callback or more than one.
     */
    private fun map(feed: Recorder.() -> Unit) = Recorder().apply(feed).calls.single()

    /**
     * A body code of 0 means success, and any other body code becomes an error with that code and
     * message. HTTP 401 means relogin. Any other status with a JSON body takes the body's code and
     * msg. A non-JSON body gives the status and the text. EOFException is an IOException yet maps
     * to -407, and IllegalStateException shares -405 with ConnectException but carries its own
     * message. Anything unlisted becomes -1 with the exception's message.
     */
    @Test
    fun subscriberMapsStatusBodyCodeAndExceptions() {
        assertEquals("success x", map { onNext(Response.success(body(0, "成功"))) })
        assertEquals("error 3 积分不足", map { onNext(Response.success(body(3, "积分不足"))) })
        assertEquals("relogin", map { onNext(error(401, """{"code":401,"msg":"登录失效"}""")) })
        assertEquals("error 7 维护中", map { onNext(error(500, """{"code":7,"msg":"维护中"}""")) })
        assertEquals("error 502 Bad Gateway", map { onNext(error(502, "Bad Gateway")) })
        assertEquals("error -400 服务器未找到", map { onError(UnknownHostException()) })
        assertEquals("error -404 服务器连接超时", map { onError(SocketTimeoutException()) })
        assertEquals("error -405 服务器连接异常", map { onError(ConnectException()) })
        assertEquals("error -405 服务器返回数据解析异常", map { onError(IllegalStateException()) })
        assertEquals("error -406 json解析异常", map { onError(JsonSyntaxException("bad")) })
        assertEquals("error -407 字符格式转换错误", map { onError(EOFException()) })
        assertEquals("error -409 网络IO错误", map { onError(IOException()) })
        assertEquals("error -1 other", map { onError(RuntimeException("other")) })
    }

    @Test
    fun errorCodeFiveAndEmptyMessagesShowNothing() {
        val login = start(LoginActivity::class.java)
        // SimpleSubscriber is given the activity as its BaseView; the toasts it shows are what
        // this test reads.
        val subscriber = object : SimpleSubscriber<BaseModel<String>>(login as BaseView) {
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {}
        }
        subscriber.onError(5, "隐藏", null)
        subscriber.onError(2, "", null)
        assertNull(ShadowToast.getTextOfLatestToast())
        subscriber.onError(2, "显示", null)
        assertEquals("显示", ShadowToast.getTextOfLatestToast())
    }
}
