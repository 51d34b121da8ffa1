/*
 * Lets the user pick a new game, region and server for a goods draft being edited, starting from
 * the draft held by CacheManager. initView copies the cached draft into local fields and builds
 * two SelectGameReleaseFragment tabs that receive that selection; setGameInfo and canClick update
 * the held selection and the Next button. On Next, an unchanged game id writes only region and
 * server back into the cached draft and posts "game_reselect_server". A changed id asks the view
 * model for the new game's configuration, and the goodsInfoValue observer then builds a fresh
 * draft and posts "game_reselect_type". Either path finishes the activity.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.help.CacheManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityReselectGameBinding
import com.draratra.sell.taodialog.TaoAppProcessDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.ThreadMode

class TaoAppReSelectGameActivity : TaoBaseVMBActivity<SelectGameReleaseViewModel, ActivityReselectGameBinding>(R.layout.activity_reselect_game) {

    companion object {
        fun launch(context: Context) = context.startActivity(Intent(context, TaoAppReSelectGameActivity::class.java))
    }

    /**
     * Assigned in initView before initViewPager reads editType; the goodsInfoValue observer
     * replaces it with a new instance.
     */
    private lateinit var goodsBean: EditGoodsInfoBean //已发布商品信息
    private var mediator: TabLayoutMediator? = null
    private var mGameId: String? = null //游戏id
    private var gameIcon: String? = null
    private var gameName: String? = null
    private var regionNames: String? = null
    private var serverNames: String? = null
    /**
     * Starts at 0 but is overwritten from the cached draft in initView.
     */
    private var mSelectRegionId: Int = 0 //游戏区
    private var mSelectServerId: Int = 0 // 游戏服
    private var mDialog: TaoAppProcessDialog? = null
    /**
     * Filled by the libertyConfigList observer; the process dialog shows whatever it holds at tap
     * time, so it is empty if the config has not arrived yet.
     */
    private var processList: ArrayList<TaoAppLibertyConfigBean> = arrayListOf()
    /**
     * Its size is the adapter's item count, so the pager has exactly two pages, and each tab's
     * text comes from here.
     */
    private val mTitles = arrayOf("热门手游", "热门端游")
    private val fragments = ArrayList<SelectGameReleaseFragment>()

    private fun initViewPager() {
        // Cleared so a repeated call replaces the two pages instead of appending more.
        fragments.clear()
        // After recreation the adapter restores its saved pages under the tags "f0" and "f1".
        fragments.add(supportFragmentManager.findFragmentByTag("f0") as? SelectGameReleaseFragment ?: SelectGameReleaseFragment.newInstance(1))
        fragments.add(supportFragmentManager.findFragmentByTag("f1") as? SelectGameReleaseFragment ?: SelectGameReleaseFragment.newInstance(2))
        for ((index, fragment) in fragments.withIndex()) {
            // index + 1 gives 1 and 2, the same values passed to newInstance; reused and new
            // fragments alike receive the current selection.
            fragment.setIsReselect(index + 1, true, goodsBean.editType, mGameId, gameIcon, gameName, regionNames, serverNames, mSelectRegionId, mSelectServerId)
        }

        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mTitles.size
            }

            // Returns the held instances rather than new ones, so getEvent's updateUI calls reach
            // the fragments the pager shows.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        //注册页面切换监听
        mBinding.viewPager.registerOnPageChangeCallback(changeCallback)

        // Every tab gets a custom view with its indicator hidden; changeCallback later shows the
        // indicator for the selected page.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val tabView = LayoutInflater.from(mContext).inflate(com.draratra.sell.R.layout.tab_item_layout, null)
            val mTextTitle = tabView.findViewById<TextView>(com.draratra.sell.R.id.tv_name)
            val mSelectIndex = tabView.findViewById<View>(com.draratra.sell.R.id.tv_index)
            mTextTitle.text = mTitles[position]
            mSelectIndex.visibility = View.INVISIBLE
            tab.customView = tabView
        }
        // viewpager和 tablayout 进行绑定
        mediator?.attach()
    }

    //改变指示器状态监听
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Restyles every tab. For example, with position 1, tab 1 gets 18f text and a visible
        // indicator, while tab 0 gets 14f text and a hidden one.
        override fun onPageSelected(position: Int) {
            val count = mBinding.tabLayout.tabCount
            // With no tabs attached yet, nothing is restyled.
            if (count > 0) {
                for (i in 0 until count) {
                    val tab = mBinding.tabLayout.getTabAt(i)!!
                    val mTextTitle = tab.customView?.findViewById<TextView>(com.draratra.sell.R.id.tv_name)
                    val mSelectIndex = tab.customView?.findViewById<View>(com.draratra.sell.R.id.tv_index)
                    if (tab.position == position) {
                        mTextTitle?.textSize = 18f
                        mSelectIndex?.visibility = View.VISIBLE
                    } else {
                        mTextTitle?.textSize = 14f
                        mSelectIndex?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun setClickListener() {
        mBinding.titleLayout.setTitleText("游戏及区服")
        mBinding.tvPublishProcess.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The dialog is created on the first tap and reused afterwards.
                if (mDialog == null) mDialog = TaoAppProcessDialog(mContext)
                mDialog?.show(processList)
            }
        })
        mBinding.tvNext.setOnClickListener {
            MobclickAgent.onEvent(mContext, "sell_issue_game_click")
            // Same game: the existing draft is edited in place and keeps its other filled-in data.
            if (goodsBean.game_id == mGameId) {//是否重选了游戏
                if (goodsBean.game_region_id != mSelectRegionId) {//重选游戏时，如果改了游戏区则清空角色列表，并且把已经填写的营地ID清空
                    goodsBean.roleList = null
                    val stepOne = goodsBean.gameItemMap?.stepOne
                    // Only the first stepOne item whose name contains "营地ID" is touched, and only
                    // its first value is cleared.
                    stepOne?.firstOrNull { it.name!!.contains("营地ID") }?.let { bean ->
                        bean.itemValueList?.get(0)?.value = null
                    }
                }
                // Written after the region comparison above, because that comparison needs the old
                // region id.
                goodsBean.game_region_id = mSelectRegionId
                goodsBean.game_server_id = mSelectServerId
                goodsBean.regionName = regionNames
                goodsBean.serverName = serverNames
                // Saved before the event is posted, so the cache already holds the new region and
                // server when the event goes out.
                CacheManager.saveEditGoodsInfo(goodsBean)
                EventBus.getDefault().post(TaoAppEventBean("game_reselect_server"))
                finish()
            } else {
                // The result arrives through goodsInfoValue in createObserve, which builds the new
                // draft and finishes.
                mViewModel.getAddsGoodsInfo(mGameId!!)//游戏发生改变时,取得各种配置列表
            }
        }
    }

    /**
     * A disabled Next button is drawn at half opacity; an enabled one at full opacity.
     */
    fun canClick(isSelectServer: Boolean) {
        if (isSelectServer) {
            with(mBinding.tvNext) {
                isEnabled = true
                alpha = 1.0f
            }
        } else {
            with(mBinding.tvNext) {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }


    override fun createObserve() {
        super.createObserve()
        // The list is replaced wholesale each time, never merged.
        mViewModel.libertyConfigList.observe(mContext) {
            processList.clear()
            processList.addAll(it)
        }
        // A fresh bean drops everything filled in for the previous game; only the new selection
        // and the fetched is_guidance, stepOne and is_tencent are carried over.
        mViewModel.goodsInfoValue.observe(mContext) { addsGoodsInfo ->
            goodsBean = EditGoodsInfoBean()
            goodsBean.game_id = mGameId
            goodsBean.game_name = gameName
            goodsBean.game_icon = gameIcon
            goodsBean.game_region_id = mSelectRegionId     //游戏区
            goodsBean.game_server_id = mSelectServerId     //游戏服
            goodsBean.regionName = regionNames //游戏区
            goodsBean.serverName = serverNames // 游戏服
            if (goodsBean.gameItemMap == null) {
                goodsBean.gameItemMap = AddsGoodsInfoBean()
            }
            goodsBean.is_guidance = addsGoodsInfo.is_guidance
            goodsBean.gameItemMap?.stepOne = addsGoodsInfo.stepOne
            goodsBean.is_tencent = addsGoodsInfo.is_tencent
            CacheManager.saveEditGoodsInfo(goodsBean)
            // A different event type from the same-game path, so receivers can tell a changed game
            // from a changed server.
            EventBus.getDefault().post(TaoAppEventBean("game_reselect_type"))
            finish()
        }
    }

    /**
     * MAIN thread mode lets updateUI touch views even if the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        // Other event types are ignored.
        if (bean.type == "game_list_load_finish2") {
            fragments.forEach {
                it.updateUI()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // Must run before initViewPager, which reads goodsBean.editType and the fields copied
        // below.
        goodsBean = CacheManager.getEditGoodsInfo()
        mGameId = goodsBean.game_id
        gameIcon = goodsBean.game_icon
        gameName = goodsBean.game_name
        regionNames = goodsBean.regionName
        serverNames = goodsBean.serverName
        mSelectRegionId = goodsBean.game_region_id
        mSelectServerId = goodsBean.game_server_id
        initViewPager()
        setClickListener()
        // The result fills processList through the libertyConfigList observer.
        mViewModel.getLibertyConfig("2")
    }

    override fun onDestroy() {
        // Detaches the mediator and the page callback before super.onDestroy so neither keeps
        // referring to this activity's views.
        mediator?.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only stores the values; it does not refresh the fragments or the Next button. The Next
     * handler and goodsInfoValue observer read these fields.
     */
    fun setGameInfo(mGameId: String?, gameIcon: String?, gameName: String?,regionName: String?, serverName: String?, mSelectRegionId: Int, mSelectServerId: Int){
        this.mGameId = mGameId
        this.gameIcon = gameIcon
        this.gameName = gameName
        this.regionNames = regionName
        this.serverNames = serverName
        this.mSelectRegionId = mSelectRegionId     //游戏区
        this.mSelectServerId = mSelectServerId    //游戏服
    }
}
