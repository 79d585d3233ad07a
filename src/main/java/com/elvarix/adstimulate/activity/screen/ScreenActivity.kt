/*
 * Splash screen that waits one second, then routes by the saved "login" preference. With no saved
 * login it opens the login screen. Otherwise it restores the user and token into Utils and opens
 * the main screen. Both paths finish this activity, so Back does not return to it. onResume also
 * routes at once when isClick is true, and onDestroy drops the pending delayed route.
 */
package com.elvarix.adstimulate.activity.screen

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.databinding.ActivityScreenBinding
import com.elvarix.adstimulate.model.LoginModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.utils.Constants

/**
 * 启动页
 */

class ScreenActivity : MVPBaseActivity<ScreenContract.View, ScreenPresenter>(), ScreenContract.View {
    var container: ViewGroup? = null
    private val binding: ActivityScreenBinding by lazy { ActivityScreenBinding.inflate(layoutInflater) }

    /**
     * When true, coming back to this screen routes immediately in onResume instead of waiting for
     * the delay.
     */
    var isClick = false
    private val handler = Handler()

    override fun onResume() {
        super.onResume()
        if (isClick) gotoMainActivity()
    }

    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    override fun initData() {
        container = binding.splashContainer
        PreferencesUtils.getBoolean(this, Constants.isFirstInstall, true)

        handler.postDelayed({ gotoMainActivity() }, 1000)
    }

    override fun onDestroy() {
        // A screen left within the second opens nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun gotoMainActivity() {
        val loginStr = PreferencesUtils.getString(this, "login")
        if (TextUtils.isEmpty(loginStr)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            // The else branch runs only when loginStr is non-empty, so the !! holds. Gson parses
            // it into LoginModel, and a missing token leaves Utils.token as an empty string.
            Utils.loginUser = Gson().fromJson(loginStr!!, LoginModel::class.java)
            Utils.token = Utils.loginUser?.token ?: ""
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
