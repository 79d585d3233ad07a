/*
 * Contract for a version check: the presenter exposes getVersion, and the view's showVersionInfo
 * takes a VersionModel that may be null.
 */
package com.elvarix.adstimulate.activity.changeinfo

import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class ShezhiContract {
    interface View : BaseView {
        fun showVersionInfo(info: VersionModel?)

    }

    interface Presenter : BasePresenter<View> {
        fun getVersion()
    }
}
