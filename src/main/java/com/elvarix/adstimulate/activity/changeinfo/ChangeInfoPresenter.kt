/*
 * Validates the edited profile and sends it to the server, adding the picked image as a multipart
 * file part only when a path is given. The server's message is shown, and the view receives no
 * other callback.
 */
package com.elvarix.adstimulate.activity.changeinfo

import android.text.TextUtils
import android.util.Log
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ChangeInfoPresenter : BasePresenterImpl<ChangeInfoContract.View>(),
    ChangeInfoContract.Presenter {
    override fun changeUserInfo(
        name: String,
        mobile: String,
        photo: String,
        parentCode: String?
    ) {
        // The phone is checked before the nickname, so with both empty only the phone message
        // appears and nothing is sent.
        if (TextUtils.isEmpty(mobile)) {
            mView?.showMsg("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(name)) {
            mView?.showMsg("昵称不能为空")
            return
        }
        var partList: List<MultipartBody.Part>? = null
        // Only attach an image part when a photo has been picked
        if (!TextUtils.isEmpty(photo)) {
            val imgFile = File(photo)
            val requestBody = imgFile.asRequestBody("image/*".toMediaTypeOrNull())
            // The builder only serves to produce one form part named file, carrying the file's own
            // name; the single part is later taken from the built list.
            partList = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    imgFile.name,
                    requestBody
                )
                .build()
                .parts
        }
        Log.e("tag1111", partList.toString())
        // With no photo, partList is null, so the part argument is null; a null referrer code is
        // sent as an empty string.
        HttpNetUtils.getInstance().getManager()?.updateUser(
            name, mobile, partList?.first(),  parentCode ?: ""
        )?.compose(
            NetworkScheduler.compose()
        )?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
            override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                mView?.showMsg(data?.msg!!)
            }

        })
    }

}
