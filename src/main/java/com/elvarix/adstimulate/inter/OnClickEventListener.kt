/*
 * Callback for a click that passes an optional untyped payload.
 */
package com.elvarix.adstimulate.inter

/**
 * description:按钮点击
 */
interface OnClickEventListener {
    fun onClick(data:Any?)
}
