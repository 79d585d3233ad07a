/*
 * Screen for giving points to another user by id. On start it sets a white status bar with dark
 * icons, then asks the presenter for the point balance and the rules text, which come back through
 * showDonationInfo and showRules. Tapping rlChange passes the raw text of the user-id and amount
 * fields to sendMoney, and the back arrow closes the screen.
 */
package com.elvarix.adstimulate.activity.donation

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityDonationBinding
import com.elvarix.adstimulate.model.DonationModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity

class DonationActivity : MVPBaseActivity<DonationContract.View, DonationPresenter>(), View.OnClickListener,
    DonationContract.View {
    /**
     * Lazy, so it is inflated once on first access, and getLayoutView and the handlers share that
     * one instance.
     */
    private val binding by lazy { ActivityDonationBinding.inflate(layoutInflater) }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.init()
        binding.vhHeader.tvTitle.text = "转赠"
        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.rlChange.setOnClickListener(this)
        mPresenter?.getDonationInfo()
        mPresenter?.getParams()
    }

    override fun showDonationInfo(info: DonationModel?) {
        // The minimum text is fixed here. The balance line reads "null" when info or its
        // totalPoint is null.
        binding.tvInfo.text = "积分最低10起赠送"
        binding.tvCurrent.text = "您当前拥有${info?.totalPoint}积分"
    }

    override fun showRules(content: String?) {
        // Colour 0 is fully transparent, so the page background shows through the web view.
        binding.webView.setBackgroundColor(0)
        // Throws if the rules content is null. Loaded as it is, so '#' and '%' stay text.
        binding.webView.loadDataWithBaseURL(
            null,
            content!!,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * The presenter casts this back to DonationActivity to finish it after a gift.
     */
    override fun getMainContext(): Context {
        return this
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            // No checks here; the presenter rejects empty fields.
            R.id.rlChange -> mPresenter?.sendMoney(
                binding.etUserId.text.toString(),
                binding.etInteger.text.toString()
            )
            R.id.ivBack -> finish()
        }
    }
}
