/*
 * Screen where the user enters a name and an account to bind. Tapping the submit row passes both
 * field texts to the presenter, which validates and sends them. On success the presenter calls
 * bindSuccess, which closes the screen with result code 999 for the caller to read. The header
 * back arrow simply finishes the activity.
 */
package com.elvarix.adstimulate.activity.bindaccount

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityBindAccountBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity

/**
 * 绑定支付宝
 */
class BindActivity : MVPBaseActivity<BindContract.View, BindPresenter>(), BindContract.View,
    View.OnClickListener {
    /**
     * Created lazily on first use, so getLayoutView and initData share the same inflated views.
     */
    private val binding by lazy {
        ActivityBindAccountBinding.inflate(layoutInflater)
    }

    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    override fun initData() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()


        binding.vhHeader.tvTitle.text = "绑定支付宝帐号"
        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.rlSubmit.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.rlSubmit -> {
                // The first field goes in as realName and the second as alipay, following the
                // presenter's parameter order.
                mPresenter?.bindUserBank(
                    binding.etAliName.text.toString(),
                    binding.etOtherPass.text.toString(),
                )
            }
        }
    }

    override fun bindSuccess() {
        setResult(999)
        finish()
    }
}
