/*
 * Runs the first step of publishing a listing or a recycle request: the user picks a game region,
 * optionally a server in it, and fills the required basic-info items before moving on. On start
 * the activity asks the view model for the server list and for item data. Which item data depends
 * on the extras: a goods id loads the listing being edited, a report id loads an estimate, and
 * neither loads a blank item set. Observers in createObserve feed the results into three adapters.
 * The working listing is an EditGoodsInfoBean kept in CacheManager, reset on create and destroy,
 * written by saveData and read back in onResume. canClick enables the next button only when a
 * region is chosen and the required items are filled, and base_info events re-run that check.
 */
package com.draratra.sell.taoactivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.AddsGoodsInfoBean.StepOne
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.help.CacheManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.base.widgets.gameSelect.GameSelectPopWindow
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityStepServerSelectBinding
import com.draratra.sell.taoadapter.TaoAppRegionSelectAdapter
import com.draratra.sell.taoadapter.TaoAppServerSelectAdapter
import com.draratra.sell.taoadapter.TaoAppStepOptionsAdapter
import com.draratra.sell.taodialog.TaoAppGameOptionsBottomPop
import com.draratra.sell.taopopup.TaoAppImagePopUp

import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through the router path or through launch; every extra is read as optional in initView.
 */
@Route(path = "/ModuleSell/StepServerSelectActivity")
class TaoAppStepServerSelectActivity :
    TaoBaseVMBActivity<TaoAppStepServerSelectViewModel, ActivityStepServerSelectBinding>(R.layout.activity_step_server_select) {
    /**
     * Stays "0" when no gameId extra is passed. It is compared with "33" and "36" to switch on the
     * camp-ID handling.
     */
    var gameId: String = "0"
    private var reportId: String? = null
    var gameName: String? = null
    /**
     * A value of 0 means no region is chosen; onResume and initEditData treat 0 as an incomplete
     * selection.
     */
    private var selectRegion = 0
    /**
     * The region id the listing had when it was loaded from the cache or from edit data. saveData
     * compares it with selectRegion to detect that the region changed.
     */
    private var mStartServerId = 0
    /**
     * A value of 0 means no server; it is reset to 0 whenever another region is tapped.
     */
    private var selectServer = 0
    private var isRecycle = false
    private var regionName: String? = null
    private var serverName: String? = null
    /**
     * The name of the region as loaded. saveData derives the end platform id from it.
     */
    private var mStartServerName: String? = null
    /**
     * True once the region choice is complete: either a region without servers, or any server
     * tapped.
     */
    var isSelectServer = false
    private var goodsId: String? = null
    /**
     * The last server list received. Region and server names can only be resolved after it has
     * arrived.
     */
    private var gameSeverData: List<TaoAppGameServerBean>? = null
    private var gamePop: GameSelectPopWindow? = null
    /**
     * Holds only the required step-one items, as filtered by sortNeedSelectData.
     */
    private var mAdapter: TaoAppStepOptionsAdapter = TaoAppStepOptionsAdapter()
    /**
     * The working copy of the listing. While it is null, saveData writes nothing and returns
     * false.
     */
    private var goodsBean: EditGoodsInfoBean? = null
    private var mRegionAdapter: TaoAppRegionSelectAdapter? = null
    private var mServerAdapter: TaoAppServerSelectAdapter? = null
    /**
     * The camp-ID item, taken out of the shown list for games 33 and 36 and put back into the
     * listing by saveData.
     */
    var campIdBean: StepOne? = null
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Clears any earlier listing, so the onResume that follows this setup reads an empty bean
        // with region 0.
        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
        intent.getStringExtra("gameId")?.let {
            gameId = it
            showLoading()
            mViewModel.getGameServerList(it)
        }
        intent.getStringExtra("goodsId")?.let {
            goodsId = it
        }
        intent.getStringExtra("reportId")?.let {
            reportId = it
        }
        isRecycle = intent.getBooleanExtra("isRecycle", false)

        // The goods id takes precedence over the report id; with neither, blank items for the game
        // are requested.
        if (goodsId.isNullOrBlank()) {
            if (reportId.isNullOrBlank()) {
                mViewModel.getAddsGoodsInfo(gameId)
            } else {
                mViewModel.getEditEstimateGoodsInfo(reportId.toString())
            }
        } else {
            mViewModel.getEditGoodsInfo(goodsId.toString())
        }
        intent.getStringExtra("gameName")?.let {
            gameName = it
            mBinding.tvName.text = it
        }
        isSelectServer = false
        // The adapter is still empty, so checkBaseInfo passes, but isSelectServer is false, which
        // keeps the button disabled.
        canClick()
        if (isRecycle) {
            mBinding.titleLayout.setTitleText("发布回收")
        } else {
            mBinding.titleLayout.setTitleText("发布账号")
        }
        // The game can only be switched while creating a new listing
        if (goodsId.isNullOrBlank()) {
            mBinding.tvName.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (gamePop == null) {
                        gamePop = GameSelectPopWindow(
                            this@TaoAppStepServerSelectActivity,
                            ServerSelectLoadDataListener(this@TaoAppStepServerSelectActivity),
                            ServerSelectGameListener(this@TaoAppStepServerSelectActivity))
                    }
                    gamePop?.show()
                }
            })
        }
        initRecycle()
        initBaseInfoRecycle()
        mBinding.tvStepOne.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    // Saves first so the next activity reads the current region, server and camp
                    // data from the cache. The result is true only when the goods id was written
                    // into the bean.
                    val isSaveGoodsId = saveData()
                    var reportIdNum = 0
                    if (!reportId.isNullOrBlank()) {
                        try {
                            // A report id that is not numeric leaves reportIdNum at 0.
                            reportIdNum = reportId!!.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    TaoAppStepOptionsActivity.launch(
                        this@TaoAppStepServerSelectActivity,
                        gameName,
                        regionName,
                        serverName,
                        gameId,
                        isSaveGoodsId,
                        isRecycle,
                        reportIdNum
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun canClick() {
        // Example: a region with servers is chosen but a required mode 2 item has nothing
        // selected, so the button stays disabled at 0.5 alpha.
        if (isSelectServer && checkBaseInfo()) {
            mBinding.tvStepOne.isEnabled = true
            mBinding.tvStepOne.alpha = 1f
        } else {
            mBinding.tvStepOne.isEnabled = false
            mBinding.tvStepOne.alpha = 0.5f
        }
    }

    /**
     * Only required items are checked. Mode 1 needs a non-blank first value and mode 2 needs at
     * least one value with selected == 1. Other modes, and items whose itemValueList is null,
     * pass. An empty adapter returns true.
     */
    private fun checkBaseInfo(): Boolean {
        mAdapter.data?.forEach {
            if (it.is_required == 1) {
                it.itemValueList?.let { lists ->
                    if (it.mode == 1) {
                        if (it.itemValueList?.get(0)?.value.isNullOrBlank()) {
                            return false
                        }
                    }
                    if (it.mode == 2) {
                        var isCanClick = false
                        lists.forEach { item ->
                            if (item.selected == 1) {
                                isCanClick = true
                            }
                        }
                        if (!isCanClick) {
                            return false
                        }
                    }

                }
            }
        }
        return true
    }

    private fun initBaseInfoRecycle() {
        mBinding.rvBaseInfo.layoutManager = LinearLayoutManager(mBinding.rvBaseInfo.context)
        // Tapping tv_explain on an item shows that item's image, when it has one.
        mAdapter.addChildClickViewIds(R.id.tv_explain)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as AddsGoodsInfoBean.StepOne
            data.img?.let {
                TaoAppImagePopUp(this, it)
            }
        }
        // Only mode 2 items open a picker; showSelectPop may then chain on to later items.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as AddsGoodsInfoBean.StepOne
            if (data.mode == 2) {
                @Suppress("UNCHECKED_CAST")
                showSelectPop(position, adapter.data as List<StepOne>)
            }
        }
        mBinding.rvBaseInfo.adapter = mAdapter

    }

    private fun initRecycle() {
        mRegionAdapter = TaoAppRegionSelectAdapter()
        mRegionAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TaoAppGameServerBean
            // Picking a region drops the earlier server, so serverName stays null until a server
            // is tapped.
            selectRegion = item.id
            regionName = item.name
            selectServer = 0
            serverName = null
            // A region without servers is a complete selection by itself
            if (item.server.isNullOrEmpty()) {
                // The button can enable here, because a region without servers needs no second
                // choice.
                isSelectServer = true
                canClick()
                mBinding.clServer.visibility = View.GONE
            } else {
                isSelectServer = false
                canClick()
                mBinding.clServer.visibility = View.VISIBLE
                mServerAdapter?.setNewInstance(item.server)
                // selectServer is 0 at this point, so no server shows as checked.
                mServerAdapter?.setCheckedId(selectServer)
            }
            mRegionAdapter?.setCheckedId(selectRegion)
        }
        mServerAdapter = TaoAppServerSelectAdapter()
        mServerAdapter?.setOnItemClickListener { adapter, view, position ->
            isSelectServer = true
            canClick()
            val item = adapter.data[position] as TaoAppGameServerBean.Server
            if (selectServer == item.id) {
                return@setOnItemClickListener
            }
            selectServer = item.id
            serverName = item.name
            mServerAdapter?.setCheckedId(selectServer)
        }
        // Both grids have three columns with 12dp spacing. A decoration is added only when none
        // exists yet, so the spacing never stacks.
        mBinding.rvRegion.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvRegion.adapter = mRegionAdapter
        if (mBinding.rvRegion.itemDecorationCount > 0) {
            mBinding.rvRegion.getItemDecorationAt(0)
        } else {
            mBinding.rvRegion.addItemDecoration(
                TaoAppMyItemDecoration(
                    TaoAppScreenUtil.dp2px(
                        mBinding.rvRegion.context, 12f
                    ), 3
                )
            )
        }
        mBinding.rvServer.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvServer.adapter = mServerAdapter
        if (mBinding.rvServer.itemDecorationCount > 0) {
            mBinding.rvServer.getItemDecorationAt(0)
        } else {
            mBinding.rvServer.addItemDecoration(
                TaoAppMyItemDecoration(
                    TaoAppScreenUtil.dp2px(
                        mBinding.rvServer.context, 12f
                    ), 3
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(event: TaoAppEventBean) {
        // Other event types are ignored. A base_info event re-checks the required items after they
        // were changed elsewhere.
        if (event.type == "base_info") {
            canClick()
        }

    }

    override fun onDestroy() {
        // Clears the cache so the next publishing flow does not inherit this listing.
        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Stores the choices whenever the activity leaves the foreground, for example when it
        // opens the options step. onResume reads them back.
        saveData()
        super.onPause()
    }

    /**
     * Requests one page of games for the game picker. The result arrives through gameListData or
     * gameRetrieveListData, and both are passed to gamePop.setData.
     */
    fun requestData(page: Int, category: Int) {
        if (isRecycle) {
            mViewModel.getGameRetrieveList(page, category)
        } else {
            mViewModel.getGameListData(page, category)
        }
    }

    companion object {
        /**
         * goodsId and reportId may be null; their extras then read back as null, and initView
         * starts a new listing.
         */
        fun launch(
            context: Context,
            gameId: String,
            gameName: String,
            goodsId: String?,
            isRecycle: Boolean,
            reportId: String?,
        ) {
            context.startActivity(
                Intent(
                    context, TaoAppStepServerSelectActivity::class.java
                ).putExtra("gameId", gameId).putExtra("gameName", gameName)
                    .putExtra("goodsId", goodsId).putExtra("isRecycle", isRecycle)
                    .putExtra("reportId", reportId)
            )
        }
    }

    /**
     * Copies the region, server and game id into goodsBean and caches it. For games 33 and 36 it
     * also keeps the camp data consistent with a changed region. Any exception is printed, and
     * whatever was cached before stays in place.
     */
    private fun saveData(): Boolean {
        var isSaveGoodsId = false
        try {
            goodsBean?.let {
                it.game_region_id = selectRegion
                it.game_server_id = selectServer
                // A goods id that is not numeric throws here, so nothing is cached and the method
                // returns false.
                if (goodsId != null) {
                    it.id = goodsId!!.toInt()
                    isSaveGoodsId = true
                }
                it.game_id = gameId
                if ("33" == gameId || "36" == gameId) {
                    // Camp data is touched only when the region differs from the one the listing
                    // was loaded with.
                    if (mStartServerId != selectRegion) {
                        // 1 = QQ, 2 = WeChat, 0 = other
                        var startPlatformId = 0
                        var endPlatformId = 0
                        if (regionName != null) {
                            if (regionName!!.contains("QQ")) {
                                startPlatformId = 1
                            } else if (regionName!!.contains("微信")) {
                                startPlatformId = 2
                            }
                        }
                        if (mStartServerName != null) {
                            if (mStartServerName!!.contains("QQ")) {
                                endPlatformId = 1
                            } else if (mStartServerName!!.contains("微信")) {
                                endPlatformId = 2
                            }
                        }
                        // Example: moving between two regions whose names both contain QQ gives 1
                        // and 1, so the roles are filtered again. Moving from a QQ region to a 微信
                        // region gives 1 and 2, so the camp card, the camp value and the role list
                        // are cleared.
                        if (startPlatformId == endPlatformId) {
                            it.camp_card = null
                            it.roleList?.let { roles ->
                                roles.forEach { role ->
                                    if (role.serverName != null) {
                                        // A role stays checkable only if its server name contains
                                        // the new region name; every selection is cleared first.
                                        if (role.serverName!!.contains(regionName!!)) {
                                            role.can_check = 1
                                        } else {
                                            role.can_check = 0
                                        }
                                    }
                                    role.isSelect = false
                                }
                                val selectCamp = roles.filter { role ->
                                    role.can_check == 1
                                } as ArrayList<TaoAppRoleListBean>
                                // The first checkable role becomes selected and supplies the camp
                                // card. With no checkable role, camp_card stays null.
                                if (selectCamp.isNotEmpty()) {
                                    selectCamp[0].isSelect = true
                                    it.camp_card = selectCamp[0].roleId
                                }
                            }
                        } else {
                            it.camp_card = null
                            campIdBean?.let { bean ->
                                bean.itemValueList?.get(0)?.value = null
                            }
                            it.roleList = null
                        }
                    }
                    // Puts the camp item back into the listing's stepOne, and only when it is
                    // missing, so repeated saves do not duplicate it.
                    campIdBean?.let { bean ->
                        if (it.gameItemMap?.stepOne?.contains(bean) == false) {
                            it.gameItemMap?.stepOne?.add(bean)
                        }
                    }
                }
                CacheManager.saveEditGoodsInfo(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSaveGoodsId
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after initView this is the empty bean, so the selection starts at
        // region 0.
        val bean = CacheManager.getEditGoodsInfo()
        bean.gameItemMap?.stepOne?.let {
            if ("33" == gameId || "36" == gameId) {
                // Takes the camp item out before display, the same way setBaseInfo does.
                it.find { item -> item.name!!.contains("营地ID") }?.let { one ->
                    campIdBean = one
                    it.remove(one)
                }
            }
            mAdapter.setNewInstance(sortNeedSelectData(it))
        }
        // The cached region becomes the new starting region, so a later saveData compares against
        // the last saved choice.
        mStartServerId = bean.game_region_id
        selectRegion = bean.game_region_id
        selectServer = bean.game_server_id
        if (selectRegion == 0) {
            isSelectServer = false
            canClick()
        } else {
            isSelectServer = true
            canClick()
            // Names are resolved only when the server list is already loaded. They are written
            // into the bean and into mStartServerName, while the activity's regionName is left
            // unchanged.
            if (!gameSeverData.isNullOrEmpty()) {
                gameSeverData?.forEach {
                    if (it.id == selectRegion) {
                        bean.regionName = it.name
                        mStartServerName = it.name
                        if (!it.server.isNullOrEmpty()) {
                            mBinding.clServer.visibility = View.VISIBLE
                            mServerAdapter?.setNewInstance(it.server)
                            it.server?.forEach { server ->
                                if (server.id == selectServer) {
                                    bean.serverName = server.name
                                }
                            }
                        } else {
                            mBinding.clServer.visibility = View.GONE
                        }
                    }
                }

            }
        }
        mRegionAdapter?.setCheckedId(selectRegion)
        mServerAdapter?.setCheckedId(selectServer)
        // saveData from now on edits the cached instance.
        goodsBean = bean
    }

    /**
     * Shows the required step-one items of goodsBean. For games 33 and 36 the camp item is set
     * aside first, and errors are printed.
     */
    private fun setBaseInfo() {
        try {
            goodsBean?.let {
                it.gameItemMap?.stepOne?.let { stepOne ->
                    // For these games the camp ID item is kept aside instead of being listed
                    if ("33" == gameId || "36" == gameId) {
                        stepOne.find { item -> item.name!!.contains("营地ID") }?.let { one ->
                            campIdBean = one
                            stepOne.remove(one)
                        }
                    }
                    mAdapter.setNewInstance(sortNeedSelectData(stepOne))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps only entries with is_required == 1, in their original order. Both callers pass a
     * non-null list.
     */
    private fun sortNeedSelectData(list: List<StepOne>?): MutableList<StepOne> {
        var sortList = list?.filter {
            return@filter it.is_required == 1
        }?.toMutableList()
        return sortList!!
    }

    override fun createObserve() {
        super.createObserve()
        // Fills the region grid and restores the current selection. The first region that matches
        // selectRegion sets the names and shows its servers, then the observer returns. With no
        // match, for example when selectRegion is 0, the checks are cleared and the server panel
        // is hidden.
        mViewModel.gameServerList.observe(this) { serverData ->
            hideLoading()
            gameSeverData = serverData
            mRegionAdapter?.setNewInstance(serverData)
            // Empties the server grid before it may be filled again for the matching region.
            mServerAdapter?.setNewInstance(null)
            serverData.forEach {
                if (it.id == selectRegion) {
                    regionName = it.name
                    mStartServerName = it.name
                    if (!it.server.isNullOrEmpty()) {
                        mBinding.clServer.visibility = View.VISIBLE
                        mServerAdapter?.setNewInstance(it.server)
                        mServerAdapter?.setCheckedId(selectServer)
                    }
                    it.server?.firstOrNull { server -> server.id == selectServer }?.let { server ->
                        serverName = server.name
                    }
                    return@observe
                }
            }
            mRegionAdapter?.setCheckedId(0)
            mServerAdapter?.setCheckedId(0)
            mBinding.clServer.visibility = View.GONE
        }
        mViewModel.goodsInfoValue.observe(this) {
            hideLoading()
            // A new listing wraps the item map in a fresh bean whose region and server start at 0,
            // and caches it at once.
            goodsBean = EditGoodsInfoBean(gameItemMap = it)
            CacheManager.saveEditGoodsInfo(goodsBean!!)
            setBaseInfo()
        }
        // The edit data and the estimate data are handled the same way.
        mViewModel.editGoodsInfoValue.observe(this) {
            initEditData(it)
        }
        mViewModel.editEstimateGoodsInfoValue.observe(this) { it ->
            initEditData(it)
        }
        mViewModel.gameListData.observe(this) {
            gamePop?.setData(it)
        }
        mViewModel.gameRetrieveListData.observe(this) {
            gamePop?.setData(it)
        }
    }

    /**
     * Adopts loaded listing data the way onResume adopts cached data. It caches the bean, shows
     * its items and takes its region and server as both the starting and the current selection.
     */
    private fun initEditData(it: EditGoodsInfoBean) {
        goodsBean = it
        CacheManager.saveEditGoodsInfo(goodsBean!!)
        setBaseInfo()
        selectRegion = it.game_region_id
        mStartServerId = it.game_region_id
        selectServer = it.game_server_id
        if (selectRegion == 0) {
            isSelectServer = false
            canClick()
        } else {
            isSelectServer = true
            canClick()
            // When the server list has not arrived yet, the gameServerList observer resolves the
            // names later from selectRegion.
            if (!gameSeverData.isNullOrEmpty()) {
                gameSeverData?.forEach { region ->
                    if (region.id == selectRegion) {
                        this.regionName = region.name
                        mStartServerName = region.name
                        if (!region.server.isNullOrEmpty()) {
                            mBinding.clServer.visibility = View.VISIBLE
                            mServerAdapter?.setNewInstance(region.server)
                            region.server?.forEach { server ->
                                if (server.id == selectServer) {
                                    this.serverName = server.name
                                }
                            }
                        }
                    }
                }

            }
        }
        mRegionAdapter?.setCheckedId(selectRegion)
        mServerAdapter?.setCheckedId(selectServer)
    }

    /**
     * Opens the option picker for the mode 2 item at position. Any other item is skipped to the
     * next index, and an index at or past the end stops the chain.
     */
    private fun showSelectPop(position: Int, list: List<StepOne>) {
        if (position >= list.size) {
            return
        }
        val data = list[position]
        if (data.mode == 2) {
            // The popup is destroyed on dismiss, so every call builds a new one.
            XPopup.Builder(this).isDestroyOnDismiss(true).autoOpenSoftInput(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Once the picker closes, the list and the next button are refreshed to
                        // show the item's values.
                        mAdapter.notifyDataSetChanged()
                        canClick()
                        // Once an option was chosen, open the next required selection that is still empty
                        data.itemValueList?.let {
                            var goPosition = position
                            val getList = it.filter { return@filter it.selected == 1 }
                            // Example: required items at 0 to 3 and a choice made at 1. The scan
                            // starts at 1, which now has a selection, so the first later mode 2
                            // item with nothing selected opens. When no such item exists, the
                            // chain ends.
                            if (getList.isNotEmpty()) {
                                if (goPosition < list.size) {
                                    for (i in goPosition until list.size) {
                                        if (list[i].mode == 2) {
                                            val values = list[i].itemValueList
                                            if (values != null) {
                                                var isSelect = false
                                                values.forEach { choose ->
                                                    if (choose.selected == 1) {
                                                        isSelect = true
                                                    }
                                                }
                                                if (!isSelect) {
                                                    showSelectPop(i, list)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }).hasStatusBarShadow(false).dismissOnTouchOutside(false).asCustom(
                    data.name?.let { name ->
                        data.itemValueList?.let { values ->
                            TaoAppGameOptionsBottomPop(this).with(
                                name, data.is_multi_select == 0, values
                            )
                        }
                    }).show()
        } else {
            // Recurses until a mode 2 item is found or the index reaches list.size.
            showSelectPop(position + 1, list)
        }
    }
}
