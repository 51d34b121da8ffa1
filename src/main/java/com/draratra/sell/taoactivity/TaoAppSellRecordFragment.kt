/*
 * Shows a paged list of sell orders in a refresh/load-more layout, filtered by the status passed
 * in arguments and an optional search key. The page counter links the steps: a refresh resets it
 * to 1 and a load-more raises it before the request. The list observer then uses it to choose
 * between replacing and appending rows, and requestError lowers it again when a load-more fails.
 * Child buttons on a row either fetch a waiter or create a group chat, and the matching observers
 * open the chat screen. Setup runs in lazyLoadData, and onResume reloads only when
 * setUserVisibleHint has marked the fragment visible and a user is logged in.
 */
package com.draratra.sell.taoactivity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentSellRecordBinding
import com.draratra.sell.taoadapter.TaoAppOrderSellAdapter

class TaoAppSellRecordFragment : TaoBaseVMBFragment<TaoAppSellRecordViewModel, FragmentSellRecordBinding>(R.layout.fragment_sell_record) {


    /**
     * One-based page number shared by every request; it is raised before the load-more call so
     * that a failure can be rolled back.
     */
    private var page = 1
    private var mStatus: String? = null
    private val mAdapter by lazy { TaoAppOrderSellAdapter() }
    private var searchKey: String? = null
    /**
     * Set by the child-click handler before getWaiter is called; the waiterValue observer reads
     * its order_no when opening the peer chat.
     */
    private var clickOrder: TaoAppOrderBuyBean? = null
    private var isUserVisible = false
    private var clickPosition = 0
    companion object {

        /**
         * The status is stored under "orderStatus", the key that lazyLoadData reads back.
         */
        fun newInstance(orderStatus: String?): TaoAppSellRecordFragment {
            val fragment = TaoAppSellRecordFragment()
            val bundle = Bundle()
            bundle.putString("orderStatus", orderStatus)
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun loadData() {
        page++
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        // Refresh, load-more, search and reload all reach the view model through here, using the
        // current page, status and search key.
        mViewModel.getUserSellList(mStatus, page, searchKey, "1")
    }


    override fun createObserve() {
        super.createObserve()

        mViewModel.userSellListValue.observe(this) {
            mAdapter.apply {
                // Page 1 replaces the list and turns load-more back on, for example after a
                // search; later pages are appended instead.
                if (page == 1) {
                    mBinding.srlSell.finishRefresh()
                    mBinding.srlSell.setEnableLoadMore(true)
                    mAdapter.setNewInstance(it)
                } else {
                    mBinding.srlSell.finishLoadMore()
                    addData(it)
                }
                // A null page or one with fewer than 10 rows counts as the last one, so a 4-row
                // third page is appended and load-more is switched off.
                if (it == null || it.size < 10) {
                    mBinding.srlSell.setEnableLoadMore(false)
                }
            }
        }



        mViewModel.groupChatValue.observe(this) {
            RouterManager.getInstance().openGroupChatActivity(it.id, false)
        }

        mViewModel.waiterValue.observe(this) {
            // clickOrder is whichever row was clicked most recently; if it is null, a null order
            // number is passed.
            RouterManager.getInstance().openPeerChatActivity(it, "goodsOrder", clickOrder?.order_no, "")
        }
    }


    override fun initView() {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Without arguments or a status, mStatus stays null.
        arguments?.getString("orderStatus")?.let {
            mStatus = it
        }
        mAdapter.apply {
            this@TaoAppSellRecordFragment.context?.let {
                setEmptyView(TaoAppEmptyView(it, null))
            }
            addChildClickViewIds(R.id.tv_contact_customer, R.id.tv_retrieve_detail)
            // A row tap opens the repay screen for its order; nothing happens when order_no is
            // null or the fragment has no context.
            setOnItemClickListener { adapter, view, position ->
                val orderNo = (adapter.data[position] as TaoAppOrderBuyBean).order_no
                orderNo?.let { no ->
                    this@TaoAppSellRecordFragment.context?.let {
                        TaoAppOrderRepayActivity.launch(it, no, true, true)
                    }
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as TaoAppOrderBuyBean
                clickOrder = bean
                when (view.id) {
                    R.id.tv_contact_customer -> {
                        //跳转聊天室
                        if (bean.order_status == "4") {
                            //寻回单--联系商家
                            val game_id = bean.game_id
                            clickPosition = position
                            mViewModel.getWaiter(game_id.toString())
                        }else{
                            val orderNo = bean.order_no
                            orderNo?.let {
                                clickPosition = position
                                mViewModel.createGroupChat(orderNo)
                            }
                        }

                    }
                    R.id.tv_retrieve_detail -> {
                        val group_retrieve_id = bean.group_retrieve_id
                        group_retrieve_id?.let {
                            RouterManager.getInstance().openGroupChatActivity(it)
                        }
                    }
                }

            }
        }
        mBinding.apply {
            srlSell.setOnRefreshListener { refreshData() }
            srlSell.setOnLoadMoreListener { loadData() }
            rvSell.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            ivSearch.setOnClickListener {
                // All spaces are removed, so " ab c " is searched as "abc", and the list restarts
                // from page 1.
                searchKey = mBinding.etSearch.getText().toString().replace(" ", "")
                refreshData()
            }
            ivClose.setOnClickListener {
                // Only the text field is cleared; searchKey keeps its old value until the next
                // search.
                mBinding.etSearch.setText("")
            }
        }
    }

    fun reloadFragment(){
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (isUserVisible && UserManager.isLogin()) {
            refreshData()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.srlSell.apply {
            // isLoading marks a failed load-more: if loading page 3 fails, page drops back to 2,
            // so the next attempt asks for page 3 again.
            if (isLoading && page > 1) page--
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }

}
