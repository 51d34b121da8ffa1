/*
 * Shows the user's published items in a tabbed pager, one record fragment per status filter, under
 * a title bar whose left button goes back and whose right button opens the account exposure
 * screen. initView builds the fragments, the adapter and the TabLayoutMediator, then reads the
 * "index" and "isToHome" extras and jumps to the requested tab. A page-change callback restyles
 * every tab's custom view so that only the selected tab is enlarged and shows its indicator.
 * onDestroy detaches the mediator and unregisters that callback, and both back paths go through
 * back().
 */
package com.draratra.sell.taoactivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityMyIssueBinding

//我的上架
@Route(path = "/ModuleSell/MyIssueActivity2")
class TaoAppMyIssueActivity :
    TaoBaseVMBActivity<TaoAppMyIssueViewModel, ActivityMyIssueBinding>(R.layout.activity_my_issue) {

    /**
     * The tab to show, read from the "index" extra in initView (default 0) and applied again in
     * onNewIntent.
     */
    private var currentIndex = 0

    /**
     * Read from the "isToHome" extra (default false); it decides whether back() opens the main
     * activity instead of finishing.
     */
    private var isToHome = false

    private var mediator : TabLayoutMediator? = null

    /**
     * Seven fragments whose order must match mTitles, because both are looked up by the same pager
     * position.
     */
    val fragments = mutableListOf<Fragment>()

    /**
     * A position past the end of this array would throw inside the mediator's tab callback, so it
     * needs one title per fragment.
     */
    private val mTitles = arrayOf("全部", "待审核", "审核失败", "已上架", "已下架", "交易中", "已出售")

    private fun back() {
        if (isToHome) {
            RouterManager.getInstance().openMainActivity(2)
        } else {
            finish()
        }
    }

    private fun initViewPager() {

        // The null argument gives the unfiltered first tab. Each string after it filters the tab
        // whose title sits at the same index in mTitles.
        fragments.add(TaoAppIssueRecordFragment.newInstance(null))
        fragments.add(TaoAppIssueRecordFragment.newInstance("0"))
        fragments.add(TaoAppIssueRecordFragment.newInstance("-1"))
        fragments.add(TaoAppIssueRecordFragment.newInstance("1"))
        fragments.add(TaoAppIssueRecordFragment.newInstance("2"))
        fragments.add(TaoAppIssueRecordFragment.newInstance("3"))
        fragments.add(TaoAppIssueRecordFragment.newInstance("4"))
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // This runs before the mediator has created any tabs, which is why onPageSelected checks
        // that tabCount is above 0.
        mBinding.viewPager.registerOnPageChangeCallback(changeCallback)

        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null)
            val tabText = tabView.findViewById<TextView>(R.id.tv_name)
            val tabIndex = tabView.findViewById<View>(R.id.tv_index)
            tabText.text = mTitles[position]
            // Every indicator starts hidden, and changeCallback reveals only the indicator of the
            // selected tab.
            tabIndex.visibility = View.INVISIBLE
            tab.customView = tabView
        }
        mediator?.attach()
    }

    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Example: selecting position 2 sets tab 2's text to 18sp and shows its indicator, while
        // the other six tabs drop to 14sp with hidden indicators.
        override fun onPageSelected(position: Int) {
            val count = mBinding.tabLayout.tabCount
            if (count > 0) {
                for (i in 0 until count) {
                    val tab = mBinding.tabLayout.getTabAt(i)!!
                    val tabView = tab.customView
                    val tabText = tabView?.findViewById<TextView>(R.id.tv_name)
                    val tabIndex = tabView?.findViewById<View>(R.id.tv_index)
                    if (tab.position == position) {
                        tabText?.textSize = 18F
                        tabIndex?.visibility = View.VISIBLE
                    } else {
                        tabText?.textSize = 14F
                        tabIndex?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我发布的")
        mBinding.titleLayout.setLeftOnclick(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
        mBinding.titleLayout.setRightView("账号数据曝光", object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                TaoAppAccountExposureActivity.launch(this@TaoAppMyIssueActivity)
            }
        })

        initViewPager()
        // This is read after initViewPager so the adapter already exists. Moving to a nonzero
        // index fires onPageSelected and restyles the tabs.
        currentIndex = intent.getIntExtra("index", 0)
        isToHome = intent.getBooleanExtra("isToHome", false)
        mBinding.viewPager.currentItem = currentIndex
    }

    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        // The mediator is detached and the callback unregistered before super.onDestroy, so
        // neither keeps acting on the pager.
        mediator?.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // This reapplies the index saved in initView. The extras of the new intent are not
            // read here.
            mBinding.viewPager.currentItem = currentIndex
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
