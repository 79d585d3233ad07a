/*
 * Binds one earnings record per row of the earnings item layout, showing its description, signed
 * amount, time and current balance.
 */
package com.elvarix.adstimulate.fragment.earnings

import android.widget.TextView
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.base.BaseAdapter
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.jkmeeting.base.BaseViewHolder

class EarningsAdapter<A> : BaseAdapter<A>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvInfo = holder.getViewById<TextView>(R.id.tvInfo)
        val tvNums = holder.getViewById<TextView>(R.id.tvNums)
        val tvTime = holder.getViewById<TextView>(R.id.tvTime)
        val tvInteger = holder.getViewById<TextView>(R.id.tvInteger)
        // Items must be IntegerDetailModel whatever A is, since each one is cast here when it is
        // bound.
        val model = dataList!![position] as IntegerDetailModel
        tvInfo.text = model.content
        // An isIn of "0" marks money going out, so a money of 5 shows as -5, while any other isIn
        // value shows +5.
        tvNums.text = "${if (model.isIn == "0") "-" else "+"}" + model.money
        tvTime.text = model.createDate
        tvInteger.text = model.curMoney.toString()
    }

    override fun getLayoutView(): Int {
        return R.layout.adapter_earnings_item
    }
}
