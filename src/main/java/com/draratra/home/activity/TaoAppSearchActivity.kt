/*
 * Runs a goods search screen: the user types a keyword, picks a game and narrows results with
 * filters, and the matching goods appear in a paged list with pull-to-refresh and load-more. The
 * class keeps all search state in mutable fields (game id, page, keyword, suggestion id and filter
 * values). Every search path writes those fields and then calls requestData, which packs them into
 * TaoAppGoodsListParams for the view model. The observers registered in createObserve then switch
 * the visible layout and fill the adapters, reading page to choose between replacing and
 * appending. Cached search history (folded to two lines when longer), hot searches and live
 * keyword suggestions fill the screen until a search runs.
 */
package com.draratra.home.activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppHotHistoryBean
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.bean.TaoAppSearchHistoryBean
import com.draratra.base.dialog.GameSelectListener
import com.draratra.base.dialog.GameSelectPop
import com.draratra.base.dialog.LoadDataListener
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.listener.GoodsSelectChangeListener
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.base.widgets.TaoAppFlowLayoutSpacesDecoration
import com.draratra.base.widgets.TaoAppGoodsSelectView
import com.draratra.base.widgets.TaoAppShortEmptyView
import com.draratra.home.R
import com.draratra.home.databinding.ActivitySearchBinding
import com.draratra.home.taoadapter.TaoAppHomeTabAdapter
import com.draratra.home.taoadapter.TaoAppHotSearchAdapter
import com.draratra.home.taoadapter.TaoAppSearchKeyAdapter
import com.umeng.analytics.MobclickAgent

@Route(path = "/ModuleHome/SearchActivity")
class TaoAppSearchActivity :
    TaoBaseVMBActivity<TaoAppSearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {
    /**
     * "0" means no game is chosen, and searchData and the suggestion click then open the game
     * picker instead of searching. The id is parsed with toInt for suggestions and
     * recommendations, and both of those calls sit inside try blocks.
     */
    var mGameId = "0"
    /**
     * Pages count from 1. Page 1 replaces the list and higher pages append to it; loadData raises
     * the value before the request, and requestError lowers it again when a load-more fails.
     */
    var page = 1
    /**
     * resetData returns this price bound and the three fields below to 0, and only the header's
     * selectChange callback sets them to other values.
     */
    private var mMiniPrice = 0
    private var mMaxPrice = 0
    private var mGameSeverId = 0
    private var mGameRegionId = 0
    /**
     * After a header change this field holds the header's own list object, so the clear() in
     * resetData empties that same list before it is handed back through setSelectItemId.
     */
    private var mItemValueId = mutableListOf<String>()
    /**
     * The default sort is 1, and resetData restores it.
     */
    private var mSortType = 1
    private var mCustomSortId = ""
    /**
     * Adapter for the main result list; the header filter view is attached to it in
     * initGameListRecycle.
     */
    private var mAdapter = TaoAppHomeTabAdapter()
    private var mSearchKeyAdapter = TaoAppSearchKeyAdapter()
    /**
     * Adapter for the recommended goods shown inside footerView when a search with no game chosen
     * returns nothing.
     */
    private var mFooterAdapter = TaoAppHomeTabAdapter()
    /**
     * Created in initView before initGameListRecycle runs, because that method attaches it as the
     * list header only when it is non-null.
     */
    private var headerView: TaoAppGoodsSelectView? = null
    /**
     * Inflated once in initView, it is added to mAdapter only for an empty first page while
     * mGameId is "0", and removed otherwise.
     */
    private var footerView: View? = null
    private var rvFooterList: RecyclerView? = null
    /**
     * Built on first use and then reused for the life of the screen; the popup builder sets
     * isDestroyOnDismiss(false) so the same instance can be shown again.
     */
    private var gameSelectPop: GameSelectPop? = null
    /**
     * Holds the keyword sent to the server. searchData and selectGame strip every space before
     * storing it.
     */
    var searchValue = ""
    /**
     * The server-side value id of a chosen suggestion; 0 means none. The clear button,
     * refreshData, the gameId intent extra and a switch between two games set it back to 0.
     */
    var mSearchValueId = 0
    /**
     * One shared listener sends the click to an action chosen by view id. The same view handles
     * both the game-type area and the arrow beside it.
     */
    private val clickListener: TaoAppOnMultiClickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.cl_search_type, R.id.iv_search_down -> showGameSelectPop()
                R.id.tv_search -> searchData()
                R.id.iv_search_back -> finish()
                R.id.iv_clear -> {
                    TaoAppCommonIosDialog.Builder(this@TaoAppSearchActivity).setTitle_2("是否清除搜索历史")
                        .setCancel("取消", null).setConfirm(
                            "清除",
                            ClearHistoryClickListener(this@TaoAppSearchActivity)
                        ).create().show()
                }

                // Clearing the box resets the keyword, the suggestion id and all filters, then
                // shows the no-search layout again with history re-read from the cache.
                R.id.iv_search_clear -> {
                    mBinding.searchEdit.setText("")
                    searchValue = ""
                    mSearchValueId = 0
                    resetData()
                    mBinding.searchClearImage.visibility = View.GONE
                    mBinding.noSearchLayout.visibility = View.VISIBLE
                    mBinding.searchRefreshLayout.visibility = View.GONE
                    mBinding.searchKeyList.visibility = View.GONE
                    CacheManager.getSearchHistory()?.let { initHistoryRecycle(it) }
                }
            }
        }
    }

    /**
     * 初始化商品列表
     */
    private fun initGameListRecycle() {
        // The empty view stays beside the header and footer (see the two flags below), so the
        // filter header remains usable and recommendations can appear under an empty result.
        mBinding.searchList.apply {
            val emptyView = TaoAppShortEmptyView(this@TaoAppSearchActivity, null).apply {
                setEmptyContent(-1, "糟糕，没有找到相关商品~")
            }
            layoutManager = LinearLayoutManager(this@TaoAppSearchActivity)
            // For a logged-in user the click first reports the tapped goods with the current
            // mGameId and type "2", then opens the detail screen. A goods item with a null id does
            // neither.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GoodsListBean
                if (UserManager.isLogin()) {
                    item.id?.let {
                        mViewModel.setUserGamePool(this@TaoAppSearchActivity.mGameId, it, "2")
                    }
                }
                item.id?.let {
                    RouterManager.getInstance().openGoodsDetailActivity(it, null, null, false, false)
                }
            }
            mAdapter.addChildClickViewIds(R.id.iv_goods_img)
            // Tapping the goods image opens a preview of its images, but only when the image list
            // is non-empty and the id is present; otherwise nothing happens.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as GoodsListBean
                if (item.imgList?.isNotEmpty() == true) {
                    item.id?.let {
                        CustomImagePreview.getInstance()
                            .setContext(this@TaoAppSearchActivity)
                            .setImageList(item.imgList!!)
                            .setGoodsId(it)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }
                }
            }
            mAdapter.setEmptyView(emptyView)
            headerView?.let { mAdapter.setHeaderView(it) }
            mAdapter.headerWithEmptyEnable = true
            mAdapter.footerWithEmptyEnable = true
            adapter = mAdapter

        }
    }

    /**
     * 展示搜索历史记录
     */
    private fun initHistoryRecycle(searchHistory: TaoAppSearchHistoryBean) {
        // Builds one tag view per history entry. After layout, the code checks whether the tags
        // wrap past two lines and folds them if so.
        if (searchHistory.searchList.size > 0) {
            mBinding.searchHistoryLayout.visibility = View.VISIBLE
            // mViewList is shared with initIvClose and initIvOpen, so each rebuild clears it
            // before filling it.
            mViewList.clear()
            searchHistory.searchList.forEach {
                val infoView =
                    LayoutInflater.from(this).inflate(
                        R.layout.search_history_item_layout,
                        mBinding.historyFlow,
                        false
                    ) as TextView
                infoView.text = it
                mViewList.add(infoView)
            }
            mBinding.historyFlow.apply {
                setChildren(mViewList)
                // The line counts are only known after layout, so they are read in a global layout
                // callback that removes itself at once and so runs a single time per call.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBinding.historyFlow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val lineCount = mBinding.historyFlow.lineCount
                        val twoLineViewCount = mBinding.historyFlow.twoLineViewCount
                        val expandLineViewCount = mBinding.historyFlow.expandLineViewCount
                        // 超过两行时折叠
                        if (lineCount > 2) {
                            // The counts measured here are captured by the fold and unfold arrow
                            // callbacks, so toggling back and forth never measures again.
                            initIvClose(twoLineViewCount, expandLineViewCount, searchHistory)
                        }
                    }
                })
                // Position -1 is ignored. A tag click fills the box and runs a page-1 search with
                // the filters reset, but does not check mGameId, does not add to history and keeps
                // mSearchValueId.
                setOnTagClickListener { _, _, position ->
                    if (position != -1) {
                        mBinding.searchEdit.setText(searchHistory.searchList[position])
                        mBinding.searchEdit.setSelection(searchHistory.searchList[position].length)
                        searchValue = searchHistory.searchList[position]
                        resetData()
                        requestData()
                    }
                    true
                }
            }
        } else {
            mBinding.searchHistoryLayout.visibility = View.GONE
        }
    }

    private fun addSearchValue() {
        // Moves the keyword to the front of the cached history. For example, history [a, b] with
        // keyword b becomes [b, a].
        if (searchValue.isNotEmpty()) {
            val cache = CacheManager.getSearchHistory() ?: TaoAppSearchHistoryBean(mutableListOf())
            try {
                // removeIf needs API 24, so on older devices the old copy is not removed and the
                // history can hold duplicates. This method sets no size cap on the list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cache.searchList.removeIf {
                        it == searchValue
                    }
                }
                cache.searchList.add(0, searchValue)
                CacheManager.saveSearchHistory(cache)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the child views passed to historyFlow.setChildren. Each history build clears it first.
     */
    var mViewList = mutableListOf<View>()

    /**
     * 收起
     */
    private fun initIvClose(
        twoLineViewCount: Int,
        expandLineViewCount: Int,
        bean: TaoAppSearchHistoryBean
    ) {
        // The folded form shows the first twoLineViewCount entries followed by an arrow tag whose
        // click calls initIvOpen with the same counts.
        mViewList.clear()
        if (twoLineViewCount > 0) {
            for (i in 0 until twoLineViewCount) {
                val infoView =
                    LayoutInflater.from(this).inflate(
                        R.layout.search_history_item_layout,
                        mBinding.historyFlow,
                        false
                    ) as TextView
                infoView.text = bean.searchList[i]
                mViewList.add(infoView)
            }
        }
        val infoView = LayoutInflater.from(this).inflate(
            R.layout.search_history_item_img,
            mBinding.historyFlow,
            false
        ) as LinearLayout
        infoView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.search_open)
        infoView.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                initIvOpen(twoLineViewCount, expandLineViewCount, bean)
            }
        })
        mViewList.add(infoView)
        mBinding.historyFlow.apply {
            setChildren(mViewList)
            // Unlike initIvOpen, the folded form also registers a layout listener on the flow view
            // after setting its children.
            viewTreeObserver.addOnGlobalLayoutListener(TextLayoutListener(this@apply, this@TaoAppSearchActivity))
        }
    }

    /**
     * 展开
     */
    private fun initIvOpen(
        twoLineViewCount: Int,
        expandLineViewCount: Int,
        bean: TaoAppSearchHistoryBean
    ) {
        // The unfolded form shows the first expandLineViewCount entries followed by an arrow tag
        // whose click folds the list again through initIvClose.
        mViewList.clear()
        if (expandLineViewCount > 0) {
            for (i in 0 until expandLineViewCount) {
                val infoView = LayoutInflater.from(this).inflate(
                    R.layout.search_history_item_layout,
                    mBinding.historyFlow,
                    false
                ) as TextView
                infoView.text = bean.searchList[i]
                mViewList.add(infoView)
            }
        }
        val infoView = LayoutInflater.from(this).inflate(
            R.layout.search_history_item_img,
            mBinding.historyFlow,
            false
        ) as LinearLayout
        infoView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.search_close)
        infoView.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                initIvClose(twoLineViewCount, expandLineViewCount, bean)
            }
        })
        mViewList.add(infoView)
        mBinding.historyFlow.apply {
            setChildren(mViewList)
        }
    }

    /**
     * 初始化热门搜索
     */
    private fun initHotSearch(bean: TaoAppHotHistoryBean) {
        // Hot searches wrap in rows through a Flexbox manager with 3dp spacing. An empty list
        // hides the whole section.
        if (bean.hotList.size > 0) {
            mBinding.hotSearchLayout.visibility = View.VISIBLE
            mBinding.hotSearchList.apply {
                layoutManager =
                    FlexboxLayoutManager(context, FlexDirection.ROW)
                // Each call adds another decoration. initView calls this method once.
                addItemDecoration(
                    TaoAppFlowLayoutSpacesDecoration(
                        TaoAppScreenUtil.dp2px(
                            this@TaoAppSearchActivity,
                            3f
                        ), TaoAppScreenUtil.dp2px(this@TaoAppSearchActivity, 3f)
                    )
                )
                // This local adapter shadows the mAdapter field; the result list is not affected.
                val mAdapter = TaoAppHotSearchAdapter()
                mAdapter.setOnItemClickListener { adapter, _, position ->
                    val model: TaoAppHomeDataBean.HotSearch =
                        adapter.data[position] as TaoAppHomeDataBean.HotSearch
                    // A hot word needs both a name and an id. It is logged as an event and opens
                    // the goods kind screen instead of searching here.
                    model.name?.let {
                        model.id?.let { id ->
                            MobclickAgent.onEvent(this@TaoAppSearchActivity, "hot_search_words", it)
                            RouterManager.getInstance().openGoodsKindActivity(it, id)
                        }
                    }
                }
                mAdapter.setNewInstance(bean.hotList)
                adapter = mAdapter
            }
        } else {
            mBinding.hotSearchLayout.visibility = View.GONE
        }
    }

    /**
     * 初始化搜索词联想列表
     */
    private fun initSearchKeyRecycle() {
        mBinding.searchKeyList.apply {
            layoutManager = LinearLayoutManager(this@TaoAppSearchActivity)
            mSearchKeyAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as TaoAppKeyWordRelationBean
                // Set before setText so that the text watcher skips fetching suggestions for this
                // programmatic change. The watcher clears the flag again.
                isHistorySearch = true
                mBinding.searchEdit.setText(item.value)
                item.value?.let { mBinding.searchEdit.setSelection(it.length) }
                searchValue = "${item.value}"
                mSearchValueId = item.item_value_id
                addSearchValue()
                // With no game chosen, the picker opens. Because the box now holds text,
                // selectGame will then run the search. Filters are not reset on this path, only
                // page.
                if (mGameId == "0") {
                    showGameSelectPop()
                } else {
                    page = 1
                    requestData()
                }
            }
            adapter = mSearchKeyAdapter
        }
    }

    private fun loadData() {
        // The page is raised before the request; requestError undoes the raise if the load-more
        // fails.
        ++page
        requestData()
    }

    private fun refreshData() {
        // A pull-to-refresh drops the filters and the suggestion id, reloads header options and
        // servers for the current game, then asks for page 1.
        resetData()
        mSearchValueId = 0
        mViewModel.getGameSelectOptions(mGameId)
        mViewModel.getGameServerList(mGameId)
        requestData()
    }

    fun requestData() {
        // The arguments are positional and must match the order of the TaoAppGoodsListParams
        // constructor. The first one is always an empty string here.
        val params = TaoAppGoodsListParams(
            "", mSelectCertificateId, searchValue, mGameId, mSortType, mMiniPrice, mMaxPrice, page,
            mGameSeverId, mGameRegionId, mCustomSortId, mItemValueId, mSearchValueId
        )
        // Only a first page shows the loading state and scrolls to the top. It also turns
        // load-more back on, because a short earlier page may have turned it off.
        if (page == 1) {
            showLoading()
            mBinding.searchRefreshLayout.setEnableLoadMore(true)
            mBinding.searchList.scrollToPosition(0)
        }
        mViewModel.getMenuList(params)
    }

    private fun resetData() {
        // Resets only the filters and the page. The keyword, game id and suggestion id are left
        // for callers to handle.
        page = 1
        mSelectCertificateId = ""
        mItemValueId.clear()
        mSortType = 1
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0
        // Keeps the header's selection display in step with the cleared list.
        headerView?.setSelectItemId(mItemValueId)
    }

    private fun searchData() {
        // A search needs a chosen game. Without one, only the picker opens and the typed text
        // stays in the box for selectGame to use.
        if (mGameId == "0") {
            showGameSelectPop()
        } else {
            // Every space is removed, so "red  dragon" is sent as "reddragon". Filters are kept,
            // because only page is reset here.
            searchValue = mBinding.searchEdit.text.toString().replace(" ", "")
            page = 1
            requestData()
            MobclickAgent.onEvent(this, "search_text", searchValue)
            addSearchValue()
        }
    }

    fun showGameSelectPop() {
        if (gameSelectPop == null) {
            // The picker's page requests go to getGameListData. The gameListData observer passes
            // the results back through setData.
            gameSelectPop = GameSelectPop(this@TaoAppSearchActivity).with(object :
                LoadDataListener {
                override fun loadData(page: Int, type: Int) {
                    mViewModel.getGameListData(page, type)
                }
            }, object : GameSelectListener {
                override fun selectGame(bean: TaoAppGameListBean) {
                    // The suggestion id is dropped only when switching from one chosen game to
                    // another. On the first choice it is kept, so a search started from a
                    // suggestion still carries its id.
                    if (mGameId != "0") {
                        mSearchValueId = 0
                    }
                    bean.id?.let {
                        mGameId = it
                        mViewModel.getGameServerList(mGameId)
                        mViewModel.getGameSelectOptions(mGameId)
                    }
                    bean.name?.let { MobclickAgent.onEvent(this@TaoAppSearchActivity, "search_platform", it) }
                    bean.icon?.let {
                        mBinding.apply {
                            allTypeText.visibility = View.GONE
                            ivSelectType.visibility = View.VISIBLE
                            TaoAppImageUtils.loadImageWithCircle(
                                this@TaoAppSearchActivity, it, ivSelectType
                            )
                        }
                    }
                    val value = mBinding.searchEdit.text.toString()
                    // With blank text, choosing a game only reloads the header data. Otherwise it
                    // runs a fresh page-1 search with the filters reset and records the keyword.
                    if (!value.isBlank()) {
                        searchValue = value.replace(" ", "")
                        resetData()
                        requestData()
                        addSearchValue()
                    }
                }
            })
        }

        // A new builder is made on each call around the one popup instance. Its isShow state
        // decides whether this call shows or dismisses.
        val builder = XPopup.Builder(this@TaoAppSearchActivity)
            .hasShadowBg(true)
            .isDestroyOnDismiss(false)
            .enableDrag(false)
            .isRequestFocus(false)
            .popupPosition(PopupPosition.Bottom)
            .atView(mBinding.titleLayout)
            .asCustom(gameSelectPop)
        if (builder.isShow()) {
            builder.dismiss()
        } else builder.show()
    }

    override fun createObserve() {
        super.createObserve()
        // Any goods response hides the loading state and replaces the history or suggestion layout
        // with the result list.
        mViewModel.goodsList.observe(this) {
            hideLoading()
            mBinding.noSearchLayout.visibility = View.GONE
            mBinding.searchKeyList.visibility = View.GONE
            mBinding.searchRefreshLayout.visibility = View.VISIBLE
            if (page == 1) {
                mBinding.searchRefreshLayout.finishRefresh()
                mAdapter.setNewInstance(it)
                // For an empty first page with no game chosen, the footer is added once and
                // recommendations are fetched. Since mGameId is "0" in this branch, it is never
                // empty, so 0 is passed.
                if (it.isNullOrEmpty()) {
                    try {
                        if (mGameId == "0") {
                            if (!mAdapter.hasFooterLayout()) {
                                footerView?.let { footer -> mAdapter.addFooterView(footer) }
                            }
                            mViewModel.getRecommendGoods(if (mGameId.isEmpty()) 0 else mGameId.toInt())
                        } else {
                            if (mAdapter.hasFooterLayout()) {
                                footerView?.let { footer -> mAdapter.removeFooterView(footer) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A non-empty first page removes any recommendation footer left from an
                    // earlier empty search.
                    if (mAdapter.hasFooterLayout()) footerView?.let { footer -> mAdapter.removeFooterView(footer) }
                }
            } else {
                mBinding.searchRefreshLayout.finishLoadMore()
                mAdapter.addData(it)
            }
            // A page shorter than 10 items is treated as the last one. For example, 7 items on
            // page 3 turn load-more off; exactly 10 keep it on until a later short or empty page.
            if (it.isNullOrEmpty() || it.size < 10) {
                mBinding.searchRefreshLayout.setEnableLoadMore(false)
            }
        }
        mViewModel.gameServerList.observe(this) {
            hideLoading()
            headerView?.setData(it)
        }
        mViewModel.gameSelectOptions.observe(this) {
            hideLoading()
            headerView?.setOptionsData(it)
        }
        mViewModel.gameListData.observe(this) {
            hideLoading()
            gameSelectPop?.setData(it)
        }
        mViewModel.recommendGoodsList.observe(this) {
            mFooterAdapter.setNewInstance(it)
        }
        // Suggestions replace both the history and the result layouts while they are shown. A null
        // list is passed to the adapter as null.
        mViewModel.keyWordRelationValue.observe(this) {
            mBinding.apply {
                searchKeyList.visibility = View.VISIBLE
                noSearchLayout.visibility = View.GONE
                searchRefreshLayout.visibility = View.GONE
            }
            mSearchKeyAdapter.setNewInstance(it?.toMutableList())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // History and hot searches come only from the cache; this screen does not fetch them.
        CacheManager.getSearchHistory()?.let { initHistoryRecycle(it) }
        CacheManager.getHotSearch()?.let { initHotSearch(it) }
        // A gameId extra starts the screen with that game chosen and an immediate page-1 search
        // with an empty keyword. setText("") also fires the text watcher's empty branch, which
        // reloads history.
        intent.getStringExtra("gameId")?.let {
            mGameId = it
            mSearchValueId = 0
            resetData()
            mBinding.searchEdit.setText("")
            searchValue = ""
            requestData()
            mViewModel.getGameServerList(mGameId)
            mViewModel.getGameSelectOptions(mGameId)
        }
        intent.getStringExtra("mGameIcon")?.let {
            mBinding.apply {
                allTypeText.visibility = View.GONE
                ivSelectType.visibility = View.VISIBLE
                TaoAppImageUtils.loadImageWithCircle(
                    this@TaoAppSearchActivity,
                    it,
                    ivSelectType
                )
            }
        }

        headerView = TaoAppGoodsSelectView(this@TaoAppSearchActivity)
        // Inflated with a null parent, so layout params set on the XML root are not applied.
        if (footerView == null) {
            footerView =
                LayoutInflater.from(this@TaoAppSearchActivity)
                    .inflate(R.layout.search_empty_footer_layout, null, false) as LinearLayout
        }
        rvFooterList = footerView?.findViewById(R.id.rv_search_footer)
        // Any filter change copies every value from the header and re-runs page 1 with the current
        // keyword.
        headerView?.setOnChangeListener(object : GoodsSelectChangeListener {
            override fun selectChange(
                sortId: Int,
                customSortId: String,
                selectRegionId: Int,
                selectServerId: Int,
                miniPrice: Int,
                maxPrice: Int,
                selectItemValueId: MutableList<String>,
                selectCertificateId: String?
            ) {
                mSelectCertificateId = selectCertificateId
                mSortType = sortId
                mCustomSortId = customSortId
                mGameRegionId = selectRegionId
                mGameSeverId = selectServerId
                mMiniPrice = miniPrice
                mMaxPrice = maxPrice
                mItemValueId = selectItemValueId
                page = 1
                requestData()
            }
        })
        headerView?.setClickListener(SearchAreaClickListener())
        initGameListRecycle()
        initSearchKeyRecycle()
        mBinding.apply {
            searchDownImage.setOnClickListener(clickListener)
            searchTypeLayout.setOnClickListener(clickListener)
            searchText.setOnClickListener(clickListener)
            searchBackImage.setOnClickListener(clickListener)
            clearImage.setOnClickListener(clickListener)
            searchClearImage.setOnClickListener(clickListener)
            searchRefreshLayout.setOnRefreshListener { refreshData() }
            searchRefreshLayout.setOnLoadMoreListener { loadData() }
            // The search key runs searchData. Returning true consumes every editor action, not
            // just search.
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchData()
                }
                true
            }
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Emptying the box brings back the history view. Any other change fetches
                    // suggestions unless a suggestion click set isHistorySearch, and the flag is
                    // cleared after each non-empty change.
                    if (s == null || s.isEmpty()) {
                        searchClearImage.visibility = View.GONE
                        noSearchLayout.visibility = View.VISIBLE
                        searchRefreshLayout.visibility = View.GONE
                        searchKeyList.visibility = View.GONE
                        CacheManager.getSearchHistory()?.let { initHistoryRecycle(it) }
                    } else {
                        searchClearImage.visibility = View.VISIBLE
                        try {
                            if (!isHistorySearch) {
                                // A non-numeric mGameId makes toInt throw. The catch just prints
                                // it, so no suggestions are fetched for that change.
                                mViewModel.getKeywordRelation(s.toString(), mGameId.toInt())
                            }
                            isHistorySearch = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        rvFooterList?.apply {
            val emptyView = TaoAppEmptyView(this@TaoAppSearchActivity, null)
            layoutManager = LinearLayoutManager(this@TaoAppSearchActivity)
            // Recommended items open detail directly. Unlike the main list, they are not reported
            // through setUserGamePool first.
            mFooterAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GoodsListBean
                item.id?.let {
                    RouterManager.getInstance().openGoodsDetailActivity(it, null, null, false, false)
                }
            }
            mFooterAdapter.setEmptyView(emptyView)
            mFooterAdapter.addChildClickViewIds(R.id.iv_goods_img)
            mFooterAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as GoodsListBean
                if (item.imgList?.isNotEmpty() == true) {
                    item.id?.let {
                        CustomImagePreview.getInstance()
                            .setContext(this@TaoAppSearchActivity)
                            .setImageList(item.imgList!!)
                            .setGoodsId(it)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }
                }
            }
            adapter = mFooterAdapter
        }
        // Runs for every start. When the gameId extra was given, options and servers for that game
        // are requested a second time here.
        showLoading()
        mViewModel.getGameSelectOptions(mGameId)
        mViewModel.getGameServerList(mGameId)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The box gets focus each time the window regains focus.
        if (hasFocus) {
            mBinding.searchEdit.requestFocus()
        }
    }

    /**
     * Nullable because the header passes a String? for the certificate filter. resetData sets it
     * back to an empty string.
     */
    private var mSelectCertificateId: String? = ""

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.searchRefreshLayout.apply {
            // Only a failed load-more rolls the page back. For example, a failed page 3 returns
            // page to 2, so the next load-more asks for page 3 again.
            if (isLoading && page > 1) page--
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * A one-shot flag: true only between a suggestion click's setText and the next non-empty text
     * change.
     */
    var isHistorySearch = false

    companion object {
        /**
         * Puts both values under the keys initView reads. A null extra is read back as null and
         * skipped, so the screen opens with no game chosen.
         */
        fun launch(context: Context, gameId: String?, mGameIcon: String?) {
            context.startActivity(
                Intent(context, TaoAppSearchActivity::class.java).apply {
                    putExtra("gameId", gameId)
                    putExtra("mGameIcon", mGameIcon)
                }
            )
        }
    }
}
