/*
 * Feeds a fixed list of fragments to a pager, with optional tab titles, and reports to listener
 * each index the pager asks for.
 */
package com.elvarix.adstimulate.activity.withdraw

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WithDrawPagerAdapter(
    fm: FragmentManager,
    private var mData: List<out Fragment>,
    private val title: List<String>? = null
) :
    FragmentPagerAdapter(fm) {

    internal var listener: OnPageIndexListener? = null

    override fun getItem(position: Int): Fragment {
        // This runs when the pager requests a page's fragment, which FragmentPagerAdapter does
        // when it first builds that page, not on every swipe.
        listener?.let { it.onPageIndex(position) }
        return mData[position]
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null or empty title list gives "". A non-empty list needs an entry for every page.
        return if (title?.isNotEmpty() == true) title!![position] else ""
    }

    interface OnPageIndexListener {
        fun onPageIndex(pageIndex: Int)
    }

}
