/*
 * Shows one game category as a four-column grid that loads more pages on demand. newInstance
 * stores the category in the arguments, and initView reads it back before the first request for
 * page 1. Each load-more gesture raises the page counter and asks the ViewModel again. The
 * observer replaces the list when page is 1 and appends otherwise, and it turns load-more off once
 * a short page arrives.
 */
package com.draratra.sell.taofragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoadapter.TaoAppGameSelectAdapter
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentGameTypeSubBinding

class TaoAppGameTypeSubFragment : TaoBaseVMBFragment<TaoAppGameTypeViewModel, FragmentGameTypeSubBinding>(
    R.layout.fragment_game_type_sub) {

    companion object {
        fun newInstance(type: Int): TaoAppGameTypeSubFragment {
            return TaoAppGameTypeSubFragment().apply {
                arguments = Bundle().apply {
                    // The "type" key must match the one read in initView.
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Stays 1 if the fragment was built without arguments.
     */
    private var type = 1 // 1手游 2端游
    private var page = 1
    private var mAdapter: TaoAppGameSelectAdapter?=null

    private fun requestData() {
        mViewModel.getGameListData(page, type)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.gameListData.observe(this) {
            // Ends the load-more spinner on every result, even when the adapter is not set yet.
            mBinding.gameRefresh.finishLoadMore()
            mAdapter?.apply {
                if (page == 1) {
                    setNewInstance(it?.toMutableList())
                } else addData(it)
                // A page of fewer than 15 items is treated as the last one: 15 items keep
                // load-more on, 9 turn it off. A null list leaves it on.
                if (it != null && it.size < 15) {
                    mBinding.gameRefresh.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun initView() {
        arguments?.apply {
            type = getInt("type", 1)
        }
        mAdapter = TaoAppGameSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as TaoAppGameListBean).apply {
                    id?.let { id ->
                        name?.let { name ->
                            RouterManager.getInstance().openGoodsKindActivity(name, id)
                        }
                    }
                }
            }
        }
        mBinding.gameRefresh.apply {
            // Pull-to-refresh is off, so page is never reset to 1 after the first load.
            setEnableRefresh(false)
            // next page on load more
            setOnLoadMoreListener {
                page += 1
                requestData()
            }
        }
        mBinding.gameList.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }

        // Uses the type read above, so it must run after the arguments are read.
        mViewModel.getGameListData(page, type)
    }
}
