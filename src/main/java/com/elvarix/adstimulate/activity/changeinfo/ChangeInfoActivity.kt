/*
 * Profile-editing screen that fills its fields from the cached Utils.userModel and lets the user
 * pick one avatar image. Tapping the save row sends the nickname, phone, picked image path and
 * referrer code to the presenter. The picked path is held in iconPhotoUrl between onActivityResult
 * and the save click. Password rows open the two password screens, and camera and storage
 * permissions are requested each time initData runs.
 */
package com.elvarix.adstimulate.activity.changeinfo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.changepass.ChangePassActivity
import com.elvarix.adstimulate.activity.changepass.ChangePayPassActivity
import com.elvarix.adstimulate.databinding.ActivityChangeInfoBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity
import com.elvarix.adstimulate.utils.Utils
import com.mx.imgpicker.builder.MXPickerBuilder
import com.mx.imgpicker.models.MXPickerType
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 个人信息
 */
class ChangeInfoActivity : MVPBaseActivity<ChangeInfoContract.View, ChangeInfoPresenter>(),
    View.OnClickListener, ChangeInfoContract.View {
    private val binding by lazy {
        ActivityChangeInfoBinding.inflate(layoutInflater)
    }
    /**
     * Request code that ties the picker launch in onClick to the check in onActivityResult;
     * results with any other code are ignored.
     */
    private val IMAGE_PICKER = 0x22
    /**
     * Local file path of the newly picked avatar; it stays empty until a pick succeeds, and the
     * presenter attaches a file only when it is non-empty.
     */
    private var iconPhotoUrl = ""


    override fun getMainContext(): Context = this

    override fun getLayoutView(): ViewBinding = binding

    override fun initData() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.rlChangePass.setOnClickListener(this)
        binding.rlChangePayPass.setOnClickListener(this)
        binding.vhHeader.tvTitle.text = "编辑个人资料"
        binding.vhHeader.ivBack.setOnClickListener(this)
        binding.rlChange.setOnClickListener(this)
        binding.rlChangeIcon.setOnClickListener(this)
        // Fields are filled only when a profile is already cached; otherwise they keep their
        // layout defaults.
        if (Utils.userModel != null) {
            binding.tvPhone.text = Utils.userModel?.mobile
            binding.tvId.text = Utils.userModel?.code
            binding.etNickName.setText(Utils.userModel?.name)
            binding.ivUserIcon.load(Utils.userModel?.photo) {
                transformations(CircleCropTransformation())
                error(R.mipmap.ic_launcher)
                placeholder(R.mipmap.ic_launcher)
            }
            // A referrer code already on record is shown and locked; without one the field is
            // cleared and left editable so the user can enter it.
            if (Utils.userModel?.parentCode !=null){
                binding.tvRecomend.setText(Utils.userModel?.parentCode)
                binding.tvRecomend.isEnabled = false
            }else{
                binding.tvRecomend.setText("")
                binding.tvRecomend.isEnabled = true
            }
        }
        val rxPermissions = RxPermissions(this)
        // requestEach emits one result per permission, so each denied permission shows its own
        // prompt. For example, if the camera is denied and both storage permissions are granted,
        // one message appears.
        rxPermissions
            .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { permission ->
                Utils.logs(permission.name + " | " + permission.granted)
                if (!permission.granted) {
                    showMsg("请允许权限")
                }
            }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.rlChangePass -> {
                startActivity(Intent(this,ChangePassActivity::class.java))
            }
            R.id.rlChangePayPass->{
                startActivity(Intent(this,ChangePayPassActivity::class.java))
            }
            R.id.ivBack -> {
                finish()
            }
            R.id.rlChangeIcon -> {
                // Limited to a single image, so the result handler can take the first entry.
                val builder = MXPickerBuilder().apply {
                    setMaxSize(1)
                    setType(MXPickerType.Image)
                }
                startActivityForResult(builder.createIntent(this), IMAGE_PICKER)
            }
            R.id.rlChange -> {
                var code:String?=null
                // code stays null only if the field has no text object; the presenter sends an
                // empty string in place of null.
                if (binding.tvRecomend.text!=null)
                {
                    code = binding.tvRecomend.text.toString()
                }
                mPresenter?.changeUserInfo(
                    binding.etNickName.text.toString(),
                    binding.tvPhone.text.toString(),
                    iconPhotoUrl,
                    code
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick leaves the previous avatar path and image in place.
        if (null != data) {
            if (requestCode == IMAGE_PICKER) {
                val media = MXPickerBuilder.getPickerResult(data)
                if (media.isNullOrEmpty()) return
                iconPhotoUrl = media[0]
                binding.ivUserIcon.load(iconPhotoUrl) {
                    transformations(CircleCropTransformation())
                    error(R.mipmap.ic_launcher)
                    placeholder(R.mipmap.ic_launcher)
                }
            }
        }
    }

}
