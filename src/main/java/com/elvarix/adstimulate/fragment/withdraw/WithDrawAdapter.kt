/*
 * Renders one reward-money row per list position, filling the item layout's text views from the
 * IntegerDetailModel held in the inherited data list.
 */
package com.elvarix.adstimulate.fragment.withdraw

import android.widget.TextView

import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.base.BaseAdapter
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.jkmeeting.base.BaseViewHolder

class WithDrawAdapter<A> : BaseAdapter<A>() {
    override fun getLayoutView(): Int {
        return R.layout.adapter_with_draw_item
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvInfo = holder.getViewById<TextView>(R.id.tvInfo)
        val tvNums = holder.getViewById<TextView>(R.id.tvNums)
        val tvTime = holder.getViewById<TextView>(R.id.tvTime)
        val tvStatus = holder.getViewById<TextView>(R.id.tvStatus)
        // Each element is cast to IntegerDetailModel whatever A is, so the list must hold only
        // that type or binding throws ClassCastException.
        val itemsBean = dataList?.get(position) as IntegerDetailModel
        tvInfo.text = itemsBean.content
        // The string template turns money into text through its toString form.
        tvNums.text = "${itemsBean.money}"
        tvTime.text = itemsBean.createDate
    }
}
