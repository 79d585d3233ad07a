/*
 * Real-name authentication screen that shows a form, prefills the phone field from the cached
 * user, and hands the three typed values to the presenter on submit. Validation, the network call
 * and closing the screen after success all happen in AuthPresenter.
 */
package com.elvarix.adstimulate.activity.auth

import android.content.Context
import android.view.View

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityAuthBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.Utils

class AuthActivity : MVPBaseActivity<AuthContract.View, AuthPresenter>(), AuthContract.View, View.OnClickListener {

    private val binding by lazy {
        ActivityAuthBinding.inflate(layoutInflater)
    }

    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    override fun initData() {
        ImmersionBar.with(this, false).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        binding.rlSubmit.setOnClickListener(this)
        binding.vhHeader.tvTitle.text = "实名认证"
        binding.vhHeader.ivBack.setOnClickListener(this)

        // The phone field is prefilled only when a user is cached; otherwise it keeps whatever the
        // layout gives it.
        if (Utils.userModel != null) {
            binding.etPhoneNum.setText(Utils.userModel?.mobile)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlSubmit -> {
                // Arguments go in the order ID card, name, phone, matching authUser. The raw text
                // is sent untrimmed, so a field holding only spaces counts as non-empty.
                mPresenter?.authUser(
                    binding.etIcCard.text.toString(), binding.etUserName.text.toString(), binding.etPhoneNum.text.toString()
                )
            }
            R.id.ivBack -> finish()
        }
    }
}
