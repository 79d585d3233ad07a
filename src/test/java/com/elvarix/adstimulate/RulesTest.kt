package com.elvarix.adstimulate

import android.view.View
import com.elvarix.adstimulate.activity.auth.AuthActivity
import com.elvarix.adstimulate.activity.donation.DonationActivity
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.activity.register.RegisterActivity
import com.elvarix.adstimulate.activity.withdraw.WithDrawActivity
import com.elvarix.adstimulate.net.HttpNetUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp

/** The back end's rules as the app meets them: codes, transfers, withdrawals, verification, orders. */
class RulesTest : AppTest() {
    @Test
    fun smsCodesNeedTheRightMobileAndTheSentCode() {
        val user = newUser()
        val register = start(RegisterActivity::class.java)
        register.findViewById<View>(R.id.cbAsk).tap()
        register.findViewById<View>(R.id.etPhone).type(user.mobile)
        register.findViewById<View>(R.id.tvGetCode).tap()
        // The user already exists, so sendCode refuses a registration code for that mobile; "1234"
        // then fails its pattern of 1 followed by ten digits.
        untilToast("该手机号已注册")
        register.findViewById<View>(R.id.etPhone).type("1234")
        register.findViewById<View>(R.id.tvGetCode).tap()
        untilToast("手机号格式不正确")

        val login = start(LoginActivity::class.java)
        login.findViewById<View>(R.id.cbAsk).tap()
        login.findViewById<View>(R.id.tvSmsCode).tap()
        login.findViewById<View>(R.id.etPhone).type(newMobile())
        login.findViewById<View>(R.id.tvGetCode).tap()
        untilToast("该手机号未注册")
        login.findViewById<View>(R.id.etPhone).type(user.mobile)
        login.findViewById<View>(R.id.tvGetCode).tap()
        until("code sent") { backend.lastCode(user.mobile) != null }
        // Picks a code certain to differ from the one sent, so useCode refuses it.
        login.findViewById<View>(R.id.etSmsCode).type(if (backend.lastCode(user.mobile) == "111111") "222222" else "111111")
        login.findViewById<View>(R.id.rlLogin).tap()
        untilToast("验证码错误或已过期")
    }

    @Test
    fun transfersNeedTenPointsAnotherUserAndTheBalance() {
        val from = signIn(newUser())
        val to = newUser()
        backend.earn(from, 50.0, "观看广告")
        for ((code, amount, message) in listOf(
            Triple(to.code, "5", "积分最低10起赠送"), Triple(from.code, "20", "不能转赠给自己"), Triple(to.code, "60", "积分不足")
        )) {
            val screen = start(DonationActivity::class.java)
            screen.findViewById<View>(R.id.etUserId).type(code)
            screen.findViewById<View>(R.id.etInteger).type(amount)
            screen.findViewById<View>(R.id.rlChange).tap()
            untilToast(message)
        }
        assertEquals(50.0, from.points, 0.001)
        assertEquals(0.0, to.points, 0.001)
    }

    @Test
    fun withdrawalsStayWithinTheBalance() {
        val user = signIn(newUser())
        backend.earn(user, 500.0, "观看广告")
        user.bank = mapOf("bankCard" to "u@example.com", "userName" to "王五", "id" to "1")
        val screen = start(WithDrawActivity::class.java)
        until("account") { screen.findViewById<android.widget.TextView>(R.id.tvAliAccount).text == "u@example.com" }
        // Choice 2 is the 10 yuan amount (WithDrawTest sees 10元 for it), which needs 1000 points
        // against a balance of 500.
        pickAmount(screen, 2)
        screen.findViewById<View>(R.id.rlWithDraw).tap()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlBind).tap()
        untilToast("可提现金额不足")
        assertEquals(500.0, user.points, 0.001)
        assertNull(user.withdrawals.firstOrNull())
    }

    @Test
    fun verificationNeedsAValidIdNumber() {
        val user = signIn(newUser())
        val screen = start(AuthActivity::class.java)
        // The realName is given, so the refusal can only come from this ID number failing
        // validIdNumber.
        screen.findViewById<View>(R.id.etIcCard).type("110105194912310021")
        screen.findViewById<View>(R.id.etUserName).type("张三")
        screen.findViewById<View>(R.id.etPhoneNum).type(user.mobile)
        screen.findViewById<View>(R.id.rlSubmit).tap()
        untilToast("身份信息有误")
        assertEquals("", user.approvalState)
    }

    @Test
    fun aVipOrderIsCancelledOnceThroughCancelPayAndItsPointsReturned() {
        val user = signIn(newUser())
        backend.earn(user, 2000.0, "观看广告")
        // Rule "1" costs 99 yuan. With payType 4, min(2000, 9900) = 2000 points are taken up front
        // and 79 yuan is left owed, so the order stays in state "0" holding the 2000 points.
        Utils.currentOrder = HttpNetUtils.getInstance().getManager()!!.payVip("1", 4, "").blockingFirst().body()!!.data
        assertEquals(0.0, user.points, 0.001)
        // Each call builds a new WXPayEntryActivity and hands it a response with errCode -2, the
        // WeChat SDK's user-cancel code.
        val cancel = { Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 }) }
        cancel()
        until("points returned") { user.points == 2000.0 }
        // The order is now in state "2", so a second cancel is refused and the points are not
        // returned twice.
        cancel()
        untilToast("订单不存在或不可取消")
        assertEquals(2000.0, user.points, 0.001)
    }
}
