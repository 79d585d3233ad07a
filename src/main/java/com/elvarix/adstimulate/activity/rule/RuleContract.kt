/*
 * Defines the rules page roles: the presenter loads content for a type, and the view receives it
 * through showRules.
 */
package com.elvarix.adstimulate.activity.rule

import com.elvarix.adstimulate.mvp.BasePresenter
import com.elvarix.adstimulate.mvp.BaseView

/*
*规则
 */

class RuleContract {
    interface View : BaseView {
        fun showRules(content: String?)
    }

    interface Presenter : BasePresenter<RuleContract.View> {
        fun getParams(type: String?)
    }
}
