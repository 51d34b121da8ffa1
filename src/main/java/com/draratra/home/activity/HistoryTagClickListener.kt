/*
 * Replays a tapped history tag as a new search. The tag text fills the search box with the cursor
 * at its end and becomes the search value, with mSearchValueId reset to 0.
 */
package com.draratra.home.activity

import android.view.View

import com.draratra.base.bean.TaoAppSearchHistoryBean
import com.draratra.base.widgets.TaoAppZFlowLayout

/**
 * 点击历史标签
 */
class HistoryTagClickListener(private val bean: TaoAppSearchHistoryBean,
                              private val activity: TaoAppSearchActivity)
    : TaoAppZFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View?, position: Int) {
        (bean.searchList[position] as String).apply {
            activity.run {
                isHistorySearch = true
                mBinding.searchEdit.setText(this@apply)
                mBinding.searchEdit.setSelection(this@apply.length)
                searchValue = this@apply
                mSearchValueId = 0
                // When mGameId is "0", the game picker pop-up is shown instead of a request;
                // otherwise paging restarts at 1 before requestData.
                if (mGameId == "0") {
                    showGameSelectPop()
                } else {
                    page = 1
                    requestData()
                }
            }
        }
    }
}
