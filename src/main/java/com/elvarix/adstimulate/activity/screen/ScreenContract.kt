/*
 * Declares empty view and presenter roles for the splash screen; they add nothing beyond the base
 * MVP types.
 */
package com.elvarix.adstimulate.activity.screen

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class ScreenContract {
    /**
     * View处理类
     */
    interface View : BaseView {

    }

    /**
     * p业务处理类
     */
    interface Presenter : BasePresenter<ScreenContract.View> {

    }
}
