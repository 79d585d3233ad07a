/*
 * Runs the login screen in two modes, password (loginType 0) and SMS code (loginType 1), switched
 * by tvPassLogin and tvSmsCode, which swap the visible input rows. On first install a consent
 * dialog must be accepted or the process exits. The agreement line below the form is built from
 * spans whose two titles open RuleActivity with a code extra. Login and code requests go to the
 * presenter with the field values and the checkbox state, and the presenter pushes countdown text
 * back through showCountDownStr.
 */
package com.elvarix.adstimulate.activity.login

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.forgetpass.ForgetPassActivity
import com.elvarix.adstimulate.activity.register.RegisterActivity
import com.elvarix.adstimulate.activity.rule.RuleActivity
import com.elvarix.adstimulate.databinding.ActivityLoginBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Constants

import kotlin.system.exitProcess

class LoginActivity :
    MVPBaseActivity<LoginContract.View, LoginPresenter>(),
    LoginContract.View,
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * 0 selects password login and 1 selects SMS login; the value is sent as the login type on
     * each login click.
     */
    private var loginType: Int? = 0

    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun showCountDownStr(str: String?) {
        binding.tvGetCode.text = str
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    /**
     * Shows the consent dialog. Disagree ends the whole process; agree ticks the agreement box and
     * clears isFirstInstall so the dialog is not shown again. Closing it any other way, such as
     * with back, leaves the flag set, so the dialog returns on the next start.
     */
    private fun  getDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("温馨提示")
        val view = LayoutInflater.from(this).inflate(R.layout.view_xieyi,null)
        builder.setView(view)
        val webView = view.findViewById<WebView>(R.id.webView)
        val listener = DialogInterface.OnClickListener{ _, i ->
            when(i) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    // 点击取消
                    exitProcess(0);
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    // 点击了确定
                    binding.cbAsk.isChecked = true
                    PreferencesUtils.putBoolean(this,Constants.isFirstInstall,false)
                }
            }
        }
        builder.setPositiveButton("同意",listener)
        builder.setNegativeButton("不同意",listener)
        builder.create().show()
        webView.loadData("感谢您使用星河商店，为了帮助您更好的使用，请充分阅读并理解<a href=\"https://app.example/user.html\">《用户协议》</a>和<a href=\"https://app.example/yinsi.html\">《隐私协议》</a>如果您同意相关政策，请点击同意进行下一步，否则点击取消退出应用","text/html; charset=UTF-8", null)
    }

    override fun initData() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        binding.rlLogin.setOnClickListener(this)
        binding.rlRegister.setOnClickListener(this)
        binding.tvForgetPass.setOnClickListener(this)
        binding.tvSmsCode.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvPassLogin.setOnClickListener(this)
        binding.cbAsk.setOnCheckedChangeListener(this)
        // Defaults to true, so a fresh install with no stored value shows the dialog.
        if(PreferencesUtils.getBoolean(this,Constants.isFirstInstall,true)){
            getDialog()
        }

        val ssb = SpannableString("我已认真阅读、理解并同意《用户协议》和《隐私政策权益》")
        val color = resources.getColor(R.color.cFF7C4F)
        // Indices are character offsets in the sentence: 12 to 18 covers the first bracketed title
        // (characters 12 to 17) and 19 to 27 the second (19 to 26), ending at the string's length
        // of 27; changing the text means recounting them.
        ssb.setSpan(ForegroundColorSpan(color),12,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(color), 19,27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(UnderlineSpan(), 12,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(UnderlineSpan(), 19,27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both clickable spans open RuleActivity and differ only in the code extra, user_protocol
        // or privacy_policy.
        ssb.setSpan(object:ClickableSpan() {
            override fun onClick(p0: View) {
                val intent = Intent(this@LoginActivity,RuleActivity::class.java)
                intent.putExtra("code","user_protocol")
                startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.TRANSPARENT //背景色
                ds.isUnderlineText = false //下划线
            }
        },12,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object:ClickableSpan() {
            override fun onClick(p0: View) {
                val intent = Intent(this@LoginActivity,RuleActivity::class.java)
                intent.putExtra("code","privacy_policy")
                startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false //下划线
            }
        },19, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpans.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.tvInfo.highlightColor = Color.TRANSPARENT; //设置点击后的颜色为透明
        binding.tvInfo.text = ssb
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.rlLogin -> {
                // Both the password and SMS fields are sent whatever the mode; loginType tells the
                // presenter which one is in use, and the checkbox state goes along as isAsk.
                mPresenter?.login(loginType!!,binding.etPhone.text.toString(),binding.etPass.text.toString(),binding.etSmsCode.text.toString(),binding.cbAsk.isChecked)
            }
            R.id.rlRegister -> {
                startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            }
            R.id.tvForgetPass -> {
                startActivity(Intent(this@LoginActivity,ForgetPassActivity::class.java))
            }
            R.id.tvSmsCode -> {
                // Switching modes only swaps the rows and the type; text already typed in either
                // field stays.
                binding.llSms.visibility = View.VISIBLE
                binding.llPass.visibility = View.GONE
                loginType = 1
            }
            R.id.tvGetCode -> {
                // The presenter receives the phone text and checkbox state; countdown text for
                // this button arrives through showCountDownStr.
                mPresenter?.getSmsCode(binding.etPhone.text.toString(),binding.cbAsk.isChecked)
            }
            R.id.tvPassLogin -> {
                binding.llSms.visibility = View.GONE
                binding.llPass.visibility = View.VISIBLE
                loginType = 0
            }
        }
    }

    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
    }

    override fun onDestroy() {
        // Stops a running code countdown, which would otherwise outlive the screen.
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
