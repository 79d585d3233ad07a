/*
 * Generic RecyclerView adapter base that holds a nullable item list, reports its size as the item
 * count and inflates every row from the one layout id a subclass supplies, leaving binding to the
 * subclass. Replacing or clearing the list redraws the whole view. It also offers a helper that
 * flattens a JSON array of objects into one comma-joined key:value string.
 */
package com.elvarix.adstimulate.base

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.jkmeeting.base.BaseViewHolder
import org.json.JSONArray
import org.json.JSONException

abstract class BaseAdapter<A> : RecyclerView.Adapter<BaseViewHolder>() {

    var inflater: LayoutInflater ?= null
    var dataList: MutableList<A> ?= null

    /**
     * A null list leaves no data and a count of zero, and a non-null one is held as a mutable
     * copy.
     */
    open fun setDataEntityList(dataEntityList: List<A>?) {
        dataList = dataEntityList?.toMutableList()
        this.notifyDataSetChanged()
    }

    fun clearAll() {
        dataList?.clear()
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        inflater = LayoutInflater.from(parent.context)
        return BaseViewHolder(inflater?.inflate(getLayoutView(),parent,false)!!)
    }

    abstract fun getLayoutView(): Int

    override fun getItemCount(): Int {
        // Both a null list and an empty one give zero rows.
        return if (dataList == null || dataList!!.isEmpty()) 0 else dataList!!.size
    }

    /**
     * Each object's keys become key:value entries in array order, so [{"a":"1"},{"b":"2"}] gives
     * a:1,b:2. An empty string is returned as is, an empty array gives an empty string, and
     * malformed text or a non-object element throws JSONException.
     */
    @Throws(JSONException::class)
    fun parserAttr(value: String): String {
        if (TextUtils.isEmpty(value))
            return value
        val list = arrayListOf<String>()
        val array = JSONArray(value)
        if (array.length() != 0) {
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val att = jsonObject.getString(key)
                    list.add("$key:$att")
                }
            }
        }
        return list.joinToString(",")
    }
}
