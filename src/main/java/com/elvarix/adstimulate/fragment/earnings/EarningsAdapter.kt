package com.elvarix.adstimulate.fragment.earnings

import android.widget.TextView
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.base.BaseAdapter
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.jkmeeting.base.BaseViewHolder

class EarningsAdapter<A> : BaseAdapter<A>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvInfo = holder.getViewById(R.id.tvInfo) as TextView
        val tvNums = holder.getViewById(R.id.tvNums) as TextView
        val tvTime = holder.getViewById(R.id.tvTime) as TextView
        val tvInteger = holder.getViewById(R.id.tvInteger) as TextView
        // Every item must be an IntegerDetailModel whatever A is; any other type fails this cast.
        val model = dataList!![position] as IntegerDetailModel
        tvInfo.text = model.content
        // isIn "0" marks money going out, e.g. "-5"; any other value shows "+5".
        tvNums.text = "${if (model.isIn == "0") "-" else "+"}" + model.money
        tvTime.text = model.createDate
        tvInteger.text = model.curMoney.toString()
    }

    override fun getLayoutView(): Int {
        return R.layout.adapter_earnings_item
    }
}
