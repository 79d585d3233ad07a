/*
 * Hosts the three main pages in a ViewPager linked to a bottom RadioGroup, so swiping and tapping
 * keep each other in step. initData builds the pager and asks the presenter for version info,
 * which returns through showVersionInfo as an update dialog. onCreate registers the WXAPI and a
 * non-exported receiver that passes "wechatpay" intents to the page-0 fragment, and onDestroy
 * unregisters it. Back-key handling sends the key to web view history on pages 0 and 1 before the
 * default behaviour runs.
 */
package com.elvarix.adstimulate.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityMainBinding
import com.elvarix.adstimulate.fragment.home.HomeFragment
import com.elvarix.adstimulate.fragment.jifen.JifenFragment
import com.elvarix.adstimulate.fragment.user.UserFragment
import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.DownloadManagerUtil
import com.elvarix.adstimulate.view.JFDialog
import com.elvarix.adstimulate.utils.Constants
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MainActivity : MVPBaseActivity<MainContract.View,MainPresenter>(),MainContract.View, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * When mustState is "1", the dialog gets setSingleMenu(true), and confirming also finishes the
     * activity after the download starts.
     */
    override fun showVersionInfo(info: VersionModel?) {
        JFDialog.Builder(this@MainActivity)
                .setContentText(info?.versionName)
                .setSingleMenu(info?.mustState=="1")
                .setDialogSureListener {
                    // 0 means no download has started; any earlier task is cleared first, so
                    // repeated confirms leave only one task.
                    if(downloadId!= 0L){
                        downloadManagerUtil.clearCurrentTask(downloadId)
                    }
                    downloadId = downloadManagerUtil.download(info?.downloadUrl,"下载中","下载完成后，点击安装")
                    if(info?.mustState=="1"){
                        finish()
                    }
                }.create()
                .show()
    }
    /**
     * Created and registered in regToWx during onCreate.
     */
    var api: IWXAPI? = null
    /**
     * 微信支付结果回掉广播
     */
    private var wxPayRegister: WXPayRegister? = null

    /**
     * Holds the id returned by the last download call; it stays 0 until the first one.
     */
    private var downloadId:Long = 0
    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private val downloadManagerUtil: DownloadManagerUtil by lazy {
        DownloadManagerUtil(this)
    }
    /**
     * This is the same instance placed at page 0, so the receiver and dispatchKeyEvent reach it
     * through this field rather than the fragment manager.
     */
    private val jfFragment: JifenFragment = JifenFragment()
    private val homeFragment: HomeFragment = HomeFragment()
    private val userFragment: UserFragment = UserFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regToWx()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
    override fun onPageScrollStateChanged(p0: Int) {}

    /**
     * Maps page index to tab, matching onCheckedChanged; checking a button fires onCheckedChanged,
     * which sets the same page again.
     */
    override fun onPageSelected(p0: Int) {
        when (p0) {
            0 -> binding.rbJf.isChecked = true
            1 -> binding.rbZixuan.isChecked = true
            2 -> binding.rbMy.isChecked = true
        }
    }

    override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
        when (p1) {
            R.id.rb_jf -> binding.viewpager.currentItem = 0
            R.id.rb_zixuan -> binding.viewpager.currentItem = 1
            R.id.rb_my -> binding.viewpager.currentItem = 2
        }
    }

    override fun initData() {
        // The list order fixes the page indices: 0 JifenFragment, 1 HomeFragment, 2 UserFragment.
        // Both when blocks depend on this order.
        val adapter = FtPagerAdapter(supportFragmentManager, arrayListOf(jfFragment,homeFragment, userFragment))
        binding.viewpager.adapter = adapter
        //用于页面左右滑动时底部tab选择变化使用
        binding.viewpager.addOnPageChangeListener(this)
        binding.grBottom.setOnCheckedChangeListener(this)
        // The version check runs only after the pager and its listeners are set up.
        mPresenter?.getVersion()
    }

    /**
     * GONE removes the tab bar from the layout, so it takes no space while hidden.
     */
    fun showTabBar(isShow: Boolean) {
        if (isShow) {
            binding.grBottom.visibility = View.VISIBLE
        } else {
            binding.grBottom.visibility = View.GONE
        }
    }

    /**
     * 物理按键模拟返回键效果同时对应网页有上一页则回退上一页
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On page 1 it scans the attached fragments for a JifenFragment whose shopWebView can
            // go back, and returns gotoPreviousPage's result; otherwise default handling runs.
            if (binding.viewpager.currentItem==1){
                val manager = supportFragmentManager
                val size = manager.fragments.size
                for (i in 0 until size) {
                    if (manager.fragments.get(i) is JifenFragment) {
                        var fragment = manager.fragments.get(i) as JifenFragment
                        if (fragment.binding?.shopWebView?.canGoBack() == true) {
                            return fragment.gotoPreviousPage()
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    //注册微信
    private fun regToWx() {
        //实例化WXAPIFactory ,第二个参数是APP-id
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APPID, true)
        // 将应用的appId注册到微信
        api!!.registerApp(Constants.WX_APPID)
        //建议动态广播: 微信回调
        wxPayRegister = WXPayRegister()
        // The receiver keeps the activity so onReceive can reach jfFragment; RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        wxPayRegister!!.ac = this
        ContextCompat.registerReceiver(this, wxPayRegister, IntentFilter("wechatpay"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the single registerReceiver call made in onCreate.
        unregisterReceiver(wxPayRegister)
    }

    /**
     * 微信
     */
    class WXPayRegister : BroadcastReceiver() {
        var ac: MainActivity? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            // The whole intent is passed on unchanged to callBackWXPay.
            if (intent?.action == "wechatpay") {
                ac?.jfFragment?.callBackWXPay(intent)
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the back key's ACTION_UP on page 0 is intercepted. If webView has history, it goes
        // back and returns false without calling super, so the activity stays open.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
            if(binding.viewpager.currentItem==0){
                val webView = jfFragment.webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
