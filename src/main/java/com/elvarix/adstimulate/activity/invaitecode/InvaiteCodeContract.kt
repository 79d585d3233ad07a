/*
 * Pairs the invite-code screen, which displays the share image data, with a presenter that fetches
 * it.
 */
package com.elvarix.adstimulate.activity.invaitecode

import com.elvarix.adstimulate.model.ShareImgModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class InvaiteCodeContract  {
    interface View:BaseView {
        fun showShareImage(data:ShareImgModel?)
    }
    interface Presenter:BasePresenter<View> {
        fun getShareImg()
    }
}
