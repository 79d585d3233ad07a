/*
 * Profile-edit contract: the view needs nothing beyond BaseView, and the presenter's parentCode
 * may be null.
 */
package com.elvarix.adstimulate.activity.changeinfo

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class ChangeInfoContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {
        fun changeUserInfo(name: String, mobile: String, photo: String,parentCode:String?)
    }
}
