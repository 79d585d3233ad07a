/*
 * Callbacks a presenter uses to drive a screen: loading indicator, messages, re-login and a
 * Context.
 */
package com.elvarix.adstimulate.mvp

import android.content.Context

interface BaseView {
    fun showLoading(msg : String = "",cancel :Boolean =false)
    fun hideLoading()

    fun onReLogin()

    fun showMsg(msg: String)

    fun showMsg(msg :Int)
    fun getMainContext(): Context
}
