/*
 * Sets up the withdraw screen and reacts to the presenter's answers. initData wires the header and
 * buttons, fills a three-column grid from the fixed amount list, puts the two record fragments in
 * a tabbed pager, and asks the presenter for the balance and the bound account. The account the
 * presenter reports is kept in account and decides what the account row and the withdraw button
 * open. The withdraw button first needs a picked amount, then either a prompt to bind or a confirm
 * dialog that starts the withdrawal. A success refreshes the balance and both record lists, and a
 * bind result from BindActivity reloads the account.
 */
package com.elvarix.adstimulate.activity.withdraw

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.bindaccount.BindActivity
import com.elvarix.adstimulate.activity.donation.DonationActivity
import com.elvarix.adstimulate.activity.rule.RuleActivity
import com.elvarix.adstimulate.databinding.ActivityWithDrawBinding
import com.elvarix.adstimulate.databinding.ModelUnbindAlipayBinding
import com.elvarix.adstimulate.databinding.ModelWithDrawMoneyBinding
import com.elvarix.adstimulate.databinding.ModelWithDrawSuccessBinding
import com.elvarix.adstimulate.databinding.ModelWithDrawUnbindingBinding
import com.elvarix.adstimulate.fragment.earnings.EarningsFragment
import com.elvarix.adstimulate.fragment.withdraw.WithDrawFragment
import com.elvarix.adstimulate.inter.OnItemEventListener
import com.elvarix.adstimulate.model.AliAccountModel
import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 提现: balance, the bound Alipay account, the amounts to pick, and the earnings and withdraw
 * records. The "data" extra holds the caller's UserInfoModel.
 */
class WithDrawActivity : MVPBaseActivity<WithDrawContract.View, WithDrawPresenter>(), WithDrawContract.View,
    View.OnClickListener, OnItemEventListener {
    /**
     * BindActivity answers 999 when an account was bound.
     */
    private val CALL_BIND = 996
    private val binding by lazy { ActivityWithDrawBinding.inflate(layoutInflater) }
    private val moneyAdapter by lazy { WithDrawMoneyAdapter<String>() }
    /**
     * The grid shows these strings and selectedMoney indexes this same list, so both must stay in
     * the same order; tapping the third cell gives pos 2, which maps to "10".
     */
    private val moneys = listOf("1", "5", "10", "20", "50", "100")
    /**
     * Null means no Alipay account is bound. Only showBindAccount sets it, and it decides whether
     * tvAliAccount opens the unbind dialog or BindActivity.
     */
    private var account: AliAccountModel? = null
    /**
     * Created once with the activity, so onRefresh reaches the same instances the pager shows.
     */
    private val earningsFragment = EarningsFragment()
    private val withDrawFragment = WithDrawFragment()

    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    override fun initData() {
        ImmersionBar.with(this, false).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        binding.vhHeader.tvTitle.text = "提现"
        binding.vhHeader.tvRight.text = "提现规则"
        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.vhHeader.tvRight.setOnClickListener(this)
        binding.tvAliAccount.setOnClickListener(this)
        binding.rlWithDraw.setOnClickListener(this)
        binding.rlDonation.setOnClickListener(this)
        // The listener is set before the data, so every tap on a cell reaches itemEvent.
        moneyAdapter.itemEventListener = this
        moneyAdapter.setDataEntityList(moneys)
        // Six amounts in three columns make two rows.
        binding.rcvMoneyList.layoutManager = GridLayoutManager(this, 3)
        binding.rcvMoneyList.adapter = moneyAdapter
        // Tab titles pair with the fragments by position: earnings first, withdraw records second.
        binding.vpPage.adapter = WithDrawPagerAdapter(
            supportFragmentManager, listOf(earningsFragment, withDrawFragment), listOf("收益明细", "提现记录")
        )
        binding.tabLayout.setupWithViewPager(binding.vpPage)
        // Both requests start together; their answers arrive through showIntegerInfo and
        // showBindAccount.
        mPresenter?.getIntegerInfo()
        mPresenter?.getBindAlipayInfo()
    }

    override fun itemEvent(pos: Int) {
        // Only the index is kept; selectedMoney turns it into an amount.
        moneyAdapter.selectIndex = pos
    }

    /**
     * Null when nothing is picked or the index falls outside the list; getOrNull avoids an
     * exception, so index 5 gives "100" and index 6 gives null.
     */
    private fun selectedMoney(): String? = moneyAdapter.selectIndex?.let { moneys.getOrNull(it) }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.tvRight -> startActivity(Intent(this, RuleActivity::class.java).putExtra("code", "out_tip"))
            R.id.rlDonation -> startActivity(Intent(this, DonationActivity::class.java))
            R.id.tvAliAccount -> {
                // Opened with CALL_BIND so that onActivityResult can reload the account after a
                // successful bind.
                if (account != null) showUntieModel() else startActivityForResult(Intent(this, BindActivity::class.java), CALL_BIND)
            }
            // The amount is checked before the account, so a user with neither sees only the
            // message.
            R.id.rlWithDraw -> when {
                selectedMoney() == null -> showMsg("请选择提现金额")
                account == null -> showUnBindView()
                else -> showBindView(account)
            }
        }
    }

    /**
     * A dialog on one of the model_* layouts; its ivClose closes it.
     */
    private fun showModel(root: View, close: View): Dialog {
        val dialog = Dialog(this, R.style.activityFullScreen)
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        // The close button only dismisses; each caller wires its own action button on the returned
        // dialog.
        close.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    override fun showIntegerInfo(data: IntegerModel?) {
        // With null data the string templates print the word null.
        binding.tvInter.text = "${data?.totalPoint}"
        binding.tvMaxInteger.text = "可提现${data?.totalMoney}元"
    }

    override fun showBindAccount(info: AliAccountModel?) {
        account = info
        // Falls back to the bind prompt when no account or no card number is given.
        binding.tvAliAccount.text = info?.bankCard ?: "绑定支付宝"
    }

    override fun showBindView(info: AliAccountModel?) {
        // Returns without a dialog when no amount is picked.
        val money = selectedMoney() ?: return
        val model = ModelWithDrawMoneyBinding.inflate(layoutInflater)
        model.tvAlipayAccount.text = info?.bankCard
        model.tvWithMoney.text = "${money}元"
        val dialog = showModel(model.root, model.ivClose)
        model.rlBind.setOnClickListener {
            dialog.dismiss()
            // The picked string becomes the request amount, e.g. "20" becomes 20.0.
            mPresenter?.withDrawByMoney(money.toDouble())
        }
    }

    override fun showUnBindView() {
        val model = ModelWithDrawUnbindingBinding.inflate(layoutInflater)
        model.tvWithDrawMoney.text = "${selectedMoney()}元"
        val dialog = showModel(model.root, model.ivClose)
        model.rlBind.setOnClickListener {
            dialog.dismiss()
            // Uses the same request code as the account row, so a bind made here also reloads the
            // account.
            startActivityForResult(Intent(this, BindActivity::class.java), CALL_BIND)
        }
    }

    override fun withDrawSuccess() {
        val model = ModelWithDrawSuccessBinding.inflate(layoutInflater)
        val dialog = showModel(model.root, model.ivClose)
        model.rlBind.setOnClickListener { dialog.dismiss() }
        // Runs as soon as the success dialog opens, without waiting for it to be closed.
        onRefresh()
    }

    override fun showUntieModel() {
        val model = ModelUnbindAlipayBinding.inflate(layoutInflater)
        model.tvAlipayAccount.text = account?.bankCard
        val dialog = showModel(model.root, model.ivClose)
        model.rlUnBind.setOnClickListener {
            dialog.dismiss()
            mPresenter?.unbindAliAccount()
            // The server refuses getUserBank once nothing is bound, so the screen forgets the
            // account itself.
            showBindAccount(null)
        }
    }

    override fun onRefresh() {
        mPresenter?.getIntegerInfo()
        earningsFragment.onRefresh()
        withDrawFragment.onRefresh()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 999 from a CALL_BIND request reloads the account; a cancelled bind leaves the
        // current state.
        if (requestCode == CALL_BIND && resultCode == 999) {
            mPresenter?.getBindAlipayInfo()
        }
    }
}
