/*
 * Shows a bottom sheet with two tabs of games, mobile and computer, in a four-column grid, and
 * reports which game icon was tapped. Callers pass both lists and the callback through with()
 * before the popup is created, because onCreate reads mobileGames when it first fills the adapter.
 * The title clicks later swap the adapter's data between the two stored lists. Tapping an icon
 * closes the popup and then passes that item to the callback.
 */
package com.draratra.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.taoadapter.TaoAppGameSelectAdapter
import com.draratra.base.widgets.TaoAppEmptyView

@SuppressLint("ViewConstructor")
//全部游戏类型底部列表弹窗
class AllGamesBottomPop(mContext:Context) : BottomPopupView(mContext) {
    /**
     * Set only through with(); if it stays null, icon taps just close the popup.
     */
    private var commonClickCallback: GamesClickCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.all_games_bottom_pop_layout
    }

    /**
     * One adapter serves both tabs, and each tab click replaces its whole list.
     */
    private val mAdapter by lazy { TaoAppGameSelectAdapter() }
    private var mobileGames: MutableList<TaoAppGameListBean>? = null
    private var computerGames: MutableList<TaoAppGameListBean>? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        //游戏类型title点击切换
        val tvMobileTitle = findViewById<TextView>(R.id.tv_mobile_title)/* 手机游戏 */
        val tvComputerTitle = findViewById<TextView>(R.id.tv_computer_title)/* 电脑游戏 */
        val tvIndexMobile = findViewById<View>(R.id.tv_index_mobile)
        val tvIndexComputer = findViewById<View>(R.id.tv_index_computer)
        // The selected tab gets 18f text and a visible indicator, the other gets 14f and
        // INVISIBLE, which keeps its layout space so the row does not shift.
        tvMobileTitle.setOnClickListener {
            tvMobileTitle.setTextSize(18f)
            tvComputerTitle.setTextSize(14f)
            tvIndexMobile.visibility = View.VISIBLE
            tvIndexComputer.visibility = View.INVISIBLE
            mAdapter.setNewInstance(mobileGames)
        }
        tvComputerTitle.setOnClickListener {
            tvMobileTitle.setTextSize(14f)
            tvComputerTitle.setTextSize(18f)
            tvIndexMobile.visibility = View.INVISIBLE
            tvIndexComputer.visibility = View.VISIBLE
            mAdapter.setNewInstance(computerGames)
        }

        //游戏列表
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Shown when the current tab's list has no items, for example when null is passed for one
        // of the lists.
        val emptyView = TaoAppEmptyView(recyclerView.context, null)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        mAdapter.setNewInstance(mobileGames)
        mAdapter.setEmptyView(emptyView)

        recyclerView.adapter = mAdapter
        // Only the icon is registered, so taps elsewhere in a cell do not reach the listener
        // below.
        mAdapter.addChildClickViewIds(R.id.iv_game_icon)
        // dismiss() runs before the id check, so any view registered later would close the popup
        // without calling the callback.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            dismiss()
            val data = adapter.getItem(position) as TaoAppGameListBean
            if (view.id == R.id.iv_game_icon)
                commonClickCallback?.onGamesClick(data)
        }
    }

    /**
     * Stores the references without copying, so later changes the caller makes to a list show when
     * its tab is next clicked.
     */
    fun with(mobileGames: MutableList<TaoAppGameListBean>?, computerGames: MutableList<TaoAppGameListBean>?, commonClickCallback: GamesClickCallback): AllGamesBottomPop {
        this.commonClickCallback = commonClickCallback
        this.mobileGames = mobileGames
        this.computerGames = computerGames
        return this
    }
}
