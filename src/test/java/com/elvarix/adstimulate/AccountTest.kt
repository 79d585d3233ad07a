/*
 * Robolectric tests that drive the account screens against a test backend. Each test signs in a
 * new user, caches it, starts the screen, types into its fields, taps its buttons, and then waits
 * for a toast or for the screen to finish. The tests then compare the backend's user record and
 * the cached Utils state with what was entered. changeWithSmsCode is shared by the two password
 * tests.
 */
package com.elvarix.adstimulate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.elvarix.adstimulate.activity.auth.AuthActivity
import com.elvarix.adstimulate.activity.changeinfo.ChangeInfoActivity
import com.elvarix.adstimulate.activity.changepass.ChangePassActivity
import com.elvarix.adstimulate.activity.changepass.ChangePayPassActivity
import com.elvarix.adstimulate.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Profile, login and pay passwords, real-name verification. */
class AccountTest : AppTest() {
    /**
     * Shortens lookups where only the base View is needed for tapping or typing.
     */
    private fun Activity.view(id: Int): View = findViewById(id)

    @Test
    fun editProfileSendsNicknameReferrerAndPickedAvatar() {
        // A second user exists only so that its code can be entered as the referrer.
        val inviter = newUser()
        val user = signIn(newUser())
        cacheUser(user)
        val screen = start(ChangeInfoActivity::class.java)
        assertEquals(user.mobile, screen.findViewById<TextView>(R.id.tvPhone).text)
        assertTrue(screen.view(R.id.tvRecomend).isEnabled)

        screen.view(R.id.rlChangeIcon).tap()
        val pick = nextStarted(screen)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // A four-byte file gives the pick result a real file Uri for the avatar upload.
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Delivers the file Uri as the result of the content pick the screen started.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        screen.view(R.id.etNickName).type("新昵称")
        screen.view(R.id.tvRecomend).type(inviter.code)
        screen.view(R.id.rlChange).tap()
        untilToast("成功")
        assertEquals("新昵称", user.name)
        assertEquals(inviter.code, user.parentCode)
        // A photo URL under the backend's upload path shows that the picked file was uploaded and
        // stored.
        assertTrue(user.photo.startsWith(backend.baseUrl + "files/upload/"))
    }

    private fun changeWithSmsCode(screen: Activity, password: String) {
        val button = screen.findViewById<TextView>(R.id.tvGetCode)
        button.tap()
        // Waits until the button shows 60, the start of the countdown.
        until("countdown") { button.text == "60" }
        // The SMS code is read from the backend for the cached user's mobile.
        screen.view(R.id.etSmsCode).type(backend.lastCode(Utils.userModel!!.mobile)!!)
        screen.view(R.id.etNewPass).type(password)
        screen.view(R.id.etOtherPass).type(password)
        // The code's answer also said 成功: only the change's own answer counts.
        ShadowToast.reset()
        screen.view(R.id.rlChange).tap()
        untilToast("成功")
    }

    @Test
    fun changeLoginPasswordGetsANewToken() {
        val user = signIn(newUser("before1"))
        cacheUser(user)
        val oldToken = Utils.token
        val screen = start(ChangePassActivity::class.java)
        assertEquals(user.mobile, screen.findViewById<TextView>(R.id.etPhone).text.toString())
        changeWithSmsCode(screen, "after22")
        assertEquals("after22", user.password)
        // A login change leaves the pay password empty.
        assertEquals("", user.payPassword)
        // The token changes, and the new one maps to the same user record on the backend.
        assertNotEquals(oldToken, Utils.token)
        assertEquals(user, backend.tokens[Utils.token])
    }

    @Test
    fun changePayPasswordKeepsTheLoginPassword() {
        val user = signIn(newUser("login11"))
        cacheUser(user)
        // The login password passed to newUser must survive the pay-password change.
        changeWithSmsCode(start(ChangePayPassActivity::class.java), "135790")
        assertEquals("135790", user.payPassword)
        assertEquals("login11", user.password)
    }

    @Test
    fun realNameVerificationVerifiesTheUserAndCloses() {
        val user = signIn(newUser())
        cacheUser(user)
        val screen = start(AuthActivity::class.java)
        assertEquals(user.mobile, screen.findViewById<TextView>(R.id.etPhoneNum).text.toString())
        screen.view(R.id.etIcCard).type("11010519491231002X")
        screen.view(R.id.etUserName).type("张三")
        screen.view(R.id.rlSubmit).tap()
        // Finishing the screen is the signal that verification went through.
        until("closed") { screen.isFinishing }
        // approvalState "1" must appear both on the backend and in the cached user.
        assertEquals("1", user.approvalState)
        assertEquals("1", Utils.userModel?.approvalState)
    }
}
