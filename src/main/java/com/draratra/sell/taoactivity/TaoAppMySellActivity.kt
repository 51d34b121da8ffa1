/*
 * Shows the sold-goods record screen as a ViewPager of five TaoAppSellRecordFragment pages tied to
 * a RadioGroup of tabs. launch passes the starting tab through the "index" extra, which initView
 * reads only after initViewPager has set the adapter. Selecting a page checks the matching radio
 * button and reloads that fragment. Checking a button moves the pager, so the radio children must
 * line up one-to-one with the fragments.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityMySellBinding

//    商品出售记录
@Route(path = "/ModuleSell/MySellActivity")
class TaoAppMySellActivity :
    TaoBaseVMBActivity<TaoAppMySellViewModel, ActivityMySellBinding>(R.layout.activity_my_sell) {
    companion object {
        /**
         * index：打开时显示的页签下标
         */
        fun launch(context: Context, index: Int) {
            Intent(context, TaoAppMySellActivity::class.java).apply {
                // The key must match the getIntExtra call in initView, which falls back to 0 when
                // the extra is missing.
                putExtra("index", index)
                context.startActivity(this)
            }
        }
    }

    private var currentIndex = 0
     override fun initView(savedInstanceState: Bundle?) {

         mBinding.titleLayout.setTitleText("我卖出的")
         initViewPager()
         currentIndex = intent.getIntExtra("index", 0)
         // This runs after the adapter is set, so the pager has pages to move to.
         mBinding.vpSell.currentItem = currentIndex
    }

    private fun initViewPager() {
        val mFragments = mutableListOf<Fragment>()
        // The first page gets null and the others get the strings 1 to 4, one per tab.
        mFragments.add(TaoAppSellRecordFragment.newInstance(null))
        mFragments.add(TaoAppSellRecordFragment.newInstance("1"))
        mFragments.add(TaoAppSellRecordFragment.newInstance("2"))
        mFragments.add(TaoAppSellRecordFragment.newInstance("3"))
        mFragments.add(TaoAppSellRecordFragment.newInstance("4"))

        // A limit equal to the page count keeps every fragment alive while swiping.
        mBinding.vpSell.offscreenPageLimit = mFragments.size
        mBinding.vpSell.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
        }
        mBinding.vpSell.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The cast assumes the RadioGroup child at this position is a RadioButton. Checking it
            // fires the group listener, which then sets the same page again.
            override fun onPageSelected(position: Int) {
                (mBinding.rgSell.getChildAt(position) as RadioButton).isChecked = true
                (mFragments[position] as TaoAppSellRecordFragment).reloadFragment()
            }

        })
        // This is a linear search for the checked child's position. A checkedId that matches no
        // child leaves the page unchanged.
        mBinding.rgSell.setOnCheckedChangeListener { _, checkedId ->
            val count: Int = mBinding.rgSell.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    if (mBinding.rgSell.getChildAt(i).id == checkedId) {
                        mBinding.vpSell.currentItem = i
                        break
                    }
                }
            }
        }
    }
}
