/*
 * Home-screen presenter that loads user info, ad info, ad counts, the banner list and an ad
 * platform URL, and reports ad rewards, passing each result to the view. Every request follows the
 * same chain: the manager from HttpNetUtils, NetworkScheduler.compose(), then a ProgressSubscriber
 * bound to mView whose onSuccess forwards data to the view. If getManager() returns null, the
 * safe-call chain sends nothing and no callback fires. getUserInfo stores the user in
 * Utils.userModel and only then calls getAdInfoMsg.
 */
package com.elvarix.adstimulate.fragment.home

import android.content.pm.PackageManager
import android.os.Build
import com.elvarix.adstimulate.model.AdPlatformModel
import com.elvarix.adstimulate.model.BannerListModel
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.VideoAdModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber
import com.elvarix.adstimulate.utils.Utils

class HomePresenter : BasePresenterImpl<HomeContract.View>(), HomeContract.Presenter {

    override fun getUserInfo() {
        HttpNetUtils.getInstance().getManager()?.getUserInfo()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<UserInfoModel>>(mView) {
                override fun onSuccess(data: BaseModel<UserInfoModel>?, code: Int?) {
                    // Only code 0 is handled; any other code leaves the view and Utils.userModel
                    // unchanged and skips the ad-info request.
                    if (data?.code == 0) {
                        Utils.userModel = data.data
                        mView?.showUserInfo(data.data)
                        // Chaining here means ad info is requested only after a user fetch
                        // succeeds.
                        getAdInfoMsg()
                    }
                }
            })
    }


    override fun getAdInfoMsg() {
        HttpNetUtils.getInstance().getManager()?.getAdInfo()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<VideoAdModel>>(mView) {
                override fun onSuccess(data: BaseModel<VideoAdModel>?, code: Int?) {
                    // Forwards data with no code check, so the view may receive null.
                    mView?.showAdInfo(data?.data)
                }
            })
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun addAdReward(advertId: String) {
        // Both lookups use !!, so a detached view throws NullPointerException before any request
        // is sent.
        val version = Utils.getPackageVersionCode(mView?.getMainContext()!!)
        val imei = Utils.getIMOrOA(mView?.getMainContext()!!)
        HttpNetUtils.getInstance().getManager()?.addADReward(advertId, version, imei)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<String>>(mView) {
                override fun onSuccess(data: BaseModel<String>?, code: Int?) {
                    // Only non-zero codes reach the view; a successful reward gives no callback.
                    if (data?.code != 0) {
                        mView?.showMsg(data?.msg!!)
                    }
                }
            })
    }

    override fun getAdUrl(type: Int) {
        var model: String = ""
        val mapInfo: MutableMap<String, String> = HashMap()
        // Below API 29 the id from Utils.getIM(context, 1) goes under key "1"; from 29 on an empty
        // value goes under key "7". For example, API 28 gives {"1": id} and API 30 gives {"7":
        // ""}.
        if (Build.VERSION.SDK_INT < 29) {
            model = Utils.getIM(mView!!.getMainContext(), 1)
            mapInfo["1"] = model
        } else {
            model = ""
            mapInfo["7"] = model
        }
        var userInfo = ""
        // Only type 1 sends mapInfo as JSON in deviceIds; other types send an empty string, while
        // model is sent for every type.
        if (type == 1) {
            userInfo = Utils.jsonToStr(mapInfo)
        }
        // the third parameter keeps its default value
        HttpNetUtils.getInstance().getManager()?.getAdUrl(type, model, deviceIds = userInfo)
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<AdPlatformModel>>(mView) {
                override fun onSuccess(data: BaseModel<AdPlatformModel>?, code: Int?) {
                    if (data?.code == 0) {
                        // data.data.url is read only when code is 0; any other code shows the
                        // server message instead.
                        mView?.showAdUrl(data.data.url)
                    } else {
                        mView?.showMsg(data?.msg!!)
                    }
                }
            })
    }


    override fun getAdNumsInfo() {

        HttpNetUtils.getInstance().getManager()?.getAdNumInfo()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<VideoAdModel>>(mView) {
                override fun onSuccess(data: BaseModel<VideoAdModel>?, code: Int?) {
                    // Uses the same VideoAdModel type as getAdInfoMsg but routes it to showAdNums,
                    // also with no code check.
                    mView?.showAdNums(data?.data)
                }
            })
    }

    override fun getAdList() {
        HttpNetUtils.getInstance().getManager()?.getAdvertList()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object :
                ProgressSubscriber<BaseModel<List<BannerListModel>>>(mView) {
                override fun onSuccess(data: BaseModel<List<BannerListModel>>?, code: Int?) {
                    // Non-zero codes are dropped without a message, unlike in getAdUrl.
                    if (data?.code == 0) {
                        mView?.showBannerList(data.data)
                    }
                }
            })
    }
}
