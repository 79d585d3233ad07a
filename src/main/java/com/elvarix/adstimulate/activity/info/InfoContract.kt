/*
 * Declares an empty view and presenter pair for the info screen, adding nothing to the base MVP
 * types.
 */
package com.elvarix.adstimulate.activity.info

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class InfoContract {
    interface View : BaseView {
    }

    interface Presenter : BasePresenter<View> {
    }
}
