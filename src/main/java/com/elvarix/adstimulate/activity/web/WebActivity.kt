package com.elvarix.adstimulate.activity.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityWebBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows a page of the app's web bundle (the "url" extra, file:///android_asset/index.html#/pages/...)
 * with the same JavaScript bridge the shop has.
 */
class WebActivity : MVPBaseActivity<WebContract.View, WebPresenter>(), WebContract.View {
    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    /**
     * Bridge calls arrive on the WebView's own thread; everything they do is posted here.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        ImmersionBar.with(this, false).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.defaultTextEncodingName = "utf-8"
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(JSBridge(), "bridge")
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    inner class JSBridge {
        @JavascriptInterface
        fun cancelWebView() {
            mHandler.post { finish() }
        }

        @JavascriptInterface
        fun gotoHome() {
            mHandler.post { finish() }
        }

        @JavascriptInterface
        fun authUser(cardNo: String?, realName: String?, phone: String?) {
            mHandler.post { mPresenter?.authUser(cardNo, realName, phone) }
        }

        /**
         * The pay password typed on pages/paynum goes back to the caller as the "result" extra.
         */
        @JavascriptInterface
        fun payPassword(password: String?) {
            mHandler.post {
                setResult(RESULT_OK, Intent().putExtra("result", password))
                finish()
            }
        }
    }
}
