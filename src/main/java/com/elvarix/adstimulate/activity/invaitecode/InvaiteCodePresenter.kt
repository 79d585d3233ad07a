/*
 * Fetches the share image data over the network and passes it to the view only when the response
 * code is 0.
 */
package com.elvarix.adstimulate.activity.invaitecode

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.ShareImgModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class InvaiteCodePresenter:InvaiteCodeContract.Presenter,BasePresenterImpl<InvaiteCodeContract.View>() {

    override fun getShareImg() {
        // If getManager returns null no request is made; a response with a non-zero code still
        // reaches onSuccess but leaves the view unchanged.
        HttpNetUtils.getInstance().getManager()?.getMyQRcode()
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<ShareImgModel>>(mView) {
                override fun onSuccess(data: BaseModel<ShareImgModel>?, code: Int?) {
                    if (data?.code == 0) {
                        mView?.showShareImage(data.data)
                    }
                }
            })
    }
}
