package com.elvarix.adstimulate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.adstimulate.activity.bindaccount.BindActivity
import com.elvarix.adstimulate.activity.donation.DonationActivity
import com.elvarix.adstimulate.activity.rule.RuleActivity
import com.elvarix.adstimulate.activity.withdraw.WithDrawActivity
import com.elvarix.adstimulate.activity.withdraw.WithDrawPagerAdapter
import com.elvarix.adstimulate.fragment.earnings.EarningsFragment
import com.elvarix.adstimulate.fragment.withdraw.WithDrawFragment
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The withdraw screen with its account, records and links; point transfer. */
class WithDrawTest : AppTest() {
    private fun Activity.view(id: Int): View = findViewById(id)

    private fun latest(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun withdrawShowsBalanceBindsWithdrawsAndUnbinds() {
        val user = signIn(newUser())
        backend.earn(user, 3000.0, "观看广告")
        val screen = start(WithDrawActivity::class.java)
        val account = screen.findViewById<TextView>(R.id.tvAliAccount)
        // 3000 points are 30.0 yuan at 100 points per yuan; this line shows yuan, while tvInter
        // shows points.
        until("balance") { screen.findViewById<TextView>(R.id.tvMaxInteger).text == "可提现30.0元" }
        assertEquals("3000.0", screen.findViewById<TextView>(R.id.tvInter).text)
        assertEquals("绑定支付宝", account.text)

        screen.view(R.id.rlWithDraw).tap()
        assertEquals("请选择提现金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        pickAmount(screen, 2)
        screen.view(R.id.rlWithDraw).tap()
        // Choice 2 gives 10 yuan in the confirm dialog.
        assertEquals("10元", (latest(R.id.tvWithDrawMoney) as TextView).text)
        // With no account bound, confirming starts BindActivity instead of withdrawing.
        latest(R.id.rlBind).tap()
        val bindIntent = nextStarted(screen)!!
        val bind = start(BindActivity::class.java, bindIntent)
        bind.view(R.id.etAliName).type("张三")
        bind.view(R.id.etOtherPass).type("zs@example.com")
        bind.view(R.id.rlSubmit).tap()
        until("bound") { bind.isFinishing }
        // Robolectric does not pass results between activities by itself, so BindActivity's result
        // code is delivered here against the intent that started it.
        shadowOf(screen).receiveResult(bindIntent, shadowOf(bind).resultCode, null)
        until("account") { account.text == "zs@example.com" }

        screen.view(R.id.rlWithDraw).tap()
        assertEquals("zs@example.com", (latest(R.id.tvAlipayAccount) as TextView).text)
        // Once bound, confirming withdraws 10 yuan, which is 1000 points: 3000 - 1000 leaves 2000.
        latest(R.id.rlBind).tap()
        until("withdrawn") { user.withdrawals.size == 1 }
        assertEquals(2000.0, user.points, 0.001)
        until("records") {
            val records = screen.supportFragmentManager.fragments.filterIsInstance<WithDrawFragment>().single()
            records.requireView().findViewById<RecyclerView>(R.id.rcvList).adapter?.itemCount == 1
        }
        until("new balance") { screen.findViewById<TextView>(R.id.tvInter).text == "2000.0" }

        account.tap()
        latest(R.id.rlUnBind).tap()
        until("unbound") { user.bank == null }
        assertEquals("绑定支付宝", account.text)
    }

    @Test
    fun recordsAskForAFailedPageAgain() {
        val user = signIn(newUser())
        repeat(25) { backend.earn(user, 100.0, "观看广告") }
        // The earning records are copied into the withdrawals, so both lists hold 25 entries and
        // need a second page after the first 20.
        user.withdrawals.addAll(user.records.map { HashMap(it) })
        val screen = start(WithDrawActivity::class.java)
        val lists = {
            screen.supportFragmentManager.fragments.filter { it is EarningsFragment || it is WithDrawFragment }
                .map { it.requireView().findViewById<XRecyclerView>(R.id.rcvList) }
        }
        until("first pages") { lists().size == 2 && lists().all { it.adapter?.itemCount == 20 } }
        // The load-more calls under failing(2) are not expected to advance the lists. The plain
        // call after them must still reach 25, so a failed page is asked for again.
        failing(2) { lists().forEach { it.loadingListener.onLoadMore() } }
        lists().forEach { it.loadingListener.onLoadMore() }
        until("second pages") { lists().all { it.adapter?.itemCount == 25 } }
    }

    @Test
    fun withdrawLinksToTransferAndRules() {
        signIn(newUser())
        val screen = start(WithDrawActivity::class.java)
        screen.view(R.id.rlDonation).tap()
        assertEquals(DonationActivity::class.java.name, nextStarted(screen)?.component?.className)
        screen.view(R.id.tvRight).tap()
        val rules = nextStarted(screen)!!
        assertEquals(RuleActivity::class.java.name, rules.component?.className)
        assertEquals("out_tip", rules.getStringExtra("code"))
        // An adapter with no pages gives an empty title for position 0.
        assertEquals("", WithDrawPagerAdapter(screen.supportFragmentManager, listOf()).getPageTitle(0))
    }

    @Test
    fun transferMovesPointsLessTheCharge() {
        val from = signIn(newUser())
        val to = newUser()
        backend.earn(from, 1000.0, "观看广告")
        val screen = start(DonationActivity::class.java)
        until("balance") { screen.findViewById<TextView>(R.id.tvCurrent).text == "您当前拥有1000.0积分" }
        val rules = shadowOf(screen.findViewById<android.webkit.WebView>(R.id.webView))
        // The rules text contains '%', which must reach the WebView unchanged.
        until("rules with their '%'") { rules.lastLoadDataWithBaseURL?.data == backend.params["zhuanzeng_qq"] }
        screen.view(R.id.etUserId).type(to.code)
        screen.view(R.id.etInteger).type("100")
        screen.view(R.id.rlChange).tap()
        until("closed") { screen.isFinishing }
        assertEquals(900.0, from.points, 0.001)
        assertEquals(95.0, to.points, 0.001)
        assertEquals("0", from.records.last()["isIn"])
        assertEquals("1", to.records.last()["isIn"])
    }
}
