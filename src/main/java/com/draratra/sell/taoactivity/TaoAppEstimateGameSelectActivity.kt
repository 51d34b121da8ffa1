/*
 * Shows a game picker with two swipeable TaoAppGameSelectFragment pages linked to a sliding tab
 * strip. initView builds the pager first, then wires the title bar's back button and a right-side
 * entry that opens the estimate record list or one-key login. createObserve copies the view
 * model's liberty config list into processList.
 */
package com.draratra.sell.taoactivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityEstimateGameSelectBinding
import com.draratra.sell.taofragment.TaoAppGameSelectFragment

@Route(path = "/ModuleSell/EstimateGameSelectActivity")
class TaoAppEstimateGameSelectActivity :
    TaoBaseVMBActivity<TaoAppSellGameSelectViewModel, ActivityEstimateGameSelectBinding>(
        R.layout.activity_estimate_game_select
    ) {

    /**
     * Tab titles are matched to pages by index, so this order must follow the order in which
     * initViewPager adds the fragments.
     */
    private val mTitles = arrayOf("热门手游", "热门端游")
    private val fragments = mutableListOf<Fragment>()
    private var processList = mutableListOf<TaoAppLibertyConfigBean>()


    private fun initViewPager() {
        // Clearing first keeps the list at exactly two pages if this method runs again.
        fragments.clear()
        // The first argument differs per tab, 1 for the first title and 2 for the second, while
        // the second argument is shared.
        fragments.add(TaoAppGameSelectFragment.newInstance(1, 3))
        fragments.add(TaoAppGameSelectFragment.newInstance(2, 3))
        // With the limit equal to the page count of 2, both fragments stay alive while swiping
        // instead of being rebuilt.
        mBinding.vpGameList.offscreenPageLimit = fragments.size
        mBinding.vpGameList.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    // Returns the prebuilt instance, so the adapter never constructs fragments
                    // itself.
                    return fragments[position]
                }
                override fun getCount(): Int {
                    return fragments.size
                }
            }

        mBinding.stType.setViewPager(mBinding.vpGameList, mTitles)
        mBinding.stType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passes the tapped index to the strip so its selected state follows the tap.
                mBinding.stType.onPageSelected(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.libertyConfigList.observe(mContext) {
            // Each emission replaces the whole list rather than appending to it.
            processList.clear()
            processList.addAll(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
        mBinding.run {
            titleLayout.setTitleText("游戏选择")
            titleLayout.setLeftOnclick(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    finish()
                }
            })
            titleLayout.setRightTextColor(resources.getColor(R.color.main_color))
            titleLayout.setRightView("我的估号", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (UserManager.isLogin())
                        RouterManager.getInstance().openEstimateRecordListActivity()
                    else TaoAppOneKeyLoginUtil().toLogin(this@TaoAppEstimateGameSelectActivity)
                }
            })
        }
    }

}
