/*
 * Hosts a two-tab ViewPager2 of SelectGameReleaseFragment pages where the user picks a game,
 * region and server, then hands the result to TaoAppGameInfoEditActivity. initView reads the
 * intent ids, builds the pager and listeners, and requests the process config. The
 * "game_list_load_finish" event picks one of three setups: a blank bean for a new release, a
 * view-model request for editing by goodsId, or an estimate request by reportId. Observers store
 * the loaded bean in goodsBean and push its selection into both fragments. The fragments report
 * choices back through setGameInfo and canClick, and the next button saves goodsBean to
 * CacheManager before launching the editor.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.draratra.sell.databinding.ActivitySelectGameReleaseBinding
import com.draratra.sell.taodialog.TaoAppProcessDialog
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.ThreadMode

/**
 * 描述:选择游戏
 */
@Route(path = "/ModuleSell/SelectGameReleaseActivity")
class TaoAppSelectGameReleaseActivity :
    TaoBaseVMBActivity<SelectGameReleaseViewModel, ActivitySelectGameReleaseBinding>(R.layout.activity_select_game_release) {
    /**
     * getItemCount uses this array's size, so the pager has two pages, and fragments must hold the
     * same number of entries.
     */
    private val mTitles =
        arrayOf("热门手游", "热门端游")
    /**
     * Current selection. It is filled from goodsBean by updateUI or getEvent, overwritten by
     * setGameInfo, and read by the next button and the goodsInfoValue observer.
     */
    private var mGameId: String? = null
    private var gameIcon: String? = null
    private var gameName: String? = null
    private var regionNames: String? = null
    private var serverNames: String? = null
    private var mSelectRegionId = 0
    private var mSelectServerId = 0
    /**
     * Created and attached in initViewPager. onDestroy dereferences it with !!, so it must be set
     * before the activity is destroyed.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Index 0 holds the type-1 page and index 1 the type-2 page, matching the newInstance
     * arguments and the index + 1 passed in updateUI.
     */
    private val fragments: MutableList<SelectGameReleaseFragment> = mutableListOf()

    /**
     * Restyles every tab's custom view so only the selected one is emphasised. For example, with
     * count 2 and position 1, tab 0 gets 14sp text and a hidden indicator, and tab 1 gets 18sp and
     * a visible one.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val count: Int = mBinding.tabLayout.tabCount
            if (count > 0) {
                var i = 0

                while (true) {
                    val next: Int = i + 1
                    // The !! holds because i always stays below tabCount.
                    val tabAt: TabLayout.Tab = mBinding.tabLayout.getTabAt(i)!!
                    val customView: View? = tabAt.customView
                    // A tab without a custom view yet yields nulls, and the safe calls below then
                    // skip it.
                    val tvText = customView?.findViewById<TextView>(R.id.tv_name)
                    val ivSelected = customView?.findViewById<View>(R.id.tv_index)

                    if (tabAt.position == position) {
                        tvText?.textSize = 18f
                        ivSelected?.visibility = View.VISIBLE
                    } else {
                        tvText?.textSize = 14f
                        ivSelected?.visibility = View.INVISIBLE
                    }

                    i = next

                    // Exits after the last tab. The count > 0 check above keeps the loop from
                    // running on an empty TabLayout.
                    if (next >= count) {
                        return
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        // Cleared first so a repeated call cannot grow the list past the adapter's item count.
        fragments.clear()
        // After recreation the adapter restores its saved pages under the tags "f0" and "f1".
        fragments.add(supportFragmentManager.findFragmentByTag("f0") as? SelectGameReleaseFragment ?: SelectGameReleaseFragment.newInstance(1))
        fragments.add(supportFragmentManager.findFragmentByTag("f1") as? SelectGameReleaseFragment ?: SelectGameReleaseFragment.newInstance(2))
        // Keeps both pages alive, so getEvent and updateUI can call methods on both fragments even
        // when one is off screen.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.run {
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // Returns the held instance instead of a new one, so the fragments list and the
                // pager refer to the same objects.
                override fun createFragment(position: Int) = fragments[position]

                override fun getItemCount() = mTitles.size
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(changeCallback)
        mediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
                val inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.tab_item_layout, null)
                val tvText = inflate.findViewById<TextView>(R.id.tv_name)
                val ivSelected = inflate.findViewById<View>(R.id.tv_index)
                tvText.text = mTitles[position]
                // Every tab starts in the unselected look, and changeCallback applies the selected
                // style on page selection.
                ivSelected.visibility = View.INVISIBLE
                tab.customView = inflate
            }
        mediator!!.attach()
    }

    private fun setClickListener() {
        mBinding.run {
            // The dialog is created once and reused. It shows processList, which stays empty until
            // the libertyConfigList observer has delivered.
            publishProcessButton.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (mDialog == null) {
                        mDialog = TaoAppProcessDialog(mContext)
                    }
                    mDialog?.show(processList)
                }
            })
            backButton.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    finish()
                }
            })
            nextButton.setOnClickListener {
                MobclickAgent.onEvent(mContext, "sell_issue_game_click")
                // With no goodsId, the add-goods info for the chosen game is requested, and the
                // goodsInfoValue observer continues the flow. Nothing happens while mGameId is
                // null.
                if (goodsId.isNullOrEmpty()) {
                    mGameId?.let { it1 -> mViewModel.getAddsGoodsInfo(it1) }
                } else {
                    // Edit mode: the selection is written straight into the loaded bean without a
                    // further request.
                    mBinding.tabLayout.isEnabled = false
                    //大区变动时清空角色列表和营地ID
                    if (goodsBean.game_region_id != mSelectRegionId) {
                        goodsBean.roleList = null
                        val stepOne1 = goodsBean.gameItemMap?.stepOne
                        val stepOneItem = if (goodsBean.gameItemMap != null) {
                            // Finds the first step-one item whose name contains "营地ID" and clears
                            // the value of its first entry.
                            val firstOrNull = stepOne1?.firstOrNull {
                                it.name!!.contains("营地ID")
                            }
                            firstOrNull?.itemValueList?.get(0)
                        } else {
                            null
                        }
                        stepOneItem?.value = null
                    }

                    // The updated bean is cached before launch, and the edit screen is opened
                    // after the save.
                    goodsBean.game_region_id = mSelectRegionId
                    goodsBean.game_server_id = mSelectServerId
                    goodsBean.regionName = regionNames
                    goodsBean.serverName = serverNames
                    CacheManager.saveEditGoodsInfo(goodsBean)
                    TaoAppGameInfoEditActivity.launch(mContext)
                }
            }
        }
    }

    private var reportId: String? = null
    private var gameId: String? = null
    private var goodsId: String? = null
    /**
     * EventBus is registered before the pager is built so the fragments' load-finished event can
     * reach getEvent. Each extra overwrites its field only when present.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        intent.getStringExtra("reportId")?.let {
            reportId = it
        }
        intent.getStringExtra("gameId")?.let {
            gameId = it
        }
        intent.getStringExtra("goodsId")?.let {
            goodsId = it
        }
        initViewPager()
        setClickListener()
        // The response fills processList through the libertyConfigList observer.
        mViewModel.getLibertyConfig("2")
    }

    //编辑模式数据
    private lateinit var goodsBean: EditGoodsInfoBean

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            libertyConfigList.observe(mContext) {
                processList.clear()
                processList.addAll(it)
            }
            editGoodsInfoValue.observe(mContext) { resp ->
                resp.isFinishEdit = true
                resp.isRelease = false
                resp.editType = 2
                goodsBean = resp
                updateUI()
            }
            editEstimateGoodsInfoValue.observe(mContext) { resp ->
                resp.editType = 3
                // Estimate mode carries over the reportId and gameId taken from the intent.
                resp.reportId = reportId
                resp.game_id = gameId
                goodsBean = resp
                updateUI()
            }
            goodsInfoValue.observe(mContext) { resp ->
                goodsBean.game_id = mGameId
                goodsBean.game_name = gameName
                goodsBean.game_icon = gameIcon
                goodsBean.game_region_id = mSelectRegionId
                goodsBean.game_server_id = mSelectServerId
                goodsBean.regionName = regionNames
                goodsBean.serverName = serverNames
                // Only a release without a reportId takes the fetched step-one items, creating
                // gameItemMap if it is missing. An estimate keeps its existing items.
                if (reportId.isNullOrEmpty()) {
                    if (goodsBean.gameItemMap == null) {
                        goodsBean.gameItemMap = AddsGoodsInfoBean()
                    }
                    goodsBean.gameItemMap?.run {
                        stepOne = resp.stepOne
                    }
                }
                goodsBean.is_guidance = resp.is_guidance
                goodsBean.is_tencent = resp.is_tencent
                CacheManager.saveEditGoodsInfo(goodsBean)
                TaoAppGameInfoEditActivity.launch(mContext)
            }
        }
    }

    private var mDialog: TaoAppProcessDialog? = null
    private var processList: MutableList<TaoAppLibertyConfigBean> = mutableListOf()

    /**
     * Runs on the main thread and reacts only to the "game_list_load_finish" event type. goodsId
     * takes precedence over reportId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        if (bean.type == "game_list_load_finish") {
            if (goodsId.isNullOrEmpty()) {
                if (reportId.isNullOrEmpty()) {
                    // A fresh bean supplies the default selection, and editType 1 marks a new
                    // release.
                    goodsBean = EditGoodsInfoBean()
                    mGameId = goodsBean.game_id
                    gameIcon = goodsBean.game_icon
                    gameName = goodsBean.game_name
                    regionNames = goodsBean.regionName
                    serverNames = goodsBean.serverName
                    mSelectRegionId = goodsBean.game_region_id
                    mSelectServerId = goodsBean.game_server_id
                    goodsBean.editType = 1
                    // A bean with platformType 2 opens on the second page.
                    if (goodsBean.platformType == 2) {
                        mBinding.viewPager.currentItem = 1
                    }
                    fragments[0].setIsReselect(1, false, goodsBean.editType, mGameId, gameIcon, gameName, regionNames, serverNames, mSelectRegionId, mSelectServerId)
                    fragments[0].updateUI()
                    fragments[1].setIsReselect(2, false, goodsBean.editType, mGameId, gameIcon, gameName, regionNames, serverNames, mSelectRegionId, mSelectServerId)
                    fragments[1].updateUI()
                } else {
                    // The !! holds because the surrounding check has just ruled out null and
                    // empty.
                    mViewModel.getEditEstimateGoodsInfo(reportId!!)
                }
            } else {
                mViewModel.getEditGoodsInfo(goodsId!!)
            }
        }
    }

    /**
     * Called with whether a server has been chosen. The next button is enabled at full opacity, or
     * disabled at 0.4 alpha.
     */
    fun canClick(isSelectServer: Boolean) {
        if (isSelectServer) {
            mBinding.nextButton.apply {
                isEnabled = true
                alpha = 1.0f
            }
        } else {
            mBinding.nextButton.apply {
                isEnabled = false
                alpha = 0.4f
            }
        }
    }

    override fun setFullScreen() =
        false

    override fun isSetStatusMargin() =
        false

    /**
     * Copies the loaded bean's selection into the activity fields, then into both fragments, with
     * page types 1 and 2 taken from index + 1.
     */
    private fun updateUI() {
        mGameId = goodsBean.game_id
        gameIcon = goodsBean.game_icon
        gameName = goodsBean.game_name
        regionNames = goodsBean.regionName
        serverNames = goodsBean.serverName
        mSelectRegionId = goodsBean.game_region_id
        mSelectServerId = goodsBean.game_server_id
        if (goodsBean.platformType == 2) {
            mBinding.viewPager.currentItem = 1
        }
        fragments.forEachIndexed { index, fragment ->
            fragment.setIsReselect(index + 1, false, goodsBean.editType, mGameId, gameIcon, gameName, regionNames, serverNames, mSelectRegionId, mSelectServerId)
            fragment.updateUI()
        }
    }

    /**
     * Stores the fragment's current choice. The next button and the goodsInfoValue observer read
     * these fields later.
     */
    fun setGameInfo(mGameId: String?, gameIcon: String?, gameName: String?, regionName: String?, serverName: String?, mSelectRegionId: Int, mSelectServerId: Int) {
        this.mGameId = mGameId
        this.gameIcon = gameIcon
        this.gameName = gameName
        regionNames = regionName
        serverNames = serverName
        this.mSelectRegionId = mSelectRegionId
        this.mSelectServerId = mSelectServerId
    }

    /**
     * Detaches the mediator and drops the page callback and the EventBus registration before the
     * superclass teardown.
     */
    override fun onDestroy() {
        mediator!!.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
