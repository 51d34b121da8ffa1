/*
 * Screen with two tabs, each a TaoAppGameSelectFragment (first argument 1 and 2, second argument
 * 1), paged by a view pager bound to a sliding tab strip. initView builds the pager and the back
 * button. createObserve mirrors each libertyConfigList emission into processList. launch starts it
 * from any Context.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer

import com.flyco.tablayout.listener.OnTabSelectListener
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityIssueGameSelectBinding
import com.draratra.sell.taofragment.TaoAppGameSelectFragment

class TaoAppIssueGameSelectActivity : TaoBaseVMBActivity<TaoAppSellGameSelectViewModel,ActivityIssueGameSelectBinding>(R.layout.activity_issue_game_select) {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppIssueGameSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Its contents are replaced on each libertyConfigList update.
     */
    private var processList : MutableList<TaoAppLibertyConfigBean>  = ArrayList()

    /**
     * Order must match fragments: index 0 titles the first fragment and index 1 the second.
     */
    private val mTitles = arrayOf("热门手游", "热门端游")

    override fun setFullScreen(): Boolean {
        return false
    }
    override fun isSetStatusMargin(): Boolean {
        return false
    }

    private fun initViewPager(){
        // Cleared first so a repeated call does not append duplicate fragments.
        fragments.clear()
        fragments.add(TaoAppGameSelectFragment.newInstance(1,1))
        fragments.add(TaoAppGameSelectFragment.newInstance(2,1))
        // The limit equals the page count (2), so both pages stay attached while swiping.
        mBinding.vpGameList.offscreenPageLimit = fragments.size
        // The adapter returns the prebuilt fragment instances by index rather than creating new
        // ones.
        mBinding.vpGameList.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // This needs the adapter already set and one title per page; two titles match two
        // fragments.
        mBinding.stType.setViewPager(mBinding.vpGameList, mTitles)
        mBinding.stType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.stType.onPageSelected(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.libertyConfigList.observe(this, Observer {
            // Clear then addAll keeps the same list object while matching the latest emission.
            processList.clear()
            processList.addAll(it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()

        mBinding.ivBack.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                finish()
            }
        })
    }

}
