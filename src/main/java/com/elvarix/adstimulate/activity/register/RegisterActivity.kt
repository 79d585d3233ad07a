/*
 * Registration screen that gathers the phone, password, SMS code and share fields and passes each
 * button tap to RegisterPresenter. The presenter validates the input, calls the server and sends
 * the countdown back through showCountDownStr. initData wires the listeners and builds the
 * agreement line with two tappable links, each opening RuleActivity with its own code extra. The
 * presenter's timer is stopped in onDestroy before the base class tears down.
 */
package com.elvarix.adstimulate.activity.register

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.rule.RuleActivity
import com.elvarix.adstimulate.databinding.ActivityRegisterBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity

class RegisterActivity : MVPBaseActivity<RegisterContract.View, RegisterPresenter>(), RegisterContract.View,
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Inflated on first access; getLayoutView hands it to the base class, and every handler reads
     * this same instance.
     */
    private val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }

    /**
     * Receives either the remaining seconds or the reset label, so the get-code text doubles as
     * the countdown display.
     */
    override fun showCountDownStr(str: String) {
        binding.tvGetCode.text = str
    }

    override fun registerSuccess() {
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {
        // Transparent status bar with dark icons; the settings take effect only once init runs.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.rlRegister.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.cbAsk.setOnCheckedChangeListener(this)
        binding.ivBack.setOnClickListener(this)

        // The span offsets index this string. 12 to 18 covers the first bracketed title (six
        // characters, end exclusive), and 19 to 27 covers the second, ending at the string's
        // length of 27. Editing the text means recounting them.
        val style = SpannableString("我已认真阅读、理解并同意《用户协议》和《隐私政策权益》")
        val clickColor: Int = resources.getColor(R.color.cFF7C4F)
        style.setSpan(
            ForegroundColorSpan(clickColor),
            12,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //重点颜色
        style.setSpan(ForegroundColorSpan(clickColor), 19, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //重点颜色
        style.setSpan(UnderlineSpan(), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //下划线
        style.setSpan(UnderlineSpan(), 19, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //下划线
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Overriding without calling super skips ClickableSpan's default link colour, leaving
            // the colour set by the colour span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@RegisterActivity, RuleActivity::class.java).apply {
                    putExtra("code", "user_protocol")
                })
            }
        }
        style.setSpan(clickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //可点击的span设置在下划线和颜色之后
        style.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@RegisterActivity, RuleActivity::class.java).apply {
                    putExtra("code", "privacy_policy")
                })
            }
        }, 19, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the clickable spans receive no taps; the transparent
        // highlight hides the tint drawn over a tapped link.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.tvInfo.highlightColor = Color.TRANSPARENT
        binding.tvInfo.text = style
    }

    /**
     * Taps only forward the raw field text and the checkbox state; all validation happens in the
     * presenter.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlRegister -> {
                mPresenter?.register(
                    binding.etPhone.text.toString(),
                    binding.etPass.text.toString(),
                    binding.etSmsCode.text.toString(),
                    binding.etShare.text.toString(),
                    binding.cbAsk.isChecked,
                )
            }

            R.id.tvGetCode -> {
                // Passing the agreement state lets the presenter refuse to send a code before the
                // terms are accepted.
                mPresenter?.getSmsCode(binding.etPhone.text.toString(), binding.cbAsk.isChecked)
            }

            R.id.ivBack -> {
                finish()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

    override fun onDestroy() {
        // Stops a running code countdown, which would otherwise outlive the screen.
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
