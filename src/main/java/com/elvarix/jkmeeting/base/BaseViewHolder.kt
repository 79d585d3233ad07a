package com.elvarix.jkmeeting.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of BaseAdapter; looks its views up by id in the row's own view.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <T : View> getViewById(id: Int): T {
        return itemView.findViewById(id)
    }
}
