/*
 * Shows one game's goods as a paged list, with a filter bar and a row of quick-filter chips above
 * it. Filter state lives in this fragment's fields. Every change is packed into
 * TaoAppGoodsListParams and sent to the view model. The LiveData observers in createObserve either
 * replace the list or append to it, depending on page. A host set through
 * setOnHomeItemClickListener drives paging: it calls loadMoreData and updateData and is told when
 * to finish or disable load-more. Scroll position decides when each of two tip banners appears,
 * and app-wide flags on BaseApplication let each kind of banner show only once.
 */
package com.draratra.home.taofragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draratra.base.BaseApplication
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.QuickFilterAndScreen
import com.draratra.base.bean.Screen
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.help.router.RouterManager
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.listener.AreaClickListener
import com.draratra.base.listener.GoodsSelectChangeListener
import com.draratra.base.listener.ViewScrollCallBack
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.base.widgets.TaoAppGoodsSelectView
import com.draratra.home.R
import com.draratra.home.activity.TaoAppSearchActivity
import com.draratra.home.databinding.FragmentHomeItemBinding
import com.draratra.home.taoadapter.TaoAppHomeTabAdapter
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList

import org.greenrobot.eventbus.ThreadMode

class TaoAppHomeItemFragment : TaoBaseVMBFragment<TaoAppHomeViewModel, FragmentHomeItemBinding>(R.layout.fragment_home_item) {

    companion object {
        /**
         * A null gameId or gameIcon is stored as null, so initView keeps the empty-string defaults
         * for that value.
         */
        fun newInstance(gameId: String?, gameIcon: String?): TaoAppHomeItemFragment =
            TaoAppHomeItemFragment().apply {
                arguments = Bundle().apply {
                    putString("gameId", gameId)
                    putString("gameIcon", gameIcon)
                }
            }
    }

    private var mGameId = ""
    private var mGameIcon = ""
    private var mGameRegionId = 0
    private var mGameSeverId = 0
    private var quickFilterId = 0
    /**
     * Created in initGoodsSelectView from the fragment's context; it stays null while no context
     * is attached.
     */
    var goodsSelectView: TaoAppGoodsSelectView? = null
    /**
     * Set to true by any filter change. Once true, the search tip's scroll threshold drops from
     * item 49 to item 29.
     */
    var hasUseSelect: Boolean = false

    /**
     * Page 1 tells the goodsList observer to replace the adapter data; any higher page tells it to
     * append.
     */
    private var page = 1
    private var mAdapter = TaoAppHomeTabAdapter()
    /**
     * Selected quick-filter ids, held as strings and compared with bean.id.toString().
     * selectChange replaces this reference, while resetData clears it in place.
     */
    var mItemValueId: MutableList<String> = ArrayList()
    private var mSortType = 1
    private var mCustomSortId = ""
    private var mMaxPrice = 0
    private var mMiniPrice = 0
    private var quickFilterAndScreen: QuickFilterAndScreen? = null
    private var outAnimation: Animation? = null
    private var inAnimation: Animation? = null
    var screenId: String? = ""
    private var mSelectCertificateId: String? = ""

    private var onHomeItemClickListener: OnHomeItemClickListener? = null

    /**
     * 获取最新选择的itemId
     */
    fun getItem(clickId: String): MutableList<String> {
        // Returns a toggled copy and leaves mItemValueId unchanged. For example, with ["3","7"],
        // clickId "7" gives ["3"] and clickId "9" gives ["3","7","9"].
        val item = CopyOnWriteArrayList<String>()
        item.addAll(mItemValueId)
        mItemValueId.forEach {
            if (it == clickId) {
                item.remove(clickId)
                return item
            }
        }
        item.add(clickId)
        return item
    }

    private fun getMenuListData() {
        // Builds the request from every current filter field, including the current page, so a
        // call made after changing page or a filter picks up the new value.
        val params = TaoAppGoodsListParams(
            screenId, mSelectCertificateId, "", mGameId,
            mSortType, mMiniPrice, mMaxPrice, page, mGameSeverId, mGameRegionId, mCustomSortId, mItemValueId
        )
        mViewModel.getMenuList(params)
    }

    /**
     * Estimates the pixel offset by assuming every row is as tall as the first visible one. For
     * example, position 4 with height 200 and top -50 gives 4*200+50 = 850. Any failure, such as
     * no visible child, returns 0.
     */
    fun getScrollYDistance(): Int {
        return try {
            val linearLayoutManager = mBinding.rvHome.layoutManager as LinearLayoutManager
            val position = linearLayoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = linearLayoutManager.findViewByPosition(position)
            val itemHeight = firstVisiableChildView!!.height
            position * itemHeight - firstVisiableChildView.top
        } catch (e: Throwable) {
            0
        }
    }

    private fun initGoodsSelectView() {
        goodsSelectView = context?.let { TaoAppGoodsSelectView(it) }
        // The select view goes into llGame, above the list, and is configured right after it is
        // added.
        mBinding.llGame.addView(goodsSelectView)
        goodsSelectView?.apply {
            setOnChangeListener(object : GoodsSelectChangeListener {
                // Copies every selection into the fields and sets hasUseSelect. It also sets the
                // app-wide select-tip flag, so the select tip will not appear again. It then
                // reloads from page 1 and rebuilds the chips with isNewData false, so the chip
                // highlights match the new mItemValueId without jumping the chip row back to the
                // left.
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
                    this@TaoAppHomeItemFragment.mSelectCertificateId = selectCertificateId
                    hasUseSelect = true
                    BaseApplication.setIsShowSelectPop(true)
                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    this@TaoAppHomeItemFragment.mMiniPrice = miniPrice
                    this@TaoAppHomeItemFragment.mMaxPrice = maxPrice
                    mItemValueId = selectItemValueId
                    updateData()
                    quickAndScreenFilter(false)
                }
            })
            setClickListener(object : AreaClickListener {
                // Stops any fling and asks the host to scroll this list into place. After 300 ms,
                // ScrollFinishTask receives the callback. The task runs on the Timer's own
                // background thread, not the main thread.
                override fun click(callback: ViewScrollCallBack) {
                    mBinding.rvHome.stopScroll()
                    onHomeItemClickListener?.scrollToChild(mBinding.rvHome)
                    val timer = Timer()
                    timer.schedule(ScrollFinishTask(this@TaoAppHomeItemFragment, callback), 300L)
                }
            })
        }
    }

    /**
     * Rebuilds the chip row from scratch. Screen chips come first and take their selection from
     * screen.isSelect; quick-filter chips follow. Each chip is 26dp tall with an 8dp right margin.
     */
    private fun initQuickFilterTab(itemList: List<TaoAppGameQuickFilterBean>, screenList: MutableList<Screen>, isNewData: Boolean) {
        mBinding.llGameValue.removeAllViews()
        screenList.forEach { screen ->
            val textView = LayoutInflater.from(context).inflate(R.layout.quick_filter_item_layout, null, false) as TextView
            textView.let {
                it.text = screen.name
                it.isSelected = screen.isSelect
                it.setOnClickListener(QuickFilterTabClickListener(screenList, this, screen, it))
                context?.let { context ->
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(context, 26f))
                    layoutParams.setMargins(0, 0, TaoAppScreenUtil.dp2px(context, 8f), 0) // 设置间距
                    it.layoutParams = layoutParams
                }
            }
            mBinding.llGameValue.addView(textView)
        }
        itemList.forEach { bean ->
            val textView = LayoutInflater.from(context).inflate(R.layout.quick_filter_item_layout, null, false) as TextView
            textView?.run {
                text = bean.value
                isSelected = false
                mItemValueId.forEach {
                    // A quick-filter chip is highlighted when its numeric id, as a string, is in
                    // mItemValueId.
                    if (bean.id.toString().equals(it)) {
                        isSelected = true
                    }
                }
                // The toggle listener gets the chip view and this fragment, so it can use getItem
                // to work out the next selection.
                setOnClickListener(QuickFilterTabToggleListener(this, this@TaoAppHomeItemFragment, bean))
                this@TaoAppHomeItemFragment.context?.let { context ->
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(context, 26f))
                    layoutParams.setMargins(0, 0, TaoAppScreenUtil.dp2px(context, 8f), 0) // 设置间距
                    this.layoutParams = layoutParams
                }
            }
            mBinding.llGameValue.addView(textView)
        }
        // Only data from the view model resets the horizontal chip scroll to the left. Redraws
        // caused by the user keep their scroll position.
        if (isNewData) {
            mBinding.hsvGameValue.fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * Hides the chip strip when there is no filter data, or when both lists are null or empty.
     * Otherwise it shows the strip and passes empty lists in place of nulls.
     */
    private fun quickAndScreenFilter(isNewData: Boolean) {
        if (quickFilterAndScreen == null) {
            mBinding.clGameValue.visibility = View.GONE
            return
        }
        if (quickFilterAndScreen?.itemList.isNullOrEmpty() && quickFilterAndScreen?.screenList.isNullOrEmpty()) {
            mBinding.clGameValue.visibility = View.GONE
            return
        }
        mBinding.clGameValue.visibility = View.VISIBLE
        initQuickFilterTab(
            quickFilterAndScreen?.itemList ?: ArrayList<TaoAppGameQuickFilterBean>(),
            quickFilterAndScreen?.screenList ?: ArrayList<Screen>(),
            isNewData
        )
    }

    /**
     * Either tip banner hides with the out animation, whether the body or its close icon is
     * tapped. Tapping the body also acts on it: the search tip opens the search screen, and the
     * select tip opens the attribute popup.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.cl_search_tips -> {
                    BaseApplication.setIsShowSearchPop(true)
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                    context?.let {
                        TaoAppSearchActivity.launch(it, mGameId, mGameIcon)
                    }
                    MobclickAgent.onEvent(context, "home_search_tips_click");
                }
                R.id.iv_close -> {
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                }
                R.id.cl_select_tips -> {
                    BaseApplication.setIsShowSelectPop(true)
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                    goodsSelectView?.openAttributePop()
                    MobclickAgent.onEvent(context, "home_sort_tips_click");
                }
                R.id.iv_select_close -> {
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Wires up the list: layout manager, nested scrolling off, click targets, adapter with empty
     * view, tip logic and image preview. It reads inAnimation and outAnimation, so those must be
     * loaded first.
     */
    private fun addScrollListener(binding: FragmentHomeItemBinding) {
        binding.rvHome.layoutManager = LinearLayoutManager(binding.rvHome.context)
        binding.rvHome.setNestedScrollingEnabled(false)
        binding.clSearchTips.setOnClickListener(clickListener)
        binding.clSelectTips.setOnClickListener(clickListener)
        binding.ivClose.setOnClickListener(clickListener)
        binding.ivSelectClose.setOnClickListener(clickListener)
        mAdapter.setEmptyView(TaoAppEmptyView(binding.rvHome.context, null))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MobclickAgent.onEvent(binding.rvHome.context, "Home_Product_Click")
            // An item click opens the detail screen only when the item has an id. Items without an
            // id are ignored.
            val item = adapter.data[position] as GoodsListBean
            val id = item.id
            if (id != null) {
                RouterManager.getInstance().openGoodsDetailActivity(id, null, null, false, false)
            }
        }
        binding.rvHome.adapter = mAdapter
        binding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                /*
                 * 使用过筛选后，滚动超过 index 时显示搜索提示
                 * */
                var index = when (hasUseSelect) {
                    true -> 29
                    false -> 49
                }
                // When this block shows the search tip, the early return skips the two later
                // blocks for that scroll event.
                if (lastVisibleItemPosition > index && hasUseSelect) {
                    if (!BaseApplication.getIsShowSearchPop()) {
                        if (binding.clSearchTips?.visibility == View.VISIBLE) {
                            binding.clSelectTips.animation = outAnimation
                            binding.clSelectTips.visibility = View.GONE
                        }
                        if (binding.clSearchTips?.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowSearchPop(true)
                            binding.clSearchTips.visibility = View.VISIBLE
                            binding.clSearchTips.animation = inAnimation
                            MobclickAgent.onEvent(binding.rvHome.context, "home_search_tips_show");
                        }
                        return
                    }
                }
                /*
                 * 滚动到第 29 项后显示属性选择提示
                 * */
                if (lastVisibleItemPosition >= 29) {
                    if (!BaseApplication.getIsShowSelectPop()) {
                        if (binding.clSearchTips?.visibility == View.VISIBLE) {
                            return
                        }
                        if (binding.clSelectTips?.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowSelectPop(true)
                            binding.clSelectTips.visibility = View.VISIBLE
                            binding.clSelectTips.animation = inAnimation
                            MobclickAgent.onEvent(binding.rvHome.context, "home_sort_tips_show");
                        }
                    }
                }
                /*
                 * 滚动到 index 后隐藏属性选择提示，显示搜索提示
                 * */
                if (lastVisibleItemPosition >= index) {
                    if (!BaseApplication.getIsShowSearchPop()) {
                        if (binding.clSelectTips?.visibility == View.VISIBLE) {
                            binding.clSelectTips.animation = outAnimation
                            binding.clSelectTips.visibility = View.GONE
                        }
                        if (binding.clSearchTips?.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowSearchPop(true)
                            binding.clSearchTips.visibility = View.VISIBLE
                            binding.clSearchTips.animation = inAnimation
                            MobclickAgent.onEvent(binding.rvHome.context, "home_search_tips_show");
                        }
                    }
                }
            }
        })
        // Tapping a goods image opens a gallery preview with a button to the detail page. This
        // happens only when the item has both images and an id.
        mAdapter.addChildClickViewIds(R.id.iv_goods_img)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as GoodsListBean
            context?.let {
                if (!data.imgList.isNullOrEmpty() && data.id != null) {
                    CustomImagePreview
                        .getInstance()
                        .setContext(it)
                        .setImageList(data.imgList!!)
                        .setGoodsId(data.id!!)
                        .setShowGoodsDetailButton(true)
                        .start()
                }
            }
        }
    }

    /**
     * Adds a second scroll listener given the screen height, which is null when there is no
     * context.
     */
    private fun recycleViewScrollListener() {
        val screenHeight = context?.let { TaoAppScreenUtil.getScreenHeight(it) }
        mBinding.rvHome.addOnScrollListener(ItemFragmentScrollListener(screenHeight, this))
    }

    /**
     * Restarts paging from page 1 and re-enables load-more. The observer then replaces the list
     * and scrolls back to the top.
     */
    fun updateData() {
        page = 1
        setEnableLoadMore(true)
        getMenuListData()
    }

    override fun createObserve() {
        super.createObserve()
        // Page 1 results replace the data and jump to the first row. Later pages close the host's
        // load-more indicator and append. A null or empty result turns load-more off, so paging
        // stops at the first empty page.
        mViewModel.goodsList.observe(this, {
            if (page == 1) {
                mAdapter.setNewInstance(it)
                mBinding.rvHome.scrollToPosition(0)
            } else {
                onHomeItemClickListener?.finishLoadMore()
                mAdapter.addData(it)
            }
            if (it.isNullOrEmpty()) {
                setEnableLoadMore(false)
            }
        })
        mViewModel.gameServerList.observe(this, {
            goodsSelectView?.setData(it)
        })
        mViewModel.gameSelectOptions.observe(this, {
            goodsSelectView?.setOptionsData(it)
        })
        // Storing the value before calling quickAndScreenFilter is needed, because that method
        // reads quickFilterAndScreen.
        mViewModel.gameScreenQuickFilterValue.observe(this, {
            this.quickFilterAndScreen = it
            quickAndScreenFilter(true)
        })
    }

    /**
     * Balances the register call in initView, so events stop reaching a fragment whose views are
     * gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(eventBean: TaoAppEventBean) {

    }

    /**
     * Reads the arguments before the three option requests and the first page load, since all of
     * them use mGameId. The animations are loaded before addScrollListener, whose handlers use
     * them.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        arguments?.getString("gameId")?.let {
            mGameId = it
        }
        arguments?.getString("gameIcon")?.let {
            mGameIcon = it
        }
        mViewModel.getGameSelectOptions(mGameId)
        mViewModel.getGameServerList(mGameId)
        mViewModel.gameScreenQuickFilter(mGameId)
        getMenuListData()
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_right_out);
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_right_in);
        addScrollListener(mBinding)
        initGoodsSelectView()
        recycleViewScrollListener()
    }

    /**
     * Advances the page before requesting it, so the observer sees a page above 1 and appends the
     * results.
     */
    fun loadMoreData() {
        ++page
        getMenuListData()
    }

    /**
     * Has an effect only while the fragment is resumed. It clears the filters and gives the same
     * cleared list to the select view, but requests nothing, so callers follow it with updateData
     * to reload.
     */
    fun resetData() {
        if (this@TaoAppHomeItemFragment.isResumed) {
            page = 1
            mItemValueId.clear()
            mSortType = 1
            mCustomSortId = ""
            mMiniPrice = 0
            mMaxPrice = 0
            mGameSeverId = 0
            mGameRegionId = 0
            quickFilterId = 0
            goodsSelectView?.resetSelectItemId(mItemValueId)
            setEnableLoadMore(true)
        }
    }

    fun scrollToPosition(pos: Int) {
        mBinding.rvHome.scrollToPosition(pos)
    }

    /**
     * Forwards to the host. Without a registered listener this does nothing.
     */
    fun setEnableLoadMore(enable: Boolean) {
        onHomeItemClickListener?.setEnableLoadMore(enable)
    }

    /**
     * Host-side hooks the fragment calls while paging and when the filter bar asks to scroll into
     * place.
     */
    interface OnHomeItemClickListener {
        fun finishLoadMore()

        fun scrollToChild(view: View)

        fun setEnableLoadMore(enable: Boolean)
    }

    fun setOnHomeItemClickListener(onHomeItemClickListener: OnHomeItemClickListener) {
        this.onHomeItemClickListener = onHomeItemClickListener
    }

    /**
     * Applies the sticky offset only while the fragment is resumed, so calls made at any other
     * time are ignored.
     */
    fun setStick(offset: Int) {
        if (this@TaoAppHomeItemFragment.isResumed) {
            mBinding.scrollLayout.setStickyOffset(offset)
        }
    }
}
