package com.elvarix.adstimulate.activity.screen

import com.elvarix.adstimulate.mvp.BasePresenterImpl

/**
 * 启动页
 */

class ScreenPresenter : BasePresenterImpl<ScreenContract.View>(), ScreenContract.Presenter {

}
