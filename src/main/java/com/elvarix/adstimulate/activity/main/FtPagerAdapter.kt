/*
 * Serves a fixed list of fragments to a ViewPager by position and reports each requested position
 * to an optional listener.
 */
package com.elvarix.adstimulate.activity.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FtPagerAdapter(fm: FragmentManager, private var mData: List<Fragment>) : FragmentPagerAdapter(fm) {
    internal var listener: OnPageIndexListener? = null

    /**
     * FragmentPagerAdapter calls getItem only when it must create a page, so the listener reports
     * page creation, not each selection.
     */
    override fun getItem(position: Int): Fragment {
        if (listener != null) {
            listener?.onPageIndex(position)
        }
        return mData.get(position)
    }

    override fun getCount(): Int {
        return mData.size
    }

    interface OnPageIndexListener {
        fun onPageIndex(pageIndex: Int)
    }
}
