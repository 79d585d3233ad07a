/*
 * Checks the order and wording of each form's checks by pressing submit repeatedly and fixing one
 * field after each toast. steps yields exactly one toast per (field, value) pair, so each expected
 * list must have as many messages as pairs.
 */
package com.elvarix.adstimulate

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elvarix.adstimulate.activity.changepass.ChangePassActivity
import com.elvarix.adstimulate.activity.changepass.ChangePayPassActivity
import com.elvarix.adstimulate.activity.forgetpass.ForgetPassActivity
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.activity.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The order and wording of the form checks that come before any request. */
class ValidationTest : AppTest() {
    /** Taps [button] and returns the message shown, then fills [field] with [value] for the next step. */
    private fun Activity.steps(button: Int, vararg fieldsThenMessages: Pair<Int?, String>): List<String> =
        fieldsThenMessages.map { (field, value) ->
            findViewById<View>(button).tap()
            // The toast is read before the field is filled, so each message reflects the form as
            // it stood before this pair's fix.
            val shown = ShadowToast.getTextOfLatestToast()
            when (field) {
                // A null field records the final message and changes nothing.
                null -> {}
                // The consent checkbox is ticked by a tap, and its value is ignored.
                R.id.cbAsk -> findViewById<View>(field).tap()
                else -> findViewById<TextView>(field).text = value
            }
            shown
        }

    @Test
    fun loginChecksConsentThenPhoneThenPasswordOrCode() {
        val login = start(LoginActivity::class.java)
        assertEquals(listOf("请同意相关协议", "手机号不能为空", "密码不能为空"),
            login.steps(R.id.rlLogin, R.id.cbAsk to "", R.id.etPhone to "13812345678", null to ""))
        // In SMS mode the third check asks for the code instead of the password.
        login.findViewById<View>(R.id.tvSmsCode).tap()
        login.findViewById<View>(R.id.rlLogin).tap()
        assertEquals("短信验证不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun registerChecksConsentPhonePasswordThenCode() {
        val register = start(RegisterActivity::class.java)
        assertEquals(listOf("请同意相关协议", "手机号不能为空", "密码不能为空", "短信验证不能为空"),
            register.steps(R.id.rlRegister, R.id.cbAsk to "", R.id.etPhone to "13812345678", R.id.etPass to "abc", null to ""))
    }

    @Test
    fun forgetChecksPhoneCodePasswordRepeatThenMatch() {
        val forget = start(ForgetPassActivity::class.java)
        // etSubPass gets "abd" while etPass has "abc", so the last check reports the mismatch.
        assertEquals(listOf("手机号不能为空", "短信验证不能为空", "密码不能为空", "重复密码不能为空", "两次密码不一致"),
            forget.steps(R.id.rlForget, R.id.etPhone to "13812345678", R.id.etSmsCode to "123456", R.id.etPass to "abc",
                R.id.etSubPass to "abd", null to ""))
    }

    @Test
    fun passwordScreensNameEachEmptyFieldInTheirOwnOrder() {
        signIn(newUser())
        // The two password screens check the repeat and new fields in opposite orders, and both
        // name the code 短信验证码 rather than 短信验证.
        assertEquals(listOf("手机号不能为空", "重复新密码不能为空", "新密码不能为空", "短信验证码不能为空"),
            start(ChangePassActivity::class.java).steps(R.id.rlChange, R.id.etPhone to "13812345678",
                R.id.etOtherPass to "abc", R.id.etNewPass to "abc", null to ""))
        assertEquals(listOf("手机号不能为空", "新密码不能为空", "重复新密码不能为空", "短信验证码不能为空"),
            start(ChangePayPassActivity::class.java).steps(R.id.rlChange, R.id.etPhone to "13812345678",
                R.id.etNewPass to "abc", R.id.etOtherPass to "abc", null to ""))
    }
}
