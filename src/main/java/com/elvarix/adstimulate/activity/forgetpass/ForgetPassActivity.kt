/*
 * Screen for resetting a password by phone number. It reads the phone, SMS code and two password
 * fields as plain strings and hands them to ForgetPassPresenter, which validates them, calls the
 * network and drives this view back. The presenter pushes countdown text into the get-code button
 * through showCountDownStr, and it closes this screen itself after a successful reset.
 */
package com.elvarix.adstimulate.activity.forgetpass

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityForgetPassBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity

class ForgetPassActivity: MVPBaseActivity<ForgetPassContract.View, ForgetPassPresenter>(),
    ForgetPassContract.View, View.OnClickListener {
    private var loginType: Int? = 0
    /**
     * Inflated lazily on first use, so getLayoutView and the click handlers all share one set of
     * views.
     */
    private val binding: ActivityForgetPassBinding by lazy {
        ActivityForgetPassBinding.inflate(layoutInflater)
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    /**
     * Makes the status bar transparent with dark icons, then routes the three clickable views to
     * onClick.
     */
    override fun initData() {
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true)
            init()
        }
        binding.rlForget.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGetCode -> {
                // Phone validation and the one-countdown-at-a-time guard live in the presenter, so
                // taps during a running countdown do nothing.
                mPresenter?.getSmsCode(binding.etPhone.text.toString())
            }
            R.id.rlForget -> {
                mPresenter?.forgetPass(
                    binding.etPhone.text.toString(),
                    binding.etSmsCode.text.toString(),
                    binding.etPass.text.toString(),
                    binding.etSubPass.text.toString(),
                )
            }
            R.id.ivBack -> {
                finish()
            }
        }
    }

    /**
     * Receives the seconds left as text, or the button's original label once the 60-second
     * countdown ends.
     */
    override fun showCountDownStr(str: String) {
        binding.tvGetCode.setText(str)
    }

    override fun loginSuccess() {
    }

    override fun onDestroy() {
        // Stops a running code countdown, which would otherwise outlive the screen.
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
