/*
 * Handles a tap that clears the search history: it saves an empty history bean through
 * CacheManager, then hides the search activity's history section.
 */
package com.draratra.home.activity

import android.view.View

import com.draratra.base.bean.TaoAppSearchHistoryBean
import com.draratra.base.help.CacheManager
import com.draratra.base.utils.TaoAppOnMultiClickListener

import java.util.ArrayList

/**
 * 清空历史搜索
 */
class ClearHistoryClickListener(private val activity: TaoAppSearchActivity) : TaoAppOnMultiClickListener() {

    override fun onMultiClick(v: View?) {
        CacheManager.saveSearchHistory(TaoAppSearchHistoryBean(ArrayList()))
        activity.mBinding.searchHistoryLayout.visibility = View.GONE
    }
}
