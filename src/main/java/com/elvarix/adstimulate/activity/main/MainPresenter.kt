/*
 * Checks for an app update. It reads the installed version code from the view's context, asks the
 * server for the latest version, and passes the reply to the view only when it has code 0 and a
 * strictly higher version code.
 */
package com.elvarix.adstimulate.activity.main

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.PhoneUtils

class MainPresenter : BasePresenterImpl<MainContract.View>(), MainContract.Presenter {
    override fun getVersion() {
        val versionCode = PhoneUtils.getVersionCode(mView?.getMainContext()!!)
        HttpNetUtils.getInstance().getManager()
            ?.getLastVersion(versionCode)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<VersionModel>>(mView) {
                override fun onSuccess(data: BaseModel<VersionModel>?, code: Int?) {
                    if (data != null && data.code == 0) {
                        // For example, with 7 installed, a server value of 8 is shown, and 7 or
                        // lower is ignored.
                        if (data.data.versionCode > versionCode) {
                            mView?.showVersionInfo(data.data)
                        }
                    }
                }
            })
    }
}
