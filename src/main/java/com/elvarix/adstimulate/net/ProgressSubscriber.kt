/*
 * Shows a loader as soon as the subscriber is built, or a message if there is no network, and
 * hides the loader on completion or on a thrown error.
 */
package com.elvarix.adstimulate.net

import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.mvp.BaseView
import com.elvarix.adstimulate.utils.PhoneUtils

abstract class ProgressSubscriber<T>(private val mView: BaseView?
                                     ,msg: String = mView?.getMainContext()?.getString(R.string.loadding)!!
                                     ,cancel :Boolean = false)
    : SimpleSubscriber<T>(mView, false) {
    init {
        if (PhoneUtils.isNetworkConnected(mView?.getMainContext())) {
            mView?.showLoading()
        } else {
            mView?.showMsg("网络似乎有点小问题~")
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        mView?.hideLoading()
    }

    override fun onComplete() {
        super.onComplete()
        mView?.hideLoading()
    }

}
