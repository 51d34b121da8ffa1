/*
 * Shows two income detail pages in a ViewPager, one fragment each for the "out" values 1 and 2,
 * and keeps them in step with a radio group. Swiping to a page checks the radio button at the same
 * index, and checking a button moves the pager to that child's index. While the second page is
 * selected, the title bar shows a right-side action that opens the withdraw record screen. An int
 * "page" extra of 2 makes the screen open on the second page.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityIncomeDetailBinding

@Route(path = "/ModuleMine/IncomeDetailActivity")
class TaoAppIncomeDetailActivity :TaoBaseVMBActivity<TaoAppIncomeViewModel, ActivityIncomeDetailBinding>(R.layout.activity_income_detail) {

    /**
     * Starting page read from the "page" extra; only the value 2 changes anything, and any other
     * value leaves the pager on its first page.
     */
    private var page: Int = 1

    companion object {
        /**
         * Starts the screen without a "page" extra, so it opens on the first page.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppIncomeDetailActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("收支明细")
        page = intent.getIntExtra("page", 1)
        initViewPager()
    }

    private fun initViewPager() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(TaoAppIncomeDetailFragment.newInstance(1))
        fragmentList.add(TaoAppIncomeDetailFragment.newInstance(2))
        // The limit equals the page count, so both fragments stay alive while switching between
        // them.
        mBinding.vpIncome.offscreenPageLimit = fragmentList.size
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        mBinding.vpIncome.adapter = adapter
        mBinding.vpIncome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Relies on the radio group's children being RadioButtons in the same order as the
                // fragments; any other child type at that index would make the cast throw.
                val view = mBinding.rgIncome.getChildAt(position)
                val radiobuttons = view as RadioButton
                radiobuttons.isChecked = true
                // 第二页才显示的按钮
                if (position == 1) {
                    mBinding.titleLayout.setRightView("提现明细", onClickListener = object : TaoAppOnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            TaoAppWithdrawRecordActivity.launch(this@TaoAppIncomeDetailActivity)
                        }

                    })
                } else {
                    mBinding.titleLayout.setRightView("")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The second lambda value is the checked button's id, not an index; the loop finds the
        // child with that id, e.g. the second child's id sets currentItem to 1.
        mBinding.rgIncome.setOnCheckedChangeListener { radioGroup, position ->
            val size = mBinding.rgIncome.childCount
            if (size > 0) {
                var childIndex = 0
                do {
                    if (mBinding.rgIncome.getChildAt(childIndex).id == position) {
                        mBinding.vpIncome.currentItem = childIndex
                        break
                    }
                    childIndex++
                } while (childIndex < size)
            }
        }
        // Checking the button also fires the checked-change listener, which moves the pager;
        // setting currentItem afterwards lands on page 1 either way.
        if (page == 2) {
            mBinding.rgIncome.check(R.id.rb_expenditure)
            mBinding.vpIncome.currentItem = 1
        }
    }
}
