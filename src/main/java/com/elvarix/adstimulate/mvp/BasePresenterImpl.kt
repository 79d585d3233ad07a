/*
 * Keeps the attached view in mView until detachView sets it back to null; only subclasses may
 * assign it directly.
 */
package com.elvarix.adstimulate.mvp

open class BasePresenterImpl<V : BaseView> : BasePresenter<V> {
    var mView: V? = null
        protected set

    override fun attachView(view: V) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }
}
