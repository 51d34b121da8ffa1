/*
 * Hosts two TaoAppFrozenDetailFragment pages, created with 1 and 2, in a ViewPager kept in step
 * with a radio group. Selecting a page checks the radio button at the same child index, and
 * checking a button moves the pager to that button's index. An optional "page" extra of 2 opens
 * the second page. launch adds no extras, so it opens on the first. initView must read page before
 * initViewPager uses it.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityFrozenDetailBinding

/**
 * 冻结明细
 */
@Route(path = "/ModuleMine/FrozenDetailActivity")
class TaoAppFrozenDetailActivity : TaoBaseVMBActivity<TaoAppFrozenDetailViewModel, ActivityFrozenDetailBinding>(R.layout.activity_frozen_detail) {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppFrozenDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 1, the first tab; only the value 2 changes the starting page.
     */
    private var page: Int = 1

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.titleLayout.setTitleText("冻结明细")

        page = intent.getIntExtra("page",1)
        initViewPager()
    }


    private fun initViewPager() {
        val fragments = ArrayList<Fragment>().apply {
            add(TaoAppFrozenDetailFragment.newInstance(1))
            add(TaoAppFrozenDetailFragment.newInstance(2))
        }

        val fragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
        }

        mBinding.pager.apply {
            // Keeps both fragments alive, so switching tabs does not rebuild them.
            offscreenPageLimit = fragments.size
            adapter = fragmentPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Assumes the group's children are RadioButtons in fragment order; the cast fails
                // for any other child type.
                override fun onPageSelected(position: Int) {
                    (mBinding.frozenGroup.getChildAt(position) as RadioButton).isChecked = true
                }
            })
        }
        // Maps the checked id back to its child position and stops at the first match. An id that
        // is not found leaves the pager where it is.
        mBinding.frozenGroup.setOnCheckedChangeListener { _, checkedId ->
            for (index in 0 until mBinding.frozenGroup.childCount) {
                if (mBinding.frozenGroup.getChildAt(index).id == checkedId) {
                    mBinding.pager.currentItem = index
                    break
                }
            }
        }

        // check fires the group listener, which moves the pager to that button's index. Setting
        // currentItem to 1 afterwards lands on the second page either way.
        if (page == 2){
            mBinding.frozenGroup.check(R.id.rb_frozen_expenditure)
            mBinding.pager.currentItem = 1
        }
    }
}
