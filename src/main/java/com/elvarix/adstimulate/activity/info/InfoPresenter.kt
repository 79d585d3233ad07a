/*
 * Presenter for the info screen, with no members of its own beyond its base class.
 */
package com.elvarix.adstimulate.activity.info

import com.elvarix.adstimulate.mvp.BasePresenterImpl

class InfoPresenter: BasePresenterImpl<InfoContract.View>(), InfoContract.Presenter {
}
