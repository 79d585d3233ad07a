/*
 * Fragment base with two hooks: lazyLoad runs on the first resume after each view creation, and
 * visibleLoad runs each time the user-visible hint turns true.
 */
package com.elvarix.adstimulate.base

import androidx.fragment.app.Fragment

abstract class LazyFragment : Fragment() {
    private var isLoaded = false
    private var isVisible: Boolean? = false
    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so that a recreated view loads again on its next resume.
        isLoaded = false
    }

    /**
     * 视图可见时调用
     */
    open fun lazyLoad() {}

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            visibleLoad()
        }
    }

    /**
     * View对用户可见时调用
     */
    open fun visibleLoad() {

    }
}
