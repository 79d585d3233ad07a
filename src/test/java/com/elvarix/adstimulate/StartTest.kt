/*
 * Covers where the launch screen routes and the first-run consent dialog on the login screen.
 * Disagreeing ends the process through System.exit, so that test catches the exit with a temporary
 * SecurityManager.
 */
package com.elvarix.adstimulate

import android.content.DialogInterface
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.activity.screen.ScreenActivity
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher screen and the first-run consent dialog. */
class StartTest : AppTest() {
    /**
     * Idles one second of the main looper's clock so any delayed navigation fires, then returns
     * the started activity's class name, or null if none was started.
     */
    private fun launch(): String? {
        val screen = start(ScreenActivity::class.java)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return nextStarted(screen)?.component?.className
    }

    @Test
    fun startOpensLoginWithoutSavedLoginElseRestoresItAndOpensMain() {
        val opened = launch()
        assertEquals(LoginActivity::class.java.name, opened)

        val user = newUser()
        signIn(user)
        // Only the in-memory login is cleared while the saved one stays, so launching must restore
        // both the token and the user.
        val token = Utils.token
        Utils.token = ""
        Utils.loginUser = null
        assertEquals(MainActivity::class.java.name, launch())
        assertEquals(token, Utils.token)
        assertEquals(user.mobile, Utils.loginUser?.mobile)
    }

    @Test
    fun consentAgreeTicksTheBoxAndIsRemembered() {
        PreferencesUtils.putBoolean(app, "isFirstInstall", true)
        val login = start(LoginActivity::class.java)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(login.findViewById<android.widget.CheckBox>(R.id.cbAsk).isChecked)
        // The default of true means this passes only if false was really stored.
        assertFalse(PreferencesUtils.getBoolean(app, "isFirstInstall", true))
    }

    @Test
    fun consentDisagreeEndsTheApp() {
        PreferencesUtils.putBoolean(app, "isFirstInstall", true)
        start(LoginActivity::class.java)
        val exitStatus = trapExit { ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).tap() }
        assertEquals(0, exitStatus)
        // The default here is false, so the flag must still be stored as true after disagreeing.
        assertTrue(PreferencesUtils.getBoolean(app, "isFirstInstall", false))
    }

    /** The status the action passes to System.exit, which is stopped before the JVM ends. */
    @Suppress("DEPRECATION", "removal")
    private fun trapExit(action: () -> Unit): Int? {
        // Exit is a SecurityException, the type checkExit throws, so it can carry the status out
        // of System.exit.
        class Exit(val status: Int) : SecurityException()
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * All other permission checks pass, including the one made when the previous manager
             * is restored.
             */
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            action()
        } catch (e: Exception) {
            // The Exit may come wrapped by the code between the click and System.exit, so the
            // whole cause chain is searched; any other exception is rethrown.
            generateSequence<Throwable>(e) { it.cause }.filterIsInstance<Exit>().firstOrNull()?.let { return it.status }
            throw e
        } finally {
            System.setSecurityManager(before)
        }
        // Null means the action returned without calling System.exit.
        return null
    }
}
