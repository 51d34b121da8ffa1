/*
 * Shows a paged list of goods for one game, filtered by a select view and by a row of quick-filter
 * chips. initView reads the game and account ids from the arguments, asks the view model for
 * select options, the server list and quick filters, then requests the first page. createObserve
 * feeds each LiveData result back into the select view, the chip row or the adapter. requestData
 * packs every filter field into one params object, and page decides whether results replace or
 * extend the list. A scroll listener measures the last visible position against startIndex to
 * reveal a sort tip and a search tip, each at most once per BaseApplication flag.
 */
package com.draratra.home.activity.taogoods

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draratra.base.BaseApplication
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.help.router.RouterManager
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.listener.GoodsSelectChangeListener
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.base.widgets.TaoAppGoodsSelectView
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.home.R
import com.draratra.home.databinding.FragmentGoodsKindBinding
import com.draratra.home.taoadapter.TaoAppHomeTabAdapter
import com.umeng.analytics.MobclickAgent

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs

class TaoAppGoodsKindFragment :
    TaoBaseVMBFragment<TaoAppGoodsKindViewModel, FragmentGoodsKindBinding>(R.layout.fragment_goods_kind) {

    /**
     * Page number sent with each request: refresh, filter changes and keyword searches reset it to
     * 1, load-more increments it, and createObserve uses 1 to mean replace rather than append.
     */
    private var page: Int = 1
    private val mAdapter: TaoAppHomeTabAdapter by lazy { TaoAppHomeTabAdapter() }

    private var outAnimation: Animation? = null

    private var inAnimation: Animation? = null

    private var goodsSelectView: TaoAppGoodsSelectView? = null

    /**
     * Keeps its initial value unless the arguments carry a game id.
     */
    private var mGameId: String? = ""
    private var mGameSeverId: Int = 0
    private var mGameRegionId: Int = 0
    /**
     * Sort type 1 is the default, restored by refreshData.
     */
    private var mSortType: Int = 1
    private var mCustomSortId: String = ""
    private var mMiniPrice: Int = 0
    private var mMaxPrice: Int = 0
    /**
     * Selected quick-filter ids, shared with goodsSelectView through setSelectItemId and sent
     * as-is in every request.
     */
    private var mItemValueId: MutableList<String> = mutableListOf()
    private var mSelectCertificateId: String? = ""
    private var accountId: String? = ""
    private var gameQuickFlitterBean: List<TaoAppGameQuickFilterBean>? = null
    private var gameSelectOptionsBean: GameSelectOptionsBean? = null

    /**
     * Last visible adapter position, updated on every scroll and zeroed when the list restarts at
     * the top.
     */
    private var currentIndex: Int = 0
    /**
     * Set once any filter or chip changes; no code here sets it back to false, so it lowers the
     * search-tip threshold for the rest of the fragment's life.
     */
    private var hasUseSelect: Boolean = false
    /**
     * Baseline position for the tip thresholds; taps on items, images and tips move it to
     * currentIndex so the count starts again from there.
     */
    private var startIndex: Int = 0
    /**
     * Keyword sent with requests; only requestKeyWordData changes it, so refresh and filter
     * changes keep it.
     */
    private var searchValue = ""

    companion object {
        /**
         * Passes both ids through the arguments Bundle so the fragment can read them back after
         * the system recreates it.
         */
        fun newInstance(gameId: String?, accountId: String?): TaoAppGoodsKindFragment {
            val fragment = TaoAppGoodsKindFragment()
            val bundle = Bundle()
            bundle.putString("gameId", gameId)
            bundle.putString("accountId", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {
        arguments?.getString("gameId")?.let {
            this.mGameId = it
            // One loading indicator covers the three option requests and the first page; every
            // observer in createObserve hides it.
            showLoading()
            mViewModel.getGameSelectOptions(it)
            mViewModel.getGameServerList(it)
            mViewModel.getGameQuickFilter(it)
        }
        arguments?.getString("accountId")?.let {
            this.accountId = it
        }
        // Loaded once and reused by every tip show and hide below.
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.popup_right_out)
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.popup_right_in)

        mBinding.srlGoodsList.apply {
            setOnRefreshListener {
                refreshData()
            }
            setOnLoadMoreListener {
                loadMoreData()
            }
        }
        mBinding.clSearchTips.setOnClickListener(clickListener)
        mBinding.clSortTips.setOnClickListener(clickListener)
        mBinding.ivClose.setOnClickListener(clickListener)
        mBinding.ivSortClose.setOnClickListener(clickListener)
        // The select view is built in code and added to llGame rather than declared in the layout.
        goodsSelectView = TaoAppGoodsSelectView(mContext)
        mBinding.llGame.addView(goodsSelectView)
        goodsSelectView?.apply {
            setOnChangeListener(object : GoodsSelectChangeListener {
                // Copies every chosen filter into the fragment fields, then selectData reloads
                // page 1 from the top.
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
                    this@TaoAppGoodsKindFragment.mSelectCertificateId = selectCertificateId
                    hasUseSelect = true
                    startIndex = currentIndex

                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    this@TaoAppGoodsKindFragment.mMiniPrice = miniPrice
                    this@TaoAppGoodsKindFragment.mMaxPrice = maxPrice
                    mItemValueId = selectItemValueId

                    selectData()

                    // Rebuilds the chips so their selected state follows the item ids the select
                    // view just reported.
                    gameQuickFlitterBean?.let { initQuickFilterTab(it) }
                }

            })

            setClickListener(GoodsKindAreaClickListener())
        }
        // Page is still 1 here, so requestData shows loading and re-enables load-more.
        requestData()
        initRecycle()
    }

    // Toggles clickId in a copy of the selected item ids
    private fun getItem(clickId: String): MutableList<String> {
        // Iterates mItemValueId while editing the copy, so the field itself stays unchanged until
        // the caller assigns the result. Example: with ["3","7"], clicking "7" returns ["3"] and
        // clicking "5" returns ["3","5"].
        val valueIds = CopyOnWriteArrayList<String>()
        valueIds.addAll(mItemValueId)
        for (id in mItemValueId) {
            if (id == clickId) {
                valueIds.remove(clickId)
                return valueIds
            }
        }
        valueIds.add(clickId)
        return valueIds
    }

    /**
     * Builds one TextView chip per quick-filter entry and marks it selected when its id, as a
     * string, is in mItemValueId.
     */
    private fun initQuickFilterTab(list: List<TaoAppGameQuickFilterBean>) {
        // Clearing first keeps repeated calls from stacking duplicate chips.
        mBinding.llGameValue.removeAllViews()
        for (item in list) {
            val v =
                (LayoutInflater.from(mContext).inflate(R.layout.quick_filter_item_layout, null, false) as TextView)
                    .apply {
                        text = item.value
                        isSelected = false
                        for (id in mItemValueId) {
                            if (item.id.toString() == id) {
                                isSelected = true
                            }
                        }
                        setOnClickListener(object : TaoAppOnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // Toggles this chip's id, pushes the new list to the select view
                                // so both controls agree, redraws the row and reloads page 1.
                                mItemValueId = getItem(item.id.toString())

                                hasUseSelect = true
                                startIndex = currentIndex
                                goodsSelectView?.setSelectItemId(mItemValueId)

                                initQuickFilterTab(list)
                                selectData()
                            }
                        })
                    }

            // Each chip is 26dp tall with a 12dp right margin to space it from the next.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(mContext, 26f)
            )
            layoutParams.setMargins(0, 0, TaoAppScreenUtil.dp2px(mContext, 12f), 0)
            v.layoutParams = layoutParams
            mBinding.llGameValue.addView(v)
        }
        // Returns the chip row to its left edge after rebuilding.
        mBinding.hsvGameValue.fullScroll(HorizontalScrollView.FOCUS_LEFT)
    }

    private fun initRecycle() {
        val manager = LinearLayoutManager(mContext)
        mBinding.rvGoodsList.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any vertical movement hides the soft keyboard.
                    if (abs(dy) > 0) {
                        TaoAppUtil.hideKeyboard(requireActivity())
                    }
                }
            })
            layoutManager = manager
        }
        // Adds the spacing decoration only when none exists, so calling this again does not double
        // the gaps.
        if (mBinding.rvGoodsList.itemDecorationCount > 0) {
            mBinding.rvGoodsList.getItemDecorationAt(0)
        } else {
            mBinding.rvGoodsList.addItemDecoration(
                TaoAppMyItemDecoration(
                    TaoAppScreenUtil.dp2px(
                        mContext, 10f
                    ), 2
                )
            )
        }
        mAdapter.setEmptyView(TaoAppEmptyView(mContext,null))
        // Opens the goods detail screen for the tapped item; items with a null id do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startIndex = currentIndex
            val id = (adapter.data[position] as GoodsListBean).id
            id?.let {
                RouterManager.getInstance().openGoodsDetailActivity(it, null, null, false, false)
            }
        }
        // A tap on the goods image goes to the child listener and opens an image preview instead
        // of the detail page, but only when both imgList and id are non-null.
        mAdapter.addChildClickViewIds(R.id.iv_goods_img)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            startIndex = currentIndex
            val bean = adapter.data[position] as GoodsListBean
            val list = bean.imgList
            if (list != null) {
                val id = bean.id
                id?.let {
                    CustomImagePreview.getInstance()
                        .setContext(mContext)
                        .setImageList(list)
                        .setGoodsId(id)
                        .setShowGoodsDetailButton(true)
                        .start()
                }
            }
        }
        // Shows the sort or search tip once the list has scrolled far enough past startIndex
        mBinding.rvGoodsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Thresholds count from startIndex. Example: with startIndex 10 and no filter
                // used, the sort tip appears at position 39 and the search tip at 59; after a
                // filter is used, both thresholds are 39.
                val currentIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                this@TaoAppGoodsKindFragment.currentIndex = currentIndex
                val sortIndex = startIndex + 29
                val searchIndex = if (hasUseSelect) startIndex + 29 else startIndex + 49
                // Once filters have been used, the search tip takes priority: past the threshold
                // it replaces the sort tip, and the return skips the sort check for this scroll
                // event.
                if (currentIndex > searchIndex && hasUseSelect) {
                    if (!BaseApplication.getIsShowKindSearchPop()) {
                        val sort = mBinding.clSortTips
                        if (sort.isVisible) {
                            sort.apply {
                                sort.animation = outAnimation
                                isVisible = false
                            }
                        }
                        val search = mBinding.clSearchTips
                        if (!search.isVisible) {
                            // The flag is set before showing, so later scrolls never show this tip
                            // again while the flag holds.
                            BaseApplication.setIsShowKindSearchPop(true)
                            search.apply {
                                isVisible = true
                                animation = inAnimation
                            }
                            MobclickAgent.onEvent(
                                mBinding.rvGoodsList.context,
                                "game_page_search_tips_show"
                            )
                        }
                        return
                    }
                }
                if (currentIndex >= sortIndex) {
                    if (!BaseApplication.getIsShowKindSortPop()) {
                        val search = mBinding.clSearchTips
                        if (search.isVisible) {
                            // Never shows the sort tip on top of a visible search tip.
                            return
                        }
                        val sort = mBinding.clSortTips
                        if (!sort.isVisible) {
                            BaseApplication.setIsShowKindSortPop(true)
                            sort.apply {
                                isVisible = true
                                animation = inAnimation
                            }
                            MobclickAgent.onEvent(
                                mBinding.rvGoodsList.context,
                                "game_page_sort_tips_show"
                            )
                        }
                    }
                }
                // Same search-tip reveal for the case without filters, reached at the higher
                // threshold; it hides the sort tip first so only one tip is visible.
                if (currentIndex >= searchIndex) {
                    if (!BaseApplication.getIsShowKindSearchPop()) {
                        val sort = mBinding.clSortTips
                        if (sort.isVisible) {
                            sort.apply {
                                sort.animation = outAnimation
                                isVisible = false
                            }
                        }
                        val search = mBinding.clSearchTips
                        if (!search.isVisible) {
                            BaseApplication.setIsShowKindSearchPop(true)
                            search.apply {
                                isVisible = true
                                animation = inAnimation
                            }
                            MobclickAgent.onEvent(
                                mBinding.rvGoodsList.context,
                                "game_page_search_tips_show"
                            )
                        }
                    }
                }
            }
        })
        mBinding.rvGoodsList.adapter = mAdapter
    }

    private fun loadMoreData() {
        // Requests the next page with the current filters; createObserve appends the result.
        page += 1
        requestData()
    }

    /**
     * Resets sort, price, region, server and chip filters to their defaults. The keyword and
     * certificate id are kept. Option data is fetched again, and the list goes back to position 0.
     */
    private fun refreshData() {
        page = 1
        // Cleared in place, so the same list instance passed to goodsSelectView is emptied too.
        mItemValueId.clear()
        mSortType = 1
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameRegionId = 0
        mGameSeverId = 0
        goodsSelectView?.setSelectItemId(mItemValueId)
        mGameId?.let {
            mViewModel.getGameSelectOptions(it)
            mViewModel.getGameServerList(it)
            mViewModel.getGameQuickFilter(it)
        }
        startIndex = 0
        currentIndex = 0
        mBinding.rvGoodsList.scrollToPosition(0)
        requestData()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.goodsListData.observe(this) {
            hideLoading()
            // Page 1 ends the refresh and replaces the adapter data; later pages end load-more and
            // append.
            if (page == 1) {
                mBinding.srlGoodsList.finishRefresh()
                mAdapter.setNewInstance(it)
            } else {
                mBinding.srlGoodsList.finishLoadMore()
                mAdapter.addData(it)
            }
            // A null or empty page turns load-more off; requestData turns it back on at the next
            // page-1 request.
            if (it == null || it.isEmpty()) {
                mBinding.srlGoodsList.setEnableLoadMore(false)
            }
        }
        mViewModel.gameServerList.observe(this) {
            hideLoading()
            goodsSelectView?.setData(it)
        }
        mViewModel.gameSelectOptions.observe(this) {
            hideLoading()
            gameSelectOptionsBean = it
            goodsSelectView?.setOptionsData(it)
        }
        mViewModel.gameQuickFilterValue.observe(this) {
            hideLoading()
            gameQuickFlitterBean = it
            // Hides the chip row entirely when the game has no quick filters.
            if (it.isNullOrEmpty()) {
                mBinding.clGameValue.isVisible = false
            }else{
                mBinding.clGameValue.isVisible = true
                initQuickFilterTab(it)
            }
        }
    }

    /**
     * Restarts paging and tip tracking for a new filter set and scrolls the list back to the top.
     */
    private fun selectData() {
        page = 1
        startIndex = 0
        currentIndex = 0
        requestData()
        mBinding.rvGoodsList.scrollToPosition(0)
    }

    private fun requestData() {
        // The arguments are positional, so their order must match the TaoAppGoodsListParams
        // constructor.
        val request = TaoAppGoodsListParams(
            accountId, mSelectCertificateId, searchValue, mGameId,
            mSortType, mMiniPrice, mMaxPrice, page, mGameSeverId, mGameRegionId, mCustomSortId, mItemValueId
        )
        // Only first-page requests show the full loading indicator; load-more relies on the
        // refresh layout's own footer.
        if (page == 1) {
            showLoading()
            mBinding.srlGoodsList.setEnableLoadMore(true)
        }
        mViewModel.getGoodsList(request)
    }

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                // Hides the search tip, marks it shown and posts an is_show_search event on the
                // default EventBus for whichever subscriber handles search.
                R.id.cl_search_tips -> {
                    startIndex = currentIndex
                    BaseApplication.setIsShowKindSearchPop(true)
                    mBinding.clSearchTips.apply {
                        animation = outAnimation
                        isVisible = false
                    }
                    EventBus.getDefault()
                        .post(TaoAppEventBean("is_show_search", true))
                    MobclickAgent.onEvent(mContext, "game_page_search_tips_click")
                }

                // Hides the sort tip, marks it shown and opens the select view's attribute popup
                // directly.
                R.id.cl_sort_tips -> {
                    startIndex = currentIndex
                    BaseApplication.setIsShowKindSortPop(true)
                    mBinding.clSortTips.apply {
                        animation = outAnimation
                        isVisible = false
                    }
                    goodsSelectView?.openAttributePop()
                    MobclickAgent.onEvent(mContext, "game_page_sort_tips_click")
                }

                // The close icons only hide their tip and move the baseline; the shown flag was
                // already set when the tip appeared.
                R.id.iv_close -> {
                    startIndex = currentIndex
                    mBinding.clSearchTips.apply {
                        animation = outAnimation
                        isVisible = false
                    }
                }

                R.id.iv_sort_close -> {
                    startIndex = currentIndex
                    mBinding.clSortTips.apply {
                        animation = outAnimation
                        isVisible = false
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Keyword searches restart at page 1 but keep every other filter and the current scroll
     * position.
     */
    fun requestKeyWordData(searchValue: String) {
        page = 1
        this.searchValue = searchValue
        requestData()
    }
}
