/*
 * Settings screen. initData styles the status bar, reads the about-us text from the intent and
 * wires six click targets. onClick sends each target to a screen, a version check or logout. The
 * version check goes through the presenter, which calls back showVersionInfo. Its dialog starts a
 * download through DownloadManagerUtil and keeps the id in downloadId, so the next confirm clears
 * the earlier task first.
 */
package com.elvarix.adstimulate.activity.shezhi

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.changeinfo.ShezhiContract
import com.elvarix.adstimulate.activity.changeinfo.ShezhiPresenter
import com.elvarix.adstimulate.activity.changepass.ChangePassActivity
import com.elvarix.adstimulate.activity.changepass.ChangePayPassActivity
import com.elvarix.adstimulate.activity.info.InfoActivity
import com.elvarix.adstimulate.activity.login.LoginActivity
import com.elvarix.adstimulate.databinding.ActivityShezhiBinding
import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.DownloadManagerUtil
import com.elvarix.adstimulate.utils.PreferencesUtils
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.view.JFDialog

/*
 *描述：设置页面
 */

class ShezhiActivity : MVPBaseActivity<ShezhiContract.View, ShezhiPresenter>(),
    View.OnClickListener, ShezhiContract.View {
    /**
     * Read from the "aboutUsContent" extra in initData and passed unchanged to InfoActivity as
     * "content". It is null when the extra is absent.
     */
    private var aboutUsContent: String? = null

    /**
     * Built lazily, so it is only created when the update dialog is first confirmed.
     */
    private val downloadManagerUtil: DownloadManagerUtil by lazy {
        DownloadManagerUtil(this)
    }
    /**
     * 0 means no download has started yet. Any other value is the id returned by the last download
     * call, and it is cleared before a new download starts.
     */
    private var downloadId: Long = 0

    private val binding: ActivityShezhiBinding by lazy { ActivityShezhiBinding.inflate(layoutInflater) }
    override fun getMainContext(): Context = this
    override fun getLayoutView(): ViewBinding = binding
    private val IMAGE_PICKER = 34
    private var iconPhotoUrl: String? = ""
    override fun initData() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        aboutUsContent = intent.getStringExtra("aboutUsContent")

        binding.vhHeader.tvTitle.text = "设置"

        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.rlAbout.setOnClickListener(this)
        binding.rlCheckVersion.setOnClickListener(this)
        binding.rlLogout.setOnClickListener(this)
        binding.rlmodifyPwd.setOnClickListener(this)
        binding.rlModifyPayPwd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.rlAbout -> {
                val intent = Intent()
                intent.setClass(getMainContext(), InfoActivity::class.java)
                intent.putExtra("content", aboutUsContent)
                intent.putExtra("title", "关于我们")
                startActivity(intent)
            }
            R.id.rlCheckVersion -> {
                mPresenter?.getVersion()
            }
            R.id.rlmodifyPwd -> {
                startActivity(Intent(this, ChangePassActivity::class.java))
            }
            R.id.rlModifyPayPwd -> {
                startActivity(Intent(this, ChangePayPassActivity::class.java))
            }
            // Clearing Utils.loginUser and writing an empty "login" string means ScreenActivity's
            // isEmpty check sends the next launch to the login screen.
            R.id.rlLogout -> {
                Utils.loginUser = null
                PreferencesUtils.putString(this, "login", "")
                val intent = Intent(this, LoginActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed to
                // drop every activity in the task and leave LoginActivity on its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun showVersionInfo(info: VersionModel?) {
        // A mustState of "1" passes true to setSingleMenu and also makes confirming finish this
        // screen after the download starts. Any other value, or null info, passes false and keeps
        // the screen open.
        JFDialog.Builder(this)
            .setContentText(info?.versionName)
            .setSingleMenu(info?.mustState == "1")
            .setDialogSureListener {
                // Passes the previous download id to clearCurrentTask before starting another, so
                // repeated confirms do not stack up downloads under lost ids.
                if (downloadId != 0L) downloadManagerUtil.clearCurrentTask(downloadId)
                downloadId = downloadManagerUtil.download(
                    info?.downloadUrl,
                    "下载中",
                    "下载完成后，点击安装"
                )
                if (info?.mustState == "1") {
                    finish()
                }
            }.create().show()
    }
}
