/*
 * Checks whether a newer app build exists. The installed version code is sent to the server, and
 * the reply is shown either as update details or as the server's message. The view must be
 * attached, because the context is read with !! before the request starts. Replies whose code is
 * not 0 show nothing.
 */
package com.elvarix.adstimulate.activity.changeinfo

import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.utils.PhoneUtils

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.net.ProgressSubscriber

class ShezhiPresenter : BasePresenterImpl<ShezhiContract.View>(), ShezhiContract.Presenter {
    override fun getVersion() {
        val versionCode = PhoneUtils.getVersionCode(mView?.getMainContext()!!)
        HttpNetUtils.getInstance()?.getManager()?.getLastVersion(versionCode)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<VersionModel>>(mView) {
                override fun onSuccess(data: BaseModel<VersionModel>?, code: Int?) {
                    data?.let {
                        if (0 == it.code) {
                            // Only a strictly greater server code counts as an update: installed 5
                            // with server 6 shows the update, while server 5 shows the message.
                            if (it.data.versionCode > versionCode) {
                                mView?.showVersionInfo(it.data)
                            } else {
                                mView?.showMsg(it.msg)
                            }
                        }
                    }
                }
            })
    }
}
