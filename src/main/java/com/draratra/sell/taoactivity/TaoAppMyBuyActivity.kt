/*
 * Hosts six buy-record pages in a ViewPager2 joined to a tab strip. Each page is a
 * TaoAppBuyRecordFragment for one status filter: null for all records, then "0" to "4". launch
 * passes the starting page index and whether leaving should open the main screen instead of just
 * finishing. The title-bar back button and system back both go through back(). A page-change
 * callback restyles the custom tab views so the selected tab has a larger name and a visible
 * indicator. The mediator and the callback are released in onDestroy.
 */
package com.draratra.sell.taoactivity

import android.content.Context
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
import com.draratra.sell.databinding.ActivityMyBuyBinding

@Route(path = "/ModuleSell/MyBuyActivity2")
class TaoAppMyBuyActivity : TaoBaseVMBActivity<TaoAppMyBuyViewModel, ActivityMyBuyBinding>(R.layout.activity_my_buy) {

    private var mediator: TabLayoutMediator? = null
    /**
     * The order must match the fragment list in initViewPager, because the mediator labels the tab
     * at position n with mTitles[n].
     */
    private val mTitles = arrayOf("全部", "待支付", "已支付", "已换绑", "已完成", "已取消")
    private var currentIndex = 0
    private var isToHome = false

    companion object {
        fun launch(context: Context, index: Int, isToHome: Boolean) {
            val intent = Intent(context, TaoAppMyBuyActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("isToHome", isToHome)
            context.startActivity(intent)
        }
    }

    private fun back() {
        if (isToHome) {
            RouterManager.getInstance().openMainActivity(0)
        } else {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我购买的")
        mBinding.titleLayout.setLeftOnclick(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
        initViewPager()
        // Extras are read after the pager exists so the starting page can be applied; a missing
        // index means the first, unfiltered page.
        currentIndex = intent.getIntExtra("index", 0)
        isToHome = intent.getBooleanExtra("isToHome", false)
        // The callback registered in initViewPager restyles the tab of whichever page becomes
        // selected.
        mBinding.viewPager.currentItem = currentIndex
    }

    private fun initViewPager() {
        // These instances are built once and returned as they are by createFragment, one per tab.
        val fragments = mutableListOf<Fragment>().apply {
            add(TaoAppBuyRecordFragment.newInstance(null))
            add(TaoAppBuyRecordFragment.newInstance("0"))
            add(TaoAppBuyRecordFragment.newInstance("1"))
            add(TaoAppBuyRecordFragment.newInstance("2"))
            add(TaoAppBuyRecordFragment.newInstance("3"))
            add(TaoAppBuyRecordFragment.newInstance("4"))
        }

        mBinding.apply {
            viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount() = fragments.size
            }
            viewPager.registerOnPageChangeCallback(changeCallback)
            // Each tab gets a freshly inflated custom view whose indicator starts hidden; only
            // changeCallback shows it.
            mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val newInstance = LayoutInflater.from(this@TaoAppMyBuyActivity)
                    .inflate(R.layout.tab_item_layout, null)
                val tvName = newInstance.findViewById<TextView>(R.id.tv_name)
                val tvIndex = newInstance.findViewById<View>(R.id.tv_index)
                tvName.text = mTitles[position]
                tvIndex.visibility = View.INVISIBLE
                tab.customView = newInstance
            }
            mediator?.attach()
        }
    }

    /**
     * Held in a property so the same instance that is registered can later be unregistered in
     * onDestroy.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            val tabCount = mBinding.tabLayout.tabCount
            if (tabCount > 0) {
                // Every tab is visited. For example, with six tabs and position 2, tab 2 gets 18f
                // text and a visible indicator, and the other five get 14f text and an invisible
                // indicator.
                for (i in 0 until tabCount) {
                    val tabAt = mBinding.tabLayout.getTabAt(i)!!
                    val customView = tabAt.customView
                    val tvName = customView?.findViewById<TextView>(R.id.tv_name)
                    val tvIndex = customView?.findViewById<View>(R.id.tv_index)
                    if (tabAt.position == position) {
                        tvName?.textSize = 18f
                        tvIndex?.visibility = View.VISIBLE
                    } else {
                        tvName?.textSize = 14f
                        tvIndex?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * super is not called, so system back follows the same route as the title-bar button.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        // The tabs are unbound and the callback removed before the activity is torn down.
        mediator?.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }
}
