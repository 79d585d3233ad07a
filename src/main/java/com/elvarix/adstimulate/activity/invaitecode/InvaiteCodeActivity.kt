/*
 * Shows an invite screen whose QR image, background and code come from the presenter, and saves
 * that part of the screen to the album. initData styles the status bar, wires the back and save
 * clicks and asks the presenter for the share data, which later arrives through showShareImage. A
 * save click captures the flBg view into a bitmap, by PixelCopy on Android O and later or by
 * drawing the view on older versions, then hands it to ImageSaveUtil and shows a message for the
 * result.
 */
package com.elvarix.adstimulate.activity.invaitecode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.content.Intent

import androidx.viewbinding.ViewBinding

import coil.load

import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityInvatiteCodeBinding
import com.elvarix.adstimulate.model.ShareImgModel
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.ImageSaveUtil

class InvaiteCodeActivity :
    MVPBaseActivity<InvaiteCodeContract.View, InvaiteCodePresenter>(),
    InvaiteCodeContract.View, View.OnClickListener {

    /**
     * Inflated on first use; getLayoutView returns it, so every view used below comes from this
     * one binding.
     */
    private val binding:ActivityInvatiteCodeBinding by lazy {
        ActivityInvatiteCodeBinding.inflate(layoutInflater)
    }

    override fun showShareImage(data: ShareImgModel?) {
        binding.ivCode.load(data?.shareUrl)
        binding.ivBg.load(data?.bgUrl)
        // With a null model both images load null, and since Kotlin string templates print null,
        // the label then ends with the text null.
        binding.tvID.text = "邀请码:${data?.code}"
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {
        ImmersionBar.with(this, false)
            .apply {
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                init()
            }
        binding.vhHeader.tvTitle.text = "邀请好友"
        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.rlSave.setOnClickListener(this)
        mPresenter?.getShareImg()
    }

    private fun filePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (!Environment.isExternalStorageManager())) {
            val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            val uri = Uri.parse("package:${packageName}")
            intent.setData(uri);
            startActivity(intent)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> finish()
            R.id.rlSave -> {
                captureView(binding.flBg, window) {
                    if (ImageSaveUtil.saveAlbum(this, it, Bitmap.CompressFormat.PNG, 90, true) != null) {
                        showMsg("图片保存成功")
                    } else {
                        showMsg("图片保存失败")
                    }
                }
            }
        }
    }

    /**
     * On O and later the callback runs later on the main thread and only if the copy succeeds, so
     * a failed copy shows no message at all; below O it runs at once. A view at (0, 200) in its
     * window, 1080 by 1500 pixels, gives the copy rectangle (0, 200, 1080, 1700). The view must
     * already be laid out, since a zero width or height makes createBitmap throw.
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locations = IntArray(2)
            view.getLocationInWindow(locations)
            PixelCopy.request(
                window,
                Rect(
                    locations[0],
                    locations[1],
                    locations[0] + view.width,
                    locations[1] + view.height
                ),
                bitmap,
                {
                    if (it == PixelCopy.SUCCESS) {
                        bitmapCallback.invoke(bitmap)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } else {
            // RGB_565 has no alpha channel, so transparent areas of the view lose their
            // transparency in the saved image.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            canvas.setBitmap(null)
            bitmapCallback.invoke(bitmap)
        }
    }
}
