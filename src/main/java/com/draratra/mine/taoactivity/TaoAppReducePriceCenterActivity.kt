/*
 * Hosts two list pages in a ViewPager under a sliding tab strip and bolds the selected tab's
 * title. It opens on the first page unless the Intent carries a type extra other than 1. On
 * creation, initView wires the back button and builds the pager. When a user is logged in, it also
 * asks the view model to mark messages as read.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityReducePriceCenterBinding

/**
 * @Description: 砍价中心
 */
@Route(path = "/ModuleMine/ReducePriceActivity")
class TaoAppReducePriceCenterActivity : TaoBaseVMBActivity<TaoAppReducePriceCenterViewModel, ActivityReducePriceCenterBinding>(R.layout.activity_reduce_price_center) {

    /**
     * Set from the Intent at startup and changed only by tab clicks; launch adds no type extra, so
     * that path opens on tab 0.
     */
    var currentTabPosition: Int = 0

    private val mTitles = arrayOf("我的砍价", "买家报价")
    private val fragments: MutableList<Fragment> = mutableListOf()

    companion object{
        fun launch(context: Context){
            context.startActivity(Intent(context,TaoAppReducePriceCenterActivity::class.java))
        }
    }

    private fun initViewPager() {
        // A missing extra defaults to 1, which gives tab 0; any other value selects tab 1.
        currentTabPosition = if (intent.getIntExtra("type", 1) == 1) 0 else 1
        fragments.add(TaoAppReducePriceCenterFragment.newInstance(1))
        fragments.add(TaoAppReducePriceCenterFragment.newInstance(2))
        // A limit equal to the page count keeps both fragments alive while the user switches
        // between them.
        mBinding.viewpager.offscreenPageLimit = fragments.size
        mBinding.viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }
        // The pager gets its adapter first because the tab strip builds its tabs from that pager,
        // labelled with mTitles.
        mBinding.stlTab.setViewPager(mBinding.viewpager, mTitles)
        // Styles whichever tab the strip reports as current at this point, before the initial tab
        // is set below.
        setTabTextSize(mBinding.stlTab.currentTab)
        mBinding.stlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentTabPosition = position
                mBinding.stlTab.onPageSelected(position)
                setTabTextSize(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // The initial page and tab are chosen last, once the pager and the tabs exist.
        mBinding.viewpager.currentItem = currentTabPosition
        mBinding.stlTab.currentTab = currentTabPosition
    }

    /**
     * 设置tab Title 大小样式
     * @param focusPosition Int
     */
    private fun setTabTextSize(focusPosition: Int) {
        // Every title stays at 16sp; only the focused one is bold.
        val tabCount: Int = mBinding.stlTab.tabCount
        if (tabCount > 0) {
            var position = 0
            while (position < tabCount) {
                val titleView: TextView = mBinding.stlTab.getTitleView(position)
                if (focusPosition == position) {
                    titleView.textSize = 16f
                    titleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    titleView.textSize = 16f
                    titleView.typeface = Typeface.DEFAULT
                }
                position++
            }
        }
    }
    override fun createObserve() {
        super.createObserve()
        // The observer is empty, so the result of setMessageRead changes nothing on this screen.
        mViewModel.setMessageCallBack.observe(this, {})
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        initViewPager()

        if (UserManager.isLogin()) {
            mViewModel.setMessageRead("0", "3")
        }
    }
}
