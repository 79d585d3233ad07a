/*
 * Callback for a list item click, given the item position.
 */
package com.elvarix.adstimulate.inter

/**
 * description:条目点击接口
 */
interface OnItemEventListener {
    fun itemEvent(pos: Int)
}
