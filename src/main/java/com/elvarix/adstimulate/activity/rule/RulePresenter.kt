/*
 * Fetches the rules for a type over the network and hands the first item's content to the view.
 */
package com.elvarix.adstimulate.activity.rule

import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.ParamsModel
import com.elvarix.adstimulate.mvp.BasePresenterImpl
import com.elvarix.adstimulate.net.HttpNetUtils
import com.elvarix.adstimulate.net.NetworkScheduler
import com.elvarix.adstimulate.net.ProgressSubscriber

class RulePresenter : BasePresenterImpl<RuleContract.View>(), RuleContract.Presenter {
    override fun getParams(type: String?) {
        // A null type is sent as an empty string. If getManager returns null, the whole chain is
        // skipped and no request is made.
        HttpNetUtils.getInstance().getManager()?.getParams(type ?: "")
            ?.compose(NetworkScheduler.compose())
            ?.subscribe(object : ProgressSubscriber<BaseModel<List<ParamsModel>>>(mView) {
                override fun onSuccess(data: BaseModel<List<ParamsModel>>?, code: Int?) {
                    // Only a response code of 0 reaches the view. An empty or null list yields
                    // null content, which showRules ignores.
                    if (data?.code == 0) {
                        mView?.showRules(data.data?.getOrNull(0)?.content)
                    }
                }
            })
    }
}
