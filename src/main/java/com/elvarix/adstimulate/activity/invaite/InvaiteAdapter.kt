/*
 * Binds one invitee row: a circular avatar loaded with Coil, plus the id, the creation date, the
 * name and a verification label. The type parameter is not used when reading rows, because each
 * element of dataList is cast to InvaiteListModel. The launcher icon serves both as the loading
 * placeholder and as the image on error.
 */
package com.elvarix.adstimulate.activity.invaite

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.base.BaseAdapter
import com.elvarix.adstimulate.model.InvaiteListModel
import com.elvarix.jkmeeting.base.BaseViewHolder

class InvaiteAdapter<A>: BaseAdapter<A>() {
    override fun getLayoutView(): Int {
        return R.layout.adapter_invaite_item
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        val ivUserIcon = holder.getViewById<ImageView>(R.id.ivUserIcon)
        val tvId = holder.getViewById<TextView>(R.id.tvId)
        val tvTime= holder.getViewById<TextView>(R.id.tvTime)
        val tvName = holder.getViewById<TextView>(R.id.tvName)
        val tvRealName = holder.getViewById<TextView>(R.id.tvRealName)
        // Elements must be InvaiteListModel; any other type fails this cast.
        val bean = dataList?.get(position) as InvaiteListModel
        val url= bean.photo
        ivUserIcon.load(url) {
            placeholder(R.mipmap.ic_launcher)
            transformations(CircleCropTransformation())
            error(R.mipmap.ic_launcher)
        }
        tvId.text = "ID:${bean.code}"
        tvTime.text = bean.createDate
        tvName.text = bean.userName
        // Set on every bind, so a recycled row always shows the label.
        tvRealName.isVisible = true
        // Only isReal == 1 gives the verified label; every other value, 0 included, gives the
        // unverified one.
        tvRealName.text = if (bean.isReal == 1) "已实名" else "未实名"
    }
}
