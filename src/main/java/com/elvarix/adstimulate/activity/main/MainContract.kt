/*
 * Defines the main screen's MVP pair: the presenter's getVersion fetches update info and passes it
 * to the view through showVersionInfo.
 */
package com.elvarix.adstimulate.activity.main

import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class MainContract {
    interface View: BaseView {
        fun showVersionInfo(info: VersionModel?)
    }
    interface Presenter: BasePresenter<View>{
        fun getVersion()
    }
}
