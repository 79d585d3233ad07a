/*
 * Presenter contract: attach a view of type V, and later detach it.
 */
package com.elvarix.adstimulate.mvp

interface BasePresenter<V: BaseView> {
    fun attachView(view: V)
    fun detachView()
}
