/*
 * Shows a rules page picked by the "code" intent extra. initData sets the status bar and the
 * header title for three known codes, wires the back button, then asks the presenter for that
 * code's content. The presenter calls back showRules, which renders the returned HTML into the
 * content view.
 */
package com.elvarix.adstimulate.activity.rule

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityRuleBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity

/*
 *描述：规则返回类
 */

class RuleActivity : MVPBaseActivity<RuleContract.View, RulePresenter>(), View.OnClickListener, RuleContract.View {

    private val binding: ActivityRuleBinding by lazy { ActivityRuleBinding.inflate(layoutInflater) }

    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    override fun showRules(content: String?) {
        // A null or empty result leaves the content view as the layout set it, so a failed or
        // empty fetch shows no text rather than an empty string.
        if (!TextUtils.isEmpty(content)) binding.tvContent.text = Html.fromHtml(content)
    }

    override fun initData() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // An unknown or missing code matches no branch, so the title stays as the layout set it,
        // but the code is still passed to the presenter.
        val code = intent.getStringExtra("code")
        when (code) {
            "user_protocol" -> binding.vhHeader.run { // 用户协议
                tvTitle.text = "用户协议"
            }
            "privacy_policy" -> binding.vhHeader.run { // 隐私政策
                tvTitle.text = "隐私政策"
            }
            "out_tip" -> binding.vhHeader.run { // 提现规则
                tvTitle.text = "提现规则"
            }
        }
        binding.vhHeader.ivBack.setOnClickListener(this)

        // mPresenter is nullable; if it is null, no request is sent and showRules is never called.
        mPresenter?.getParams(code)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
        }
    }
}
