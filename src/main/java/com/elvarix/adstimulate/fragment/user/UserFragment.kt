/*
 * A user profile screen that shows the member's name, ID, avatar, membership tier and expiry date,
 * and sends taps on its rows to other activities or to local web pages. Data comes from
 * UserPresenter through the UserContract.View callbacks, and visibleLoad and onResume both ask it
 * for user info and params. Buying a VIP tier runs as a chain: the withdraw button asks for tiers,
 * the picked tier comes back through onClick(Any?) into vipModel, the balance check reaches
 * showIntegerDetail, which opens the pay sheet, and the chosen pay type goes to payVip. The
 * presenter answers through aliPay, which starts Alipay or WeChat off the main thread; Alipay
 * results return through mHandler, and a points-only payment returns its password through
 * onActivityResult.
 */
package com.elvarix.adstimulate.fragment.user

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.auth.AuthActivity
import com.elvarix.adstimulate.activity.changeinfo.ChangeInfoActivity
import com.elvarix.adstimulate.activity.info.InfoActivity
import com.elvarix.adstimulate.activity.invaite.InvaiteActivity
import com.elvarix.adstimulate.activity.invaitecode.InvaiteCodeActivity
import com.elvarix.adstimulate.activity.main.MainActivity
import com.elvarix.adstimulate.activity.shezhi.ShezhiActivity
import com.elvarix.adstimulate.activity.web.WebActivity
import com.elvarix.adstimulate.activity.withdraw.WithDrawActivity
import com.elvarix.adstimulate.databinding.FragmentUserBinding
import com.elvarix.adstimulate.inter.OnClickEventListener
import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.model.PayOrderInfoModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.VipListModel
import com.elvarix.adstimulate.mvp.MVPBaseFragment
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.view.AuthTipsVew
import com.elvarix.adstimulate.view.VipTipsVew
import com.elvarix.adstimulate.utils.Constants
import com.tencent.mm.opensdk.modelpay.PayReq

class UserFragment : MVPBaseFragment<UserContract.View, UserPresenter>(), UserContract.View,
        OnClickEventListener, View.OnClickListener {
    /**
     * Request codes for startActivityForResult. CALLBACK makes onActivityResult reload the
     * profile, CALL_Pay_PASS carries the payment password back, and CALL_CODE is passed by the
     * auth prompt in showUnAuthModel.
     */
    private val CALLBACK = 997
    private val CALL_CODE = 998
    private val CALL_Pay_PASS = 999
    /**
     * Last profile given to showUserInfo. It is sent as the "data" extra to WithDrawActivity, so
     * it is null until the first load has returned.
     */
    private var userInfo: UserInfoModel? = null
    private var binding: FragmentUserBinding? = null
    /**
     * Tier picked in the VIP sheet, set in onClick(Any?). showPayModel dereferences its money with
     * !!, so it must be set before the pay sheet opens.
     */
    private var vipModel: VipListModel? = null


    override fun lazyLoad() {
    }

    /**
     * Reloads profile and params each time the fragment becomes visible; onResume sends the same
     * two requests.
     */
    override fun visibleLoad() {
        if (mPresenter != null) {
            mPresenter?.getUserInfo()
        }
        if (mPresenter != null) {
            mPresenter?.getParams()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflates with the fragment's own layoutInflater and keeps the binding so later presenter
        // callbacks can reach the views.
        binding = FragmentUserBinding.inflate(layoutInflater, container, false)
        return binding!!
    }

    override fun bindData() {
        // A light status bar matching the page background, with dark icons so they stay readable
        // on it.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.cF8F8F8)
        immersionBar.statusBarDarkFont(true) // 状态栏字体是深色
        immersionBar.init()
        // The fragment is the single click listener and onClick dispatches on view id, so a new
        // clickable view must be registered here and also given a branch there.
        binding?.apply {
            llUserInfo.setOnClickListener(this@UserFragment)
            ivUserIcon.setOnClickListener(this@UserFragment)
            flFace.setOnClickListener(this@UserFragment)
            tvWithDraw.setOnClickListener(this@UserFragment)
            flDetail.setOnClickListener(this@UserFragment)
            linearLayoutMyYaoqing.setOnClickListener(this@UserFragment)
            linearLayoutYaoqing.setOnClickListener(this@UserFragment)
            linearLayoutMyJifen.setOnClickListener(this@UserFragment)
            linearLayoutShiming.setOnClickListener(this@UserFragment)
            linearLayoutDizhi.setOnClickListener(this@UserFragment)
            linearLayoutShezhi.setOnClickListener(this@UserFragment)
            linearLayoutKefu.setOnClickListener(this@UserFragment)
            linearLayoutAbout.setOnClickListener(this@UserFragment)
            allorder.setOnClickListener(this@UserFragment)
            waitorder.setOnClickListener(this@UserFragment)
            recieveorder.setOnClickListener(this@UserFragment)
            completeorder.setOnClickListener(this@UserFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivUserIcon,
            R.id.llUserInfo -> {
                val intent = Intent(requireActivity(), ChangeInfoActivity::class.java)
                intent.putExtra("aboutUsContent", mPresenter?.aboutUsContent)
                startActivity(intent)
            }
            // Starts the VIP purchase chain: the presenter loads the tiers and answers through
            // showVipRule.
            R.id.tvWithDraw -> mPresenter?.getVipRule()
            // Both this row and linearLayout_my_jifen open WithDrawActivity with CALLBACK, so the
            // profile is reloaded when it returns.
            R.id.flDetail -> {
                val intent = Intent(requireActivity(), WithDrawActivity::class.java)
                intent.putExtra("data", userInfo)
                startActivityForResult(intent, CALLBACK)
            }
            R.id.linearLayout_my_yaoqing -> startActivity(Intent(requireActivity(), InvaiteActivity::class.java))
            R.id.linearLayout_yaoqing -> startActivity(Intent(requireActivity(), InvaiteCodeActivity::class.java))
            R.id.linearLayout_my_jifen -> {
                val intent = Intent(requireActivity(), WithDrawActivity::class.java)
                intent.putExtra("data", userInfo)
                startActivityForResult(intent, CALLBACK)
            }
            R.id.linearLayout_shiming -> {
                // Utils.userModel must already be set, or the !! throws. An approvalState of "0"
                // shows an under-review toast and "1" an already-verified toast; any other value,
                // null included, opens AuthActivity.
                if (Utils.userModel!!.approvalState == "0") {
                    Toast.makeText(activity, "正在审核，请耐心等待", Toast.LENGTH_LONG).show()
                } else if (Utils.userModel!!.approvalState == "1") {
                    Toast.makeText(activity, "您已经实名过了，无需再次实名", Toast.LENGTH_LONG).show()
                } else {
                    startActivity(Intent(activity, AuthActivity::class.java))
                }
            }
            R.id.linearLayout_dizhi -> {
                val intent = Intent(activity, WebActivity::class.java)
                // Address and support pages are local HTML under Constants.Base_Local_HtmlPath
                // with the login token as a query parameter; with no login user, Kotlin string
                // concatenation puts the text null there.
                intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/my/address/address?token=" + Utils.loginUser?.token)
                startActivity(intent)
            }
            R.id.linearLayout_shezhi -> {
                val intent = Intent(activity, ShezhiActivity::class.java)
                intent.putExtra("aboutUsContent", mPresenter?.aboutUsContent)
                startActivity(intent)
            }
            R.id.linearLayout_kefu -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/my/contact/contact?token=" + Utils.loginUser?.token)
                startActivity(intent)
            }
            R.id.linearLayout_about -> {
                val intent = Intent()
                intent.setClass(getMainContext(), InfoActivity::class.java)
                intent.putExtra("content", mPresenter?.aboutUsContent)
                intent.putExtra("title", "关于我们")
                startActivity(intent)
            }
            // The four order rows open one page, and index 0 to 3 picks its tab in the order all,
            // waiting, receive, complete. These URLs carry no token.
            R.id.allorder -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/my/order/order?index=0")
                startActivity(intent)
            }
            R.id.waitorder -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/my/order/order?index=1")
                startActivity(intent)
            }
            R.id.recieveorder -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/my/order/order?index=2")
                startActivity(intent)
            }
            R.id.completeorder -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/my/order/order?index=3")
                startActivity(intent)
            }
        }
    }


    /**
     * Called by the presenter. It shows the auth tips dialog, and closing it opens AuthActivity
     * with CALL_CODE; showAllowingStateLoss lets the dialog show even after the fragment's state
     * has been saved.
     */
    override fun showUnAuthModel() {
        AuthTipsVew.getInstance().apply {
            dissListener = (object : AuthTipsVew.OnDissCallBackListener {
                override fun onDissmiss() {
                    this@UserFragment.startActivityForResult(Intent(this@UserFragment.context, AuthActivity::class.java), CALL_CODE)
                }
            })
            showAllowingStateLoss(this@UserFragment.childFragmentManager, "auth")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The paynum page returns the password in the "result" extra. It is stored on vipModel and
        // sent with pay type 0, which stands for points only. A null result, for example when the
        // page closes without one, sends nothing. resultCode is not checked.
        if (requestCode == CALL_Pay_PASS) {
            val bundle = data?.extras
            val result = bundle?.getString("result")
            if (result != null) {
                vipModel?.payPassword = result
                mPresenter?.payVip(vipModel, 0, result)
            }
        }
        if (requestCode == CALLBACK) {
            mPresenter?.getUserInfo()
        }
    }

    /**
     * Fills the header from info. A null info gives null texts, such as "ID:null", and Coil gets
     * null data, so its error image is shown.
     */
    override fun showUserInfo(info: UserInfoModel?) {
        userInfo = info
        binding?.apply {
            tvUserNick?.let {
                it.text = info?.name
            }
            tvUserId?.let {
                it.text = "ID:" + info?.code
            }
            ivUserIcon?.apply {
                // Coil loads the avatar asynchronously into the view, crops it to a circle and
                // shows the launcher icon while loading and on failure.
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                        .data(info?.photo)
                        .target(this)
                        .transformations(CircleCropTransformation())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .build()
                imageLoader.enqueue(request)
            }
            // The expiry row is made visible on every call and hidden again only for userType "0",
            // so it stays correct when the same fragment shows a different tier later.
            tvDateOuttime?.let {
                it.text = "到期时间:" + info?.endDay
            }
            tvDateOuttime?.let {
                it.visibility = View.VISIBLE
            }

            // Tier labels: "0" fan, "1" junior, "2" intermediate, "3" senior member, each with its
            // own badge background. Any other value leaves the previous label and badge in place.
            when (info?.userType) {
                "0" -> {
                    tvFace?.let{
                        it.text = "粉丝"
                    }
                    flFace?.let{
                        it.setBackgroundResource(R.drawable.face)
                    }
                    tvDateOuttime?.let {
                        it.visibility = View.INVISIBLE
                    }
                }
                "1" -> {
                    tvFace?.let{
                        it.text = "初级会员"
                    }
                    flFace?.let{
                        it.setBackgroundResource(R.drawable.face1)
                    }
                }
                "2" -> {
                    tvFace?.let{
                        it.text = "中级会员"
                    }
                    flFace?.let{
                        it.setBackgroundResource(R.drawable.face2)
                    }
                }
                "3" -> {
                    tvFace?.let{
                        it.text = "高级会员"
                    }
                    flFace?.let{
                        it.setBackgroundResource(R.drawable.face3)
                    }
                }
            }
        }
    }

    /**
     * The presenter's balance check lands here and opens the pay sheet with that balance.
     */
    override fun showIntegerDetail(data: IntegerModel?) {
        showPayModel(data)
    }

    /**
     * items must be non-null. The fragment is the sheet's event listener, so a tapped tier arrives
     * in onClick(Any?).
     */
    override fun showVipRule(items: ArrayList<VipListModel>?) {
        VipTipsVew.getInstance(items!!).apply {
            eventListener = this@UserFragment
            showAllowingStateLoss(this@UserFragment.childFragmentManager, "vip")
        }
    }

    /**
     * Builds a new bottom sheet on every call, with points, Alipay and WeChat check boxes, and
     * wires their rules from the balance in data and the price in vipModel.
     */
    override fun showPayModel(data: IntegerModel?) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.activityFullScreen)
        val view = View.inflate(requireActivity(), R.layout.model_pay_type_choice, null)
        bottomSheetDialog.setContentView(view)
        // view.parent is the sheet container, which is forced fully open so the whole form is
        // visible at once.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val cbAlipay = view.findViewById<CheckBox>(R.id.cbAlipay) // 支付宝支付
        val cbInteger = view.findViewById<CheckBox>(R.id.cbInteger) // 积分支付
        val cbWechat = view.findViewById<CheckBox>(R.id.cbWechat)
        //显示积分
        val tvKYong = view
                .findViewById<TextView>(R.id.tvKYong)
        tvKYong.text = "可用" + data?.totalPoint + "积分"
        var last=0.0
        //支付积分情况，根据用户积分情况自动变化
        if (data!!.totalMoney > vipModel?.money!!) {
         last=0.0
        } else {
        last=vipModel?.money!! - data.totalMoney
        }
        val tvLastInteger = view
                .findViewById<TextView>(R.id.tvLastInteger)
        tvLastInteger.text = "剩余￥" + Utils.getTwoDecimal(last) + "支付宝支付"
        //积分全局设置
        when {
            // The points box becomes usable only when totalPoint is not zero, and a tap anywhere
            // on its row toggles it. The empty listener is replaced further down.
            data.totalPoint != 0.0 -> {
                //设置可以点击
                cbInteger.isEnabled = true
                cbInteger.isFocusable = true
                cbInteger.setOnCheckedChangeListener { compoundButton, b -> }
                view.findViewById<RelativeLayout>(R.id.rlInteger).setOnClickListener {
                    cbInteger.isChecked = !cbInteger.isChecked
                }
            }
            else -> {
                // With no points the box is disabled, unchecked and has no listener, until the
                // branches below set it again.
                cbInteger.isEnabled = false
                cbInteger.isFocusable = false
                cbInteger.isChecked = false
                cbInteger.setOnCheckedChangeListener(null)
            }
        }

        // A tap on the whole Alipay row toggles its box. The empty listener is replaced below.
        cbAlipay.setOnCheckedChangeListener { compoundButton, b -> }
        view
                .findViewById<RelativeLayout>(R.id.rlAlipay)
                .setOnClickListener{
                    cbAlipay.isChecked = !cbAlipay.isChecked
                }
        // Points cannot cover the price, so they may be combined with one of Alipay or WeChat, and
        // those two exclude each other. Listeners are attached after the default checks, so
        // setting the defaults does not call changePayTypeView.
        if (last > 0.0) {
            if (data.totalPoint > 0.0) {
                cbInteger.isChecked = true
                cbInteger.isEnabled = true
            } else {
                cbInteger.isChecked = false
                cbInteger.isEnabled = false
            }
            cbAlipay.isChecked = true
            cbWechat.isChecked = false
            cbInteger.setOnCheckedChangeListener{
                compoundButton, b -> changePayTypeView(tvLastInteger, last, cbInteger, cbAlipay, cbWechat)
            }
            cbAlipay.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    if (cbWechat.isChecked) {
                        cbWechat.isChecked = false
                    }
                }
                changePayTypeView(tvLastInteger, last, cbInteger, cbAlipay, cbWechat)
            }
            cbWechat.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    if (cbAlipay.isChecked) {
                        cbAlipay.isChecked = false
                    }
                }
                changePayTypeView(tvLastInteger, last, cbInteger, cbAlipay, cbWechat)
            }
        } else {
            // Points cover the price, so all three boxes exclude each other and points start
            // checked. Each listener clears the other boxes before refreshing the label.
            cbInteger.isChecked = true
            cbAlipay.isChecked = false
            cbWechat.isChecked = false
            cbInteger.setOnCheckedChangeListener{
                compoundButton, b ->
                if (b) {
                    cbAlipay.isChecked = false
                    cbWechat.isChecked = false
                }
                changePayTypeView(tvLastInteger, last, cbInteger, cbAlipay, cbWechat)
            }
            cbAlipay.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    cbInteger.isChecked = false
                    cbWechat.isChecked = false
                }
                changePayTypeView(tvLastInteger, last, cbInteger, cbAlipay, cbWechat)
            }
            cbWechat.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    cbAlipay.isChecked = false
                    cbInteger.isChecked = false
                }
                changePayTypeView(tvLastInteger, last, cbInteger, cbAlipay, cbWechat)
            }
        }

        var tvMoney: TextView = view
                .findViewById<TextView>(R.id.tvMoney)
        // Shows the price as given. A null vipModel or money shows the text null.
        tvMoney.text = vipModel?.money.toString()
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        view
                .findViewById<RelativeLayout>(R.id.rlPay)
                .setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Pay type codes sent to payVip: 1 WeChat, 2 Alipay, 3 WeChat with
                                // points, 4 Alipay with points. Points alone keeps 0.
                                var paytype = 0 //记录支付类型
                                // Points alone first opens the paynum page for a password. The
                                // payment then continues in onActivityResult under CALL_Pay_PASS,
                                // not here.
                                if (cbInteger.isChecked && !cbAlipay.isChecked) {
                                    if (!cbWechat.isChecked()) { //积分全额支付
                                        val intent = Intent(
                                                requireActivity(), WebActivity::class.java
                                        )
                                        intent.putExtra("url", Constants.Base_Local_HtmlPath + "pages/paynum?token=${Utils.loginUser?.token}&money=${vipModel?.money}")
                                        startActivityForResult(intent, CALL_Pay_PASS)
                                    }
                                }

                                if (!cbInteger.isChecked && !cbAlipay.isChecked
                                        && cbWechat.isChecked()
                                ) { //微信全额支付
                                    paytype = 1
                                } else if (!cbInteger.isChecked && cbAlipay.isChecked
                                        && !cbWechat.isChecked()
                                ) {
                                    paytype = 2 //支付宝全额
                                } else if (cbInteger.isChecked && !cbAlipay.isChecked()
                                        && cbWechat.isChecked()
                                ) { //微信+积分
                                    paytype = 3
                                } else if (cbInteger.isChecked && cbAlipay.isChecked
                                        && !cbWechat.isChecked()
                                ) { //支付宝+积分
                                    paytype = 4
                                }
                                if (!cbInteger.isChecked
                                        && !cbAlipay.isChecked
                                        && !cbWechat.isChecked()
                                ) {
                                    showMsg("请选择支付类型")
                                } else {
                                    // Only hides the sheet through its behavior. For points alone
                                    // it returns here, because payVip is sent once the password
                                    // comes back.
                                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                                    if (cbInteger.isChecked && !cbAlipay.isChecked()
                                            && !cbWechat.isChecked()
                                    ) { //积分支付
                                        return
                                    } else {
                                        mPresenter?.payVip(vipModel, paytype, "")
                                    }
                                }
                            }
                        })
        bottomSheetDialog.show()
    }

    /**
     * 修改支付栏的文字
     */
    private fun changePayTypeView(tvLastInteger: TextView, last: Double, cbInteger: CheckBox?, cbAlipay: CheckBox, cbWechat: CheckBox) {
        // Rewrites the remainder label after any box change. WeChat is named only while its box is
        // checked; otherwise Alipay is named, even when nothing is checked. When last is not above
        // zero the label shows 0.
        if (last > 0.0) {
            if (cbWechat.isChecked) {
                tvLastInteger
                        .setText("剩余￥" + Utils.getTwoDecimal(last) + "微信支付")
            } else if (cbAlipay.isChecked) {
                tvLastInteger
                        .setText("剩余￥" + Utils.getTwoDecimal(last) + "支付宝支付")
            } else {
                tvLastInteger
                        .setText("剩余￥" + Utils.getTwoDecimal(last) + "支付宝支付")
            }
        } else {
            tvLastInteger
                    .setText("剩余￥0" + "支付宝支付")
        }
    }

    /**
     * Kept so mHandler can cancel this order when Alipay fails; it is also published through
     * Utils.currentOrder.
     */
    private var payOrderInfo: PayOrderInfoModel? = null
    override fun aliPay(info: PayOrderInfoModel?, type: Int?) {
        payOrderInfo = info
        Utils.currentOrder = payOrderInfo
        // A payState of "0" means the client must still pay, and then type must be non-null. For
        // "1" and "2" the code only reports success or failure and reloads the profile.
        when (info?.payState) {
            "0" ->{
                if(type!! == 2 || type == 4){
                    // PayTask.payV2 blocks until the payment ends, so it runs on its own thread
                    // and posts its result map as what 1 to mHandler, which handles it on the main
                    // thread.
                    val payRunnable = Runnable {
                        val alipay = PayTask(requireActivity())
                        val result = alipay.payV2(info.payInfo.body, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }else if(type == 1 || type == 3){
                    val payRunnable = Runnable {
                        // The WeChat request is built from the order's prepay fields and sent
                        // through the host activity's api. The host must be MainActivity with api
                        // set, or the !! throws.
                        val request = PayReq()
                        request.appId = "YOUR_WECHAT_APP_ID"
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID"
                        request.prepayId = info.payInfo.prepayId
                        request.nonceStr = info.payInfo.nonceStr
                        request.sign = info.payInfo.paySign
                        request.packageValue = Constants.WX_PackageValue
                        request.timeStamp = info.payInfo.timeStamp
                        (activity as MainActivity?)!!.api!!.registerApp(request.appId)
                        (activity as MainActivity?)!!.api!!.sendReq(request)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }
            "1" -> {
                showMsg("支付成功")
                mPresenter?.getUserInfo()
            }
            "2" -> {
                showMsg("支付失败")
                mPresenter?.getUserInfo()
            }
        }
    }

    /**
     * Receives the tier picked in VipTipsVew and stores it; the presenter's checkTotalMoney then
     * answers through showIntegerDetail.
     */
    override fun onClick(data: Any?) {
        vipModel = data as VipListModel?
        mPresenter?.checkTotalMoney()
    }

    /**
     * Created without a Looper, so it handles messages on the thread that builds the fragment, the
     * main thread here, which lets it show toasts.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // The Alipay result map is read by its resultStatus key. Only "9000" counts as
                // success and reloads the profile; any other status reports failure and cancels
                // the order by its id.
                val payResult = msg.obj as Map<String?, String?>
                val resultStatus = payResult["resultStatus"]
                if (TextUtils.equals(resultStatus, "9000")) {
                    showMsg("支付成功")
                    mPresenter?.getUserInfo()
                } else {
                    showMsg("支付失败")
                    mPresenter?.cancelOrder(payOrderInfo?.orderId)
                }
            }
        }
    }

    /**
     * Reloads profile and params on each resume, for example after returning from a payment or a
     * web page.
     */
    override fun onResume() {
        super.onResume()
        if (mPresenter != null) {
            mPresenter?.getUserInfo()
        }
        if (mPresenter != null) {
            mPresenter?.getParams()
        }
    }
}
