/*
 * Implements the home MVP view: it requests ad info, user info and banners on first load, and ad
 * counts and ad info in bindData and on resume. Results come back through the show callbacks,
 * which fill the banner and the hint line, store the user id or open links. An unverified user
 * gets a tips dialog that leads to AuthActivity, and returning from it reloads ad info.
 */
package com.elvarix.adstimulate.fragment.home

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.auth.AuthActivity
import com.elvarix.adstimulate.activity.web.WebActivity
import com.elvarix.adstimulate.databinding.FragmentHomeBinding
import com.elvarix.adstimulate.model.BannerListModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.VideoAdModel
import com.elvarix.adstimulate.mvp.MVPBaseFragment
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.view.AuthTipsVew
import com.elvarix.adstimulate.utils.Constants

class HomeFragment : MVPBaseFragment<HomeContract.View, HomePresenter>(), HomeContract.View,
    View.OnClickListener {

    /**
     * Request code linking the AuthActivity launch in showUnAuthModel to onActivityResult.
     */
    private val CALL_CODE = 998

    private var info: VideoAdModel? = null
    private var binding: FragmentHomeBinding? = null
    private var adLoaded: Boolean = false
    private var videoCached: Boolean = false
    private var isComplete: Boolean = false
    private var isClickJiliVideo: Boolean = false
    private var userId: String? = ""

    override fun lazyLoad() {
        mPresenter?.getAdInfoMsg()
        mPresenter?.getUserInfo()
        mPresenter?.getAdList()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        // Uses the fragment's own layoutInflater rather than the parameter, without attaching to
        // container; the binding is returned to the base class.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun visibleLoad() {
        mPresenter?.getAdNumsInfo()
        mPresenter?.getAdInfoMsg()
    }

    override fun bindData() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.cF8F8F8)
            statusBarDarkFont(true)
        }.init()

        binding?.flVideo?.setOnClickListener(this)
        binding?.llShare?.setOnClickListener(this)
        binding?.rlTry?.setOnClickListener(this)
        binding?.jfRl?.setOnClickListener(this)

        // Runs here so counts and ad info load as soon as the listeners are set.
        visibleLoad()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.getAdNumsInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flVideo -> {
                Toast.makeText(activity, "今日视频广告已看完！", Toast.LENGTH_LONG).show()
            }
            R.id.llShare -> {
                mPresenter?.getAdUrl(0)
            }
            R.id.rlTry -> {
                mPresenter?.getAdUrl(1)
            }
            R.id.jfRl -> {
                val intent = Intent(activity, WebActivity::class.java)
                // The login token goes in as a query parameter; if Utils.loginUser is null, the
                // template writes the text null.
                intent.putExtra(
                    "url",
                    Constants.Base_Local_HtmlPath + "pages/index/reward/reward?token=${Utils.loginUser?.token}"
                )
                startActivity(intent)
            }
        }
    }

    private fun showStatus(msg: String) {
        Utils.logs(msg)
    }

    override fun showBannerList(items: List<BannerListModel>?) {
        binding?.banner?.setPages(items) { BannerItemAdapter() }
        binding?.banner?.start()
    }

    override fun showAdInfo(info: VideoAdModel?) {
        this.info = info
        // Null info means the user is not verified, so a review hint is shown; showAdNums writes
        // the same tvInfo, so whichever callback runs last sets the text.
        if (info == null) {
            binding?.tvInfo?.text = "实名审核后才可以观看广告哦~"
        }
    }

    override fun showAdUrl(url: String?) {
        // Null or empty links are dropped, so no intent with a blank Uri is started.
        if (TextUtils.isEmpty(url)) return
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun showUserInfo(info: UserInfoModel?) {
        this.userId = info?.id
    }

    override fun showUnAuthModel() {
        // When the dialog is dismissed, it launches AuthActivity for a result under CALL_CODE.
        val view = AuthTipsVew.getInstance()
        view.dissListener = object : AuthTipsVew.OnDissCallBackListener {
            override fun onDissmiss() {
                startActivityForResult(
                    Intent(context, AuthActivity::class.java),
                    CALL_CODE
                )
            }
        }
        view.showAllowingStateLoss(childFragmentManager, "auth")
    }

    override fun showAdNums(info: VideoAdModel?) {
        // For num 3, total 10 and point 5, this shows 3/10 with 5 points each; null info prints
        // null in all three places.
        binding?.tvInfo?.text = "今日可查看视频数量为${info?.num}/${info?.total}，每条${info?.point}积分。"

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code counts, so even a cancelled verification reloads the ad info.
        if (requestCode == CALL_CODE) {
            mPresenter?.getAdInfoMsg()
        }
    }

}
