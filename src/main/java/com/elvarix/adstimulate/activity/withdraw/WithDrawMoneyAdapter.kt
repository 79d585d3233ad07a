/*
 * Lists withdrawal amounts as tappable rows and highlights the row whose index matches
 * selectIndex. Taps are only reported through itemEventListener, so the listener must set
 * selectIndex itself for the highlight to move.
 */
package com.elvarix.adstimulate.activity.withdraw

import android.widget.RelativeLayout
import android.widget.TextView

import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.base.BaseAdapter
import com.elvarix.adstimulate.inter.OnItemEventListener
import com.elvarix.jkmeeting.base.BaseViewHolder

class WithDrawMoneyAdapter<A> : BaseAdapter<A>() {

    /**
     * Assigning any value redraws every row, and -1 or null leaves no row highlighted.
     */
    var selectIndex: Int? = -1
        set(index) {
            field = index
            notifyDataSetChanged()
        }

    internal var itemEventListener: OnItemEventListener? = null

    override fun getLayoutView(): Int {
        return R.layout.adapter_with_draw_money_item
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val rlItem = holder.getViewById<RelativeLayout>(R.id.rlItem)
        val tvMoney = holder.getViewById<TextView>(R.id.tvMoney)
        // Each item must be a String, so "50" displays as "50元".
        tvMoney.text = "${dataList?.get(position) as String}元"
        rlItem.setOnClickListener { itemEventListener?.let { it.itemEvent(position) } }
        if (selectIndex != null && position == selectIndex) {
            rlItem.setBackgroundResource(R.drawable.vip_round_shape)
        } else {
            rlItem.setBackgroundResource(R.drawable.money_round_shape)
        }
    }

}
