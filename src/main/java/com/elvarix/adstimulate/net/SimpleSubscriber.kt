/*
 * Default handling of HttpSimpleSubscriber callbacks for an optional BaseView. It hides the loader
 * when showLoading is true, disposes on completion, and forwards re-login requests and error
 * messages to the view.
 */
package com.elvarix.adstimulate.net

import android.text.TextUtils
import com.elvarix.adstimulate.mvp.BaseView
import com.elvarix.adstimulate.utils.Utils

abstract class SimpleSubscriber<T>(
    private val mView: BaseView?,
    private var showLoading: Boolean? = true)
    : HttpSimpleSubscriber<T>() {

    override fun onRelogin() {
        Utils.logs("登录失效，需要重新登录")
        if (showLoading!!)
            mView?.hideLoading()
        mView?.onReLogin()
    }

    override fun onComplete() {
        if (showLoading!!)
            mView?.hideLoading()
        // Throws if onSubscribe never ran, since disposable is then null.
        if (!disposable?.isDisposed!!) {
            disposable?.dispose()
        }
    }

    override fun onError(errorCode :Int,msg :String?,exStr :String?) {
        if (showLoading!!)
            mView?.hideLoading()
        Utils.logs("错误消息 ：${msg} |errorCode = ${errorCode}")
        // Every error is logged, but a message is shown only when it is non-empty and the code is
        // not 5.
        if (!TextUtils.isEmpty(msg) && errorCode != 5) {
            mView?.showMsg(msg!!)
        }
    }
}
