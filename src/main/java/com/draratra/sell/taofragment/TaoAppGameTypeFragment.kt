/*
 * Shows two game categories as tabs, each backed by its own list fragment created with type 1 or
 * type 2. initView builds those fragments, puts them in a view pager, then binds the tab strip to
 * the pager using titles in the same order. The tab at index 0 therefore shows the type-1 list and
 * index 1 the type-2 list.
 */
package com.draratra.sell.taofragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentGameTypeBinding

class TaoAppGameTypeFragment: TaoBaseVMBFragment<TaoAppGameTypeViewModel, FragmentGameTypeBinding>(R.layout.fragment_game_type) {
    companion object {
        fun newInstance(): TaoAppGameTypeFragment {
            return TaoAppGameTypeFragment()
        }
    }
    /**
     * Titles are matched to pages by index, so their order must follow the order of the fragments
     * added in initViewPager.
     */
    private val mTitles = arrayOf("热门手游", "热门端游")

    private val fragments: MutableList<Fragment> = mutableListOf()

    private fun initViewPager() {
        // Clearing first keeps the page list at two even if initView runs again.
        fragments.clear()
        fragments.add(TaoAppGameTypeSubFragment.newInstance(1))
        fragments.add(TaoAppGameTypeSubFragment.newInstance(2))

        mBinding.viewPager.apply {
            // With two pages this keeps both fragments alive, so both lists are created and
            // request their first page at startup.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    // Returns the instances built above rather than new ones, so each position
                    // always maps to the same fragment.
                    return fragments[position]
                }
            }
        }

        mBinding.tabLayout.apply {
            // Called after the adapter is set; the strip reads its tabs from this pager and labels
            // them with mTitles.
            setViewPager(
                mBinding.viewPager, mTitles
            )
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    onPageSelected(position)
                }

                // Tapping the tab that is already selected does nothing.
                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    override fun initView() {
        initViewPager()
    }
}
