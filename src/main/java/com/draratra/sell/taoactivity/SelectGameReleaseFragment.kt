/*
 * Shows a paged four-column grid of games and lets a logged-in user pick a game, then one of its
 * regions and, if it has any, one of that region's servers. A game tap resets the region and
 * server fields and asks the view model for the game's regions. The gameServerListValue observer
 * fills the region and server grids and restores the stored ids as checked. Click handlers,
 * setIsReselect and that observer all write the same selection fields, and updateActivityData
 * passes them to the host activity. setIsReselect has to run before the region list arrives, or
 * the stored ids are not restored.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentSelectGameReleaseBinding
import com.draratra.sell.taoadapter.TaoAppRegionSelectAdapter
import com.draratra.sell.taoadapter.TaoAppSelectGameReleaseAdapter
import com.draratra.sell.taoadapter.TaoAppServerSelectAdapter

class SelectGameReleaseFragment :
    TaoBaseVMBFragment<SelectGameReleaseViewModel, FragmentSelectGameReleaseBinding>(R.layout.fragment_select_game_release) {

    /**
     * A value of 0 means no region or server is chosen. A new game tap sets both ids back to 0,
     * and a region tap sets the server id back to 0.
     */
    private var selectRegionId = 0
    private var selectServerId = 0
    private var regionName: String? = null
    private var serverName: String? = null
    /**
     * Platform type read from the arguments and sent with every page request. It is also compared
     * with platformType to decide whether this fragment passes game info to the host.
     */
    private var type = 1
    private var mAdapter: TaoAppSelectGameReleaseAdapter? = null
    /**
     * True once the choice is complete: a region with no servers, or a server tapped, or reselect
     * mode, or editType 2 or 3. The host gets it through canClick.
     */
    private var isSelectServer = false
    /**
     * Page numbers start at 1. Page 1 replaces the grid's data, and later pages are appended.
     */
    private var page = 1
    private var mRegionAdapter: TaoAppRegionSelectAdapter? = null
    private var mServerAdapter: TaoAppServerSelectAdapter? = null
    private var platformType = 1
    private var gameName: String? = null
    private var mGameId: String? = null
    private var gameIcon: String? = null

    /**
     * Game taps select a game only when this is 1. setIsReselect can set it to 2 or 3, which also
     * marks the choice complete.
     */
    private var editType  = 1
    private var isReselect = false
    companion object {
        fun newInstance(type: Int) = SelectGameReleaseFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun initView() {
        arguments?.let {
            type = it.getInt("type", 1)
        }
        // Game info is pushed only by the fragment whose type is platformType.
        updateActivityData()
        // initRecycle must run before requestData, because the game-list observer drops results
        // while mAdapter is still null.
        initRecycle()
        requestData()
    }

    override fun createObserve() {
        super.createObserve()
        // Fills the region grid, then finds the region whose id equals selectRegionId and restores
        // its name and its server list. For example, with selectRegionId 5 and selectServerId 12,
        // region 5's servers are shown and server 12's name is kept.
        mViewModel.gameServerListValue.observe(this) { it ->
            hideLoading()
            mRegionAdapter?.setNewInstance(it)
            it.forEach {
                if (it.id == selectRegionId) {
                    regionName = it.name
                    // In reselect mode a QQ region also shows the tip layout. A WeChat region
                    // shows it in every case. reminderText is not changed here, unlike in
                    // showWxTips.
                    if (isReselect) {
                        if (regionName!!.contains("QQ")) {
                            mBinding.wxTipLayout.visibility = View.VISIBLE
                        }
                    }
                    if (regionName!!.contains("微信")) {
                        mBinding.wxTipLayout.visibility = View.VISIBLE
                    }
                    if (!it.server.isNullOrEmpty()) {
                        mBinding.serverContainer.visibility = View.VISIBLE
                        mServerAdapter?.setNewInstance(it.server)
                        it.server?.forEach {
                            if (it.id == selectServerId) {
                                serverName = it.name
                            }
                        }
                    }
                }
            }
            // Checked state is set after the lists are replaced, so the stored ids are highlighted
            // in the new data.
            mRegionAdapter?.setCheckedId(selectRegionId)
            mServerAdapter?.setCheckedId(selectServerId)
            updateActivityData()
            scrollToEnd()
        }
        // Handles each loaded page of games. After every page it posts an event whose name depends
        // on the host activity type.
        mViewModel.gameListData.observe(this) {
            mBinding.gameRefresh.finishLoadMore()
            mAdapter?.let {adapter->
                if (page == 1) {
                    adapter.setNewInstance(it?.toMutableList())
                } else {
                    adapter.addData(it)
                }
                // A page with fewer than 100 items is treated as the last one. For example, 100
                // items keeps load-more on, while 37 items or an empty result turns it off.
                if (it.isNullOrEmpty() || it.size < 100) {
                    mBinding.gameRefresh.setEnableLoadMore(false)
                }
            }
            if (activity is TaoAppSelectGameReleaseActivity){
                EventBus.getDefault().post(TaoAppEventBean("game_list_load_finish"))
            }else if (activity is TaoAppReSelectGameActivity){
                EventBus.getDefault().post(TaoAppEventBean("game_list_load_finish2"))
            }
        }
    }

    private fun initRecycle() {
        mAdapter = TaoAppSelectGameReleaseAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (UserManager.isLogin()) {
                    // Taps are ignored unless editType is 1. A user whose is_submit_goods is not 1
                    // gets a toast instead of a selection, and a null user gets nothing.
                    if (editType == 1) {
                        val bean: TaoAppGameListBean = adapter.data[position] as TaoAppGameListBean
                        UserManager.getUser()?.let { userInfo ->
                            if (userInfo.is_submit_goods == 1){
                                itemClick(bean)
                            }else{
                                ToastUtil.showShort("您暂时无法发布商品,请联系官方客服")
                            }
                        }
                    }
                } else {
                    this@SelectGameReleaseFragment.context?.let { TaoAppOneKeyLoginUtil().toLogin(it) }
                }
            }
        }
        // Pull-to-refresh is off, so the only way to get more data is load-more, which moves to
        // the next page.
        mBinding.gameRefresh.setEnableRefresh(false)
        mBinding.gameRefresh.setOnLoadMoreListener {
            page++
            requestData()
        }

        mBinding.gameList.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }

        mRegionAdapter = TaoAppRegionSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean: TaoAppGameServerBean = adapter.data[position] as TaoAppGameServerBean
                // Choosing a region clears any earlier server choice, so a server id from another
                // region cannot carry over.
                selectRegionId = bean.id
                regionName = bean.name
                selectServerId = 0
                serverName = null
                // A region with no servers completes the choice right away and hides the server
                // grid.
                if (bean.server.isNullOrEmpty()) {
                    isSelectServer = true
                    updateActivityData()
                    mBinding.serverContainer.visibility = View.GONE
                } else {
                    isSelectServer = false
                    updateActivityData()
                    mBinding.serverContainer.visibility = View.VISIBLE
                    mServerAdapter?.setNewInstance(bean.server)
                    mServerAdapter?.setCheckedId(0)
                }
                setCheckedId(bean.id)
                showWxTips()
                scrollToEnd()
            }
        }
        mServerAdapter = TaoAppServerSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean: TaoAppGameServerBean.Server =
                    adapter.data[position] as TaoAppGameServerBean.Server
                isSelectServer = true
                // isSelectServer is set before this check, but tapping the already chosen server
                // does not call updateActivityData again.
                if (selectServerId == bean.id) {
                    return@setOnItemClickListener
                }
                selectServerId = bean.id
                serverName = bean.name
                setCheckedId(bean.id)
                updateActivityData()
            }
        }
        mBinding.regionList.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mRegionAdapter
            // The 12dp spacing decoration is added only when the list has none, so calling
            // initRecycle again does not add the spacing twice.
            if (itemDecorationCount > 0) {
                getItemDecorationAt(0)
            } else {
                addItemDecoration(
                    TaoAppMyItemDecoration(
                        TaoAppScreenUtil.dp2px(context, 12f),
                        3
                    )
                )
            }
        }

        // The server grid uses the same three-column layout and the same one-time decoration check
        // as the region grid.
        mBinding.serverList.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mServerAdapter
            if (itemDecorationCount > 0) {
                getItemDecorationAt(0)
            } else {
                addItemDecoration(
                    TaoAppMyItemDecoration(
                        TaoAppScreenUtil.dp2px(context, 12f),
                        3
                    )
                )
            }
        }
    }

    /**
     * Sets the tapped game as current and clears every region and server field. The previous
     * choice therefore never carries over to a different game.
     */
    private fun itemClick(bean: TaoAppGameListBean) {
        mGameId = bean.id
        gameName = bean.name
        gameIcon = bean.icon
        selectRegionId = 0
        selectServerId = 0
        regionName = null
        serverName = null
        isSelectServer = false
        // Toggles the tapped game and clears all others. Tapping the selected game again deselects
        // it and hides the region list, but its regions are still requested below.
        mAdapter!!.data.forEach {
            if (bean.id == it.id) {
                bean.isSelect = !bean.isSelect
            } else {
                it.isSelect = false
            }
        }
        mAdapter?.notifyDataSetChanged()
        if (bean.isSelect) {
            mBinding.regionText.visibility = View.VISIBLE
            mBinding.regionList.visibility = View.VISIBLE
        } else {
            mBinding.regionText.visibility = View.GONE
            mBinding.regionList.visibility = View.GONE
        }
        // The server grid and the tip stay hidden until a region is chosen or the region response
        // brings back a stored region.
        mBinding.serverContainer.visibility = View.GONE
        mBinding.wxTipLayout.visibility = View.GONE
        bean.id?.let { mViewModel.getGameServerList(it) }
    }

    private fun requestData() {
        mViewModel.getGameListData(page, type)
    }

    /**
     * Posting defers the scroll until the newly shown grids have been laid out, so the scroll
     * reaches the real bottom.
     */
    private fun scrollToEnd() {
        mBinding.scrollContainer.post {
            mBinding.scrollContainer.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * A WeChat region is checked before QQ, and each sets its own reminder text. When regionName
     * is null, the tip's visibility is left as it is.
     */
    private fun showWxTips() {
        if (regionName != null) {
            if (regionName!!.contains("微信")) {
                mBinding.wxTipLayout.visibility = View.VISIBLE
                mBinding.reminderText.setText(getString(R.string.kindly_reminder_content_seller))
            } else if (regionName!!.contains("QQ")) {
                mBinding.wxTipLayout.visibility = View.VISIBLE
                mBinding.reminderText.setText(getString(R.string.kindly_reminder_content_seller2))
            } else {
                mBinding.wxTipLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Any host that is not TaoAppSelectGameReleaseActivity is cast to TaoAppReSelectGameActivity.
     * Both hosts get the same canClick and setGameInfo calls.
     */
    private fun updateActivityData() {
        if (activity is TaoAppSelectGameReleaseActivity) {
            (activity as TaoAppSelectGameReleaseActivity).canClick(isSelectServer)
            // Only the fragment whose type matches platformType sends game info, so fragments for
            // other types do not overwrite the host's selection.
            if (type == platformType) {
                (activity as TaoAppSelectGameReleaseActivity).setGameInfo(
                    mGameId,
                    gameIcon,
                    gameName,
                    regionName,
                    serverName,
                    selectRegionId,
                    selectServerId,
                )
            }
        } else {
            (activity as TaoAppReSelectGameActivity).canClick(isSelectServer)
            if (type == platformType) {
                (activity as TaoAppReSelectGameActivity).setGameInfo(
                    mGameId,
                    gameIcon,
                    gameName,
                    regionName,
                    serverName,
                    selectRegionId,
                    selectServerId,
                )
            }
        }
    }

    /**
     * Marks the stored game as selected in the pages already loaded, copies its icon and name, and
     * requests its regions. If the game is not in those pages, nothing happens.
     */
    fun updateUI(){
        mAdapter?.data?.forEach {
            if (mGameId == it.id) {
                gameIcon = it.icon
                gameName = it.name
                it.isSelect = true
                mAdapter?.notifyDataSetChanged()
                if (isSelectServer) {
                    mBinding.regionText.visibility = View.VISIBLE
                    mBinding.regionList.visibility = View.VISIBLE
                }
                mViewModel.getGameServerList(mGameId!!)
            }
        }
    }

    /**
     * Stores an earlier selection so later region responses and updateUI can restore it. Reselect
     * mode or editType 2 or 3 marks the choice complete, so the host's action starts enabled.
     */
    fun setIsReselect(
        platformType: Int,
        isReselect: Boolean,
        editType: Int,
        mGameId: String?,
        gameIcon: String?,
        gameName: String?,
        regionName: String?,
        serverName: String?,
        mSelectRegionId: Int,
        mSelectServerId: Int,
    ) {
        this.platformType = platformType
        this.isReselect = isReselect
        this.editType = editType
        this.mGameId = mGameId
        this.gameIcon = gameIcon
        this.gameName = gameName
        this.regionName = regionName
        this.serverName = serverName
        selectRegionId = mSelectRegionId
        selectServerId = mSelectServerId
        if (isReselect){
            isSelectServer = true
        }
        if (editType  == 2 || editType  == 3){
            isSelectServer = true
        }
    }
}
