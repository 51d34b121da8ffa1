/*
 * Feeds a ViewPager from an ordered fragment list, with a matching list of item ids and an
 * optional list of titles, all indexed by page position. Every add, delete or replace keeps the
 * fragment and id lists the same length, then calls notifyDataSetChanged so the pager reloads its
 * pages.
 */
package com.draratra.base.taobase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TaoCommonPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Id counter that only increases, so each fragment added gets an id no earlier page had, even
     * after deletes or replacements.
     */
    private var id = 0
    private var mFragmentList: MutableList<Fragment> = mutableListOf()
    private var mItemIdList: MutableList<Int> = mutableListOf()
    private var mTitle: MutableList<String> = mutableListOf()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter tags fragments by this id, so a replaced page gets a fresh id and
        // is not matched to the old fragment.
        return mItemIdList[position].toLong()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Reads mTitle directly, so this position must have a title entry.
        return mTitle[position]
    }

    fun getFragmentList(): List<Fragment> {
        return mFragmentList
    }

    fun addPage(fragment: Fragment) {
        mFragmentList.add(fragment)
        // Example: after three pages with ids 0, 1 and 2 and then delPage(1), the next addPage
        // gets id 3, not 1.
        mItemIdList.add(id++)
        notifyDataSetChanged()
    }

    fun addPage(index: Int, fragment: Fragment) {
        mFragmentList.add(index, fragment)
        mItemIdList.add(index, id++)
        notifyDataSetChanged()
    }

    fun addPage(index: Int, fragment: Fragment, title: String) {
        mFragmentList.add(index, fragment)
        mTitle.add(index, title)
        mItemIdList.add(index, id++)
        notifyDataSetChanged()
    }

    /**
     * Replaces every fragment and gives each a new id; mTitle is left unchanged.
     */
    fun updatePage(fragmentList: List<Fragment>) {
        this.mFragmentList.clear()
        this.mItemIdList.clear()
        for (i in 0..fragmentList.size - 1) {
            this.mFragmentList.add(fragmentList[i])
            this.mItemIdList.add(id++)
        }
        notifyDataSetChanged()
    }

    fun updatePage(fragmentList: MutableList<Fragment>, titles: MutableList<String>) {
        // Keeps the caller's list itself, so later delPage calls also remove from that list.
        this.mTitle = titles
        this.mFragmentList.clear()
        this.mItemIdList.clear()
        for (i in 0..fragmentList.size - 1) {
            this.mFragmentList.add(fragmentList[i])
            this.mItemIdList.add(id++)
        }
        notifyDataSetChanged()
    }

    fun delPage(index: Int) {
        mFragmentList.removeAt(index)
        mItemIdList.removeAt(index)
        // Titles may be fewer than pages, so a title is removed only when one exists at that
        // index.
        if (index < mTitle.size) mTitle.removeAt(index)
        notifyDataSetChanged()
    }

    constructor(fm: FragmentManager, fragmentList: MutableList<Fragment>) : this(fm) {
        for (i in 0..fragmentList.size - 1) {
            this.mFragmentList.add(fragmentList[i])
            mItemIdList.add(id++)
        }
    }

    constructor(fm: FragmentManager, fragmentList: MutableList<Fragment>, titles: MutableList<String>) : this(fm) {
        this.mTitle = titles
        for (i in 0..fragmentList.size - 1) {
            this.mFragmentList.add(fragmentList[i])
            mItemIdList.add(id++)
        }
    }

}
