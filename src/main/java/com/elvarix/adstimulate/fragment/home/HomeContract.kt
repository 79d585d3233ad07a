/*
 * Declares the home screen contract: the fragment issues the Presenter requests, and the View
 * methods are the callbacks it implements to take their results, each of which accepts null.
 */
package com.elvarix.adstimulate.fragment.home

import android.content.pm.PackageManager
import com.elvarix.adstimulate.model.BannerListModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.VideoAdModel
import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

class HomeContract {
    interface View : BaseView {
        fun showBannerList(items: List<BannerListModel>?)
        fun showAdInfo(info : VideoAdModel?)
        fun showAdUrl(url: String?)
        fun showUserInfo(info : UserInfoModel?)
        fun showUnAuthModel()
        fun showAdNums(info: VideoAdModel?)
    }

    interface Presenter : BasePresenter<View> {
        fun getAdList()
        fun getAdInfoMsg()
        fun getAdUrl(type: Int)
        fun getUserInfo()
        /**
         * Declared as throwing NameNotFoundException so Java callers see it as a checked
         * exception.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        fun addAdReward(advertId: String)
        fun getAdNumsInfo()
    }
}
