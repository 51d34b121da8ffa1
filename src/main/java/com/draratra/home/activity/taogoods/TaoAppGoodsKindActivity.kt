/*
 * Shows one game's goods screen. It reads the game id from the intent and asks the view model for
 * the game topic and the quick-filter screens. The observed results fill a header, a horizontal
 * shortcut row and a tabbed ViewPager2 with one fragment per screen. The collapsing app bar's
 * offset, together with the search field's focus, drives the header fades, the back icon and the
 * width of the search box. Search submissions go to every page fragment. An EventBus event can
 * focus the search field; the activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.draratra.home.activity.taogoods

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.draratra.base.widgets.AppBarStateChangeListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.showKeyboard
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draratra.base.bean.GameKingKong
import com.draratra.base.bean.Screen
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppSchemaUtil
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppUtil
import com.draratra.home.R
import com.draratra.home.databinding.ActivityGoodsKindBinding
import com.draratra.home.taoadapter.TaoAppGameTopicAdapter

import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏名称，商品类别
 *
 */
@Route(path = "/ModuleHome/GoodsKindActivity")
class TaoAppGoodsKindActivity :
    TaoBaseVMBActivity<TaoAppGoodsKindViewModel, ActivityGoodsKindBinding>(R.layout.activity_goods_kind) {
    /**
     * Mirrors the search field's focus. changeSearchView and the offset listener read it to decide
     * whether the search box may be wide.
     */
    var haveFocus = false
    private var currentIndex = 0
    /**
     * Kept so onDestroy can detach it; initViewPager replaces it on each call.
     */
    private var mediator: TabLayoutMediator? = null
    private var mTitle: String? = ""
    /**
     * Starts as an empty string rather than null, so the requests in initView run even when the
     * intent has no gameId extra.
     */
    private var mGameId: String? = ""
    private val mAdapter: TaoAppGameTopicAdapter by lazy {
        TaoAppGameTopicAdapter()
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before any requests so getEvent can receive events; paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        intent?.run {
            getStringExtra("title")?.run {
                mTitle = this
            }
            getStringExtra("gameId")?.run {
                mGameId = this
            }
        }

        mGameId?.run {
            // Both observers in createObserve call hideLoading, so whichever response arrives
            // first clears the indicator.
            showLoading()
            mViewModel.getGameTopic(this)
            mViewModel.gameScreenQuickFilter(this) //游戏快筛
        }
        mBinding.run {
            ivBack.setOnClickListener(clickListener)
            setEditTextListener(etSearch)
            rvSafe.run {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                mAdapter.run {
                    // Only skip_type "0", "1" or "2" falls through to open the item's url; any
                    // other value returns early, and a null url does nothing.
                    setOnItemClickListener { adapter, view, position ->
                        val item = adapter.data[position] as GameKingKong
                        when (item.skip_type) {
                            "0" -> {

                            }
                            "1" -> {

                            }
                            "2" -> {

                            }
                            else -> {
                                // only known skip types open the url
                                return@setOnItemClickListener
                            }
                        }
                        item.url?.run {
                            TaoAppSchemaUtil().startIntent(rvSafe.context, this)
                        }
                    }
                }
                adapter = mAdapter
            }

            // Last vertical offset seen, captured by the listener below. The keyboard is hidden
            // only when the offset actually changes, not on repeated callbacks with the same
            // value.
            var currentOffset = 0f
            //滚动偏移量
            appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChange(
                    appBarLayout: AppBarLayout,
                    state: AppBarStateChangeListener.State
                ) {
                }

                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    if (currentOffset - verticalOffset != 0f) {
                        currentOffset = verticalOffset.toFloat()
                        //键盘收起
                        TaoAppUtil.hideKeyboard(mContext)
                    }
                    // The top of line is the collapse distance over which the header fades; dy
                    // grows from 0 as the bar collapses. Example: top 200, offset -50 gives dy 50
                    // and ratio 0.25, so the big image is at 0.75 and the icon and name at 0.25.
                    val height = line.top.toFloat()
                    val dy = -verticalOffset.toFloat()
                    if (0f <= dy && dy <= height) {
                        val ratio = dy / height
                        ivGoodsImg.alpha = 1 - ratio
                        ivIcon.alpha = ratio
                        tvName.alpha = ratio
                        // Only when fully expanded (ratio exactly 0) is the white back icon used
                        // and the wide search box allowed, and then only while the field has
                        // focus. Any collapse narrows the box.
                        if (ratio == 0.toFloat()) {
                            isExpand = true
                            ivBack.setImageResource(R.mipmap.ic_back_white)
                            if (haveFocus) {
                                showSearchView(true)
                            }
                        } else {
                            isExpand = false
                            ivBack.setImageResource(R.mipmap.ic_back)
                            showSearchView(false)
                        }
                    } else {
                        // Past the fade range the header is shown in its fully collapsed state.
                        ivGoodsImg.alpha = 0f
                        ivIcon.alpha = 1f
                        tvName.alpha = 1f
                        isExpand = false
                        ivBack.setImageResource(R.mipmap.ic_back)
                        showSearchView(false)
                    }
                }
            })
        }
    }

    /**
     * True only while the app bar sits at zero offset. It starts true, so focus gained before any
     * offset callback can still widen the box.
     */
    private var isExpand = true
    private fun changeSearchView() {
        mBinding.run {
            if (isExpand && haveFocus) {
                showSearchView(true)
            } else {
                showSearchView(false)
            }
        }
    }

    /**
     * The wide box uses a 10dp left margin and the narrow one a 110dp margin, each with its own
     * rounded background.
     */
    fun showSearchView(isLongView: Boolean) {
        mBinding.run {
            val padding = TaoAppScreenUtil.dp2px(mContext, 110f)
            val margin = TaoAppScreenUtil.dp2px(mContext, 10f)
            val searchParam = clSearch.layoutParams as ConstraintLayout.LayoutParams
            when {
                isLongView -> {
                    searchParam.leftMargin = margin
                    clSearch.setBackgroundResource(R.drawable.shape_18_radius_bg)
                }
                else -> {
                    searchParam.leftMargin = padding
                    clSearch.setBackgroundResource(R.drawable.shape_18_radius_f2_bg)
                }
            }
            // Reassigning the params is what requests a new layout with the changed margin.
            clSearch.layoutParams = searchParam
        }
    }

    /**
     * As a property initializer it already exists when initView attaches it to the back button.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_back -> {
                    finish()
                }
            }
        }
    }

    /**
     * One fragment per Screen, in tab order. The pager adapter and the search fan-out share this
     * list.
     */
    private val fragments = ArrayList<TaoAppGoodsKindFragment>()

    private fun initViewPager(list: List<Screen>) {
        fragments.clear()
        mBinding.run {
            list.forEach {
                val fragment = TaoAppGoodsKindFragment.newInstance(mGameId, it.id)
                fragments.add(fragment)
            }
            // Keeps every page alive beside the current one. The caller always passes at least one
            // screen, which keeps this value at 1 or more, as ViewPager2 requires.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the instance already built for that position instead of creating a
                    // new one.
                    return fragments[position]
                }
            }
            viewPager.registerOnPageChangeCallback(changeCallback)
            // Each tab gets an inflated custom view showing the screen's name, with the index
            // marker hidden until onPageSelected marks it.
            mediator = TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                val inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.home_game_tab_item_layout, null)
                val tvName = inflate.findViewById<TextView>(R.id.tv_name)
                val tvIndex = inflate.findViewById<View>(R.id.tv_index)
                tvName.text = list[position].name
                tvIndex.visibility = View.INVISIBLE
                tab.customView = inflate
            }
            mediator?.attach()
        }
    }

    private fun setEditTextListener(editText: EditText) {
        editText.run {
            setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Removes every space, not just the edges: "a b " becomes "ab". An empty
                        // result is still sent to every fragment.
                        val content = editText.text.toString().replace(" ", "")
                        for (fragment in fragments) {
                            fragment.requestKeyWordData(content)
                        }
                        // Every editor action returns true, so none is passed on.
                        true
                    }
                    else -> true
                }
            }
            // Focus changes update haveFocus first, so changeSearchView sees the new value.
            setOnFocusChangeListener { v, hasFocus ->
                haveFocus = hasFocus
                changeSearchView()
            }
        }
    }

    override fun onDestroy() {
        // Tears down the mediator, the pager callback and the EventBus subscription before the
        // base class destroys the activity.
        mediator?.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {

        // The selected tab's name goes to 18sp with its index marker visible; all other tabs get
        // 14sp with the marker hidden. Tabs without a custom view stay unchanged.
        override fun onPageSelected(position: Int) {
            currentIndex = position
            mBinding.run {
                val tabCount = tabLayout.tabCount
                if (tabCount > 0) {
                    for (i in 0 until tabCount) {
                        // Indexes run from 0 to tabCount - 1, so getTabAt returns a tab here.
                        val tabAt = tabLayout.getTabAt(i)!!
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
    }

    override fun createObserve() {
        super.createObserve()
        // The icon loads into both ivIcon and ivIcon2. An empty or null list hides the shortcut
        // row and makes line INVISIBLE rather than GONE, so it keeps its layout space and its top
        // still sets the fade distance.
        mViewModel.gameTopicValue.observe(mContext) {
            hideLoading()
            mBinding.run {
                it.game_icon?.run {
                    TaoAppImageUtils.loadImageWithPlace(
                        mContext, this,
                        com.draratra.base.R.mipmap.ic_goods_placeholder, ivIcon
                    )
                    TaoAppImageUtils.loadImageWithPlace(
                        mContext, this,
                        com.draratra.base.R.mipmap.ic_goods_placeholder, ivIcon2
                    )
                }
                it.game_back_img?.run {
                    TaoAppImageUtils.loadImageWithPlace(
                        mContext, this,
                        com.draratra.base.R.mipmap.ic_goods_kind_bg, ivGoodsImg
                    )
                }
                tvName.text = it.game_name
                tvName2.text = it.game_name
                tvDesc.text = it.topic_title
                if (it.list.isNullOrEmpty()) {
                    rvSafe.visibility = View.GONE
                    line.visibility = View.INVISIBLE
                } else {
                    mAdapter.setNewInstance(it.list)
                }
            }
        }
        mViewModel.gameScreenQuickFilterValue.observe(mContext) {
            hideLoading()
            // A fixed first tab with an empty id is prepended to the server screens. The list
            // therefore always has at least one entry, and that first fragment receives an empty
            // screen id.
            val screen = Screen(
                "",
                "精选号",
                false
            )
            val screens = listOf(screen) + it.screenList.orEmpty()
            if (screens.size > 0) {
                initViewPager(screens)
            }
        }
    }

    /**
     * Runs on the main thread. Only the "is_show_search" type acts: it focuses the field and opens
     * the keyboard, and the focus listener then updates the search width. All other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "is_show_search" -> {
                mBinding.run {
                    etSearch.requestFocus()
                    etSearch.showKeyboard()
                }
            }
        }
    }

}
