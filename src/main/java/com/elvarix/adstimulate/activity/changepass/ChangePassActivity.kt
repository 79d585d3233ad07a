/*
 * Screen for changing the login password with an SMS code. It inflates its binding lazily and
 * prefills the stored phone number. It hands every button press to ChangePassPresenter, which
 * validates the input, sends the request and pushes countdown text back through showCountDownStr.
 */
package com.elvarix.adstimulate.activity.changepass

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityChangePassBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.Utils

class ChangePassActivity : MVPBaseActivity<ChangePassContract.View, ChangePassPresenter>(
), View.OnClickListener,ChangePassContract.View {

    private val binding by lazy { ActivityChangePassBinding.inflate(layoutInflater) }

    override fun getMainContext(): Context {
        return this
    }

    /**
     * The presenter calls this once per second during the code countdown and once more at the end,
     * so the get-code button text doubles as the timer.
     */
    override fun showCountDownStr(str: String?) {
        binding.tvGetCode.text = str.toString()
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {
        ImmersionBar.with(this, false).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        binding.vhHeader.tvTitle.text = "修改密码"
        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.rlChange.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)

        // With no stored user the phone field stays empty, and the presenter then rejects both
        // actions until a number is typed.
        if (null != Utils.userModel) {
            binding.etPhone.setText(Utils.userModel?.mobile)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.rlChange -> {
                // Fields go in as raw text; all empty checks happen in the presenter, in its own
                // order.
                mPresenter?.changePass(binding.etPhone.text.toString(), binding.etNewPass.text.toString(), binding.etOtherPass.text.toString(), binding.etSmsCode.text.toString())
            }
            R.id.tvGetCode -> {
                mPresenter?.getSmsCode(binding.etPhone.text.toString())
            }
        }
    }

    override fun onDestroy() {
        // Stops a running code countdown, which would otherwise outlive the screen.
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
