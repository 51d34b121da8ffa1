/*
 * Shows a tabbed pager of list pages, each filtered by a status. initView reads the type argument
 * and then calls initViewPager. initViewPager builds one TaoAppReducePriceFragment per title and
 * connects the tabs to the pager through a TabLayoutMediator. A page callback restyles the tabs
 * when the selected page changes. onDestroy undoes the mediator and the callback.
 */
package com.draratra.mine.taoactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.mine.R
import com.draratra.mine.databinding.FragmentReducePriceCenterBinding

class TaoAppReducePriceCenterFragment :
        TaoBaseVMBFragment<TaoAppReducePriceCenterViewModel, FragmentReducePriceCenterBinding>(R.layout.fragment_reduce_price_center) {

    private var mediator: TabLayoutMediator? = null
    override fun initView() {

        // With no arguments the type is 1. A bundle that lacks the key gives getInt's default of
        // 0, which selects the second title set.
        type = if (arguments == null) 1 else requireArguments().getInt(KEY_TYPE)


        // Must run after type is set, because both the title set and each child page read it.
        initViewPager()
    }

    private val mTitles = arrayOf("全部", "砍价中", "砍价成功", "砍价失败")
    private val mTitles2 = arrayOf("全部", "待处理", "已同意", "已拒绝")

    private var type = 1

    private fun initViewPager() {
        // Type 1 selects the first title set and any other value selects the second. Both have
        // four entries, so there are always four pages.
        val titles = if (type == 1) mTitles else mTitles2
        mBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Tab position to the status filter of the list page
                val status = when (position) {
                    // For example, tab 0 passes status -1 and tab 2 passes 1. Every position above
                    // 2 maps to 2.
                    0 -> -1
                    1 -> 0
                    2 -> 1
                    else -> 2
                }
                return TaoAppReducePriceFragment.newInstance(type, status)
            }

            override fun getItemCount(): Int {
                // The page count follows the title array, so each tab has exactly one page.
                return titles.size
            }

        }
        mBinding.viewPager.registerOnPageChangeCallback(changeCallback)
        // Each tab gets an inflated item_tab_text view whose tv_tab shows the title for that
        // position.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_tab_text, null)
            inflate.findViewById<TextView>(R.id.tv_tab).text = titles[position]
            tab.customView = inflate
        }
        mediator!!.attach()
    }

    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabCount = mBinding.tabLayout.tabCount
            if (tabCount > 0) {
                for (i in 0 until tabCount) {
                    val tabAt = mBinding.tabLayout.getTabAt(i)!!
                    // The whole custom view is cast, so the root of item_tab_text must itself be a
                    // TextView.
                    val textView: TextView = tabAt.customView as TextView
                    // The selected tab gets the main background with white text, and every other
                    // tab gets the f2 background with black_777 text.
                    if (tabAt.position == position) {
                        textView.background = ContextCompat.getDrawable(context!!, R.drawable.shape_14_radius_main_bg)
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    } else {
                        textView.background = ContextCompat.getDrawable(context!!, R.drawable.shape_14_radius_f2_bg)
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.black_777))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the mediator and unregisters the callback before super runs.
        mediator!!.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }

    companion object {
        private const val KEY_TYPE = "type"

        fun newInstance(type: Int): TaoAppReducePriceCenterFragment {
            val fragment = TaoAppReducePriceCenterFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
