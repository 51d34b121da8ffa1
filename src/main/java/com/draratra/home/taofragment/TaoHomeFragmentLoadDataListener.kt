/*
 * Passes each paged game-list load request to the fragment's view model with page and type
 * unchanged.
 */
package com.draratra.home.taofragment

import com.draratra.base.widgets.gameSelect.LoadDataListener

/**
 * 游戏列表分页加载回调
 */
 internal class TaoHomeFragmentLoadDataListener(private val fragment: TaoHomeFragment) :
    LoadDataListener {
    override fun loadData(page: Int, type: Int) {
        fragment.mViewModel.getGameListData(page, type)
    }
}
