/*
 * Drives the login, register and forgotten-password screens through their views against the
 * in-process backend, reading SMS codes from the backend rather than any message. assertLoggedInAs
 * checks the whole session a login leaves: MainActivity started, the login screen finishing,
 * Utils' user and token, and the saved "login" preference. The rule test opens a rule page from a
 * clickable span in the login screen's text.
 */
package com.elvarix.adstimulate

import android.widget.TextView
import com.elvarix.adstimulate.activity.forgetpass.ForgetPassActivity
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.activity.register.RegisterActivity
import com.elvarix.adstimulate.activity.rule.RuleActivity
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Password and SMS login, register, forgotten password, rule pages. */
class LoginTest : AppTest() {
    private fun LoginActivity.view(id: Int) = findViewById<android.view.View>(id)

    /**
     * The token must equal the single backend token held for this mobile, so a second session for
     * the same number fails the test.
     */
    private fun assertLoggedInAs(login: LoginActivity, mobile: String) {
        until("main screen") { nextStarted(login)?.component?.className == MainActivity::class.java.name }
        assertTrue(login.isFinishing)
        assertEquals(mobile, Utils.loginUser?.mobile)
        assertEquals(backend.tokens.entries.single { it.value.mobile == mobile }.key, Utils.token)
        assertTrue(PreferencesUtils.getString(app, "login")!!.contains(mobile))
    }

    @Test
    fun passwordLoginSavesTheLoginAndOpensMain() {
        val user = newUser("pw123456")
        val login = start(LoginActivity::class.java)
        // cbAsk is checked before every login and registration in these tests.
        login.view(R.id.cbAsk).tap()
        login.view(R.id.etPhone).type(user.mobile)
        login.view(R.id.etPass).type("pw123456")
        login.view(R.id.rlLogin).tap()
        assertLoggedInAs(login, user.mobile)
    }

    @Test
    fun smsLoginSendsACodeCountsDownThenLogsIn() {
        val user = newUser()
        val login = start(LoginActivity::class.java)
        login.view(R.id.cbAsk).tap()
        // Switches the screen to SMS-code login before the code is requested.
        login.view(R.id.tvSmsCode).tap()
        login.view(R.id.etPhone).type(user.mobile)
        login.view(R.id.tvGetCode).tap()
        val button = login.findViewById<TextView>(R.id.tvGetCode)
        // The button reads "60" once the code request has been answered and the countdown starts.
        until("countdown") { button.text == "60" }
        // lastCode returns the code the backend recorded for this mobile.
        login.view(R.id.etSmsCode).type(backend.lastCode(user.mobile)!!)
        login.view(R.id.rlLogin).tap()
        assertLoggedInAs(login, user.mobile)
        // Advancing the looper clock by 60 seconds runs the whole countdown, after which the
        // button's text is restored.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("获取验证码", button.text)
    }

    @Test
    fun registerWithCodeAndInviteCodeOpensLogin() {
        val inviter = newUser()
        val mobile = newMobile()
        val register = start(RegisterActivity::class.java)
        register.findViewById<android.view.View>(R.id.cbAsk).tap()
        register.findViewById<android.view.View>(R.id.etPhone).type(mobile)
        register.findViewById<android.view.View>(R.id.tvGetCode).tap()
        until("sms") { backend.lastCode(mobile) != null }
        register.findViewById<android.view.View>(R.id.etSmsCode).type(backend.lastCode(mobile)!!)
        register.findViewById<android.view.View>(R.id.etPass).type("newpass1")
        // The inviter's code goes in as the share code; the backend must store it as the new
        // user's parentCode.
        register.findViewById<android.view.View>(R.id.etShare).type(inviter.code)
        register.findViewById<android.view.View>(R.id.rlRegister).tap()
        until("login screen") { nextStarted(register)?.component?.className == LoginActivity::class.java.name }
        assertEquals(inviter.code, backend.user(mobile).parentCode)
        assertEquals("newpass1", backend.user(mobile).password)
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val user = newUser("oldpass")
        val forget = start(ForgetPassActivity::class.java)
        forget.findViewById<android.view.View>(R.id.etPhone).type(user.mobile)
        forget.findViewById<android.view.View>(R.id.tvGetCode).tap()
        until("sms") { backend.lastCode(user.mobile) != null }
        forget.findViewById<android.view.View>(R.id.etSmsCode).type(backend.lastCode(user.mobile)!!)
        forget.findViewById<android.view.View>(R.id.etPass).type("fresh99")
        // Both password fields carry the same value; a successful reset finishes the screen and
        // changes the backend user's password.
        forget.findViewById<android.view.View>(R.id.etSubPass).type("fresh99")
        forget.findViewById<android.view.View>(R.id.rlForget).tap()
        until("closed") { forget.isFinishing }
        assertEquals("fresh99", user.password)
    }

    @Test
    fun rulePagesShowTheServersParams() {
        val login = start(LoginActivity::class.java)
        val info = login.findViewById<TextView>(R.id.tvInfo)
        val spans = (info.text as android.text.Spanned).getSpans(0, info.text.length, android.text.style.ClickableSpan::class.java)
        // The second clickable span in tvInfo opens the privacy policy rule, identified by the
        // "code" extra.
        spans[1].onClick(info)
        val intent = nextStarted(login)!!
        assertEquals("privacy_policy", intent.getStringExtra("code"))
        // The intent from the login screen is reused, with start() setting its class to
        // RuleActivity, so the page loads the rule for that code.
        val rule = start(RuleActivity::class.java, intent)
        val content = rule.findViewById<TextView>(R.id.tvContent)
        until("rule text") { content.text.toString().trim() == "隐私政策" }
        assertEquals("隐私政策", rule.findViewById<TextView>(R.id.tvTitle).text)
    }
}
