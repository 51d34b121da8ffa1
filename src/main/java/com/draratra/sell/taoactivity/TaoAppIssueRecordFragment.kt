/*
 * Shows one status tab of the user's published goods as a paged, pull-to-refresh list with
 * per-item actions: list, delist, delete, clear dust, edit, contact and a more menu. Each action
 * calls the view model, and the LiveData observers in createObserve then update the adapter.
 * operationPosition and operationGoodsSn store the row being acted on, so a later delete or
 * single-item refetch changes the right row. EventBus events of matching status do the same. The
 * fragment registers on the bus in lazyLoadData and unregisters in onDestroyView.
 */
package com.draratra.sell.taoactivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGoodsPublishStatus
import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.TaoAppGoodsMoreAttachPopup
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentIssueRecordBinding
import com.draratra.sell.taoadapter.TaoAppOrderIssueAdapter
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.ThreadMode

class TaoAppIssueRecordFragment : TaoBaseVMBFragment<TaoAppIssueRecordViewModel, FragmentIssueRecordBinding>(R.layout.fragment_issue_record) {

    private var isUserVisible = false//当前视图是否可见
    /**
     * Row index of the last acted-on item. Observers and events check it against the current list
     * size before using it, because the list may have been reloaded or shortened in the meantime.
     */
    var operationPosition = 0//操作的index
    /**
     * goods_sn of the last acted-on item. After a status change it is used to refetch just that
     * row.
     */
    var operationGoodsSn: String? = null//操作的商品sn
    /**
     * Null until the first search. It is sent with every page request, including refreshes.
     */
    private var searchKey: String? = null//搜索条件

    /**
     * Status filter read from the "orderStatus" argument. Event payloads are compared with it so
     * that only the tab showing that status reacts.
     */
    private var mStatus: String? = ""
    /**
     * One-based page number. refreshData resets it to 1, loadData increments it and requestError
     * rolls it back.
     */
    private var page = 1
    private val mAdapter by lazy { TaoAppOrderIssueAdapter() }

    override fun createObserve() {
        super.createObserve()
        mViewModel.modifyPriceData.observe(this) {
            refreshData()
        }
        // Page 1 replaces the whole list and re-enables load more; later pages are appended. A
        // null result or one with fewer than 10 items is treated as the last page. For example, 7
        // items on page 3 disables load more, so page 4 is never requested.
        mViewModel.publishListValue.observe(this) {
            if (page == 1) {
                mBinding.issueRefresh.finishRefresh()
                mBinding.issueRefresh.setEnableLoadMore(true)
                mAdapter.setNewInstance(it)
            } else {
                mBinding.issueRefresh.finishLoadMore()
                mAdapter.addData(it)
            }
            if (it == null || it.size < 10) {
                mBinding.issueRefresh.setEnableLoadMore(false)
            }
        }
        // The toast shows even when the row is already gone; only the list removal is guarded by
        // the bounds check.
        mViewModel.deleteGoodsValue.observe(this) {
            hideLoading()
            this.context?.run {
                ToastUtil.showShortInCenter(this, "商品已删除")
            }
            if (operationPosition < mAdapter.data.size) {
                mAdapter.data.removeAt(operationPosition)
                mAdapter.notifyItemRemoved(operationPosition)
            }
        }
        // Rather than reloading everything, this refetches only the changed goods under the
        // current status. The singleData observer then patches or removes that row.
        mViewModel.setGoodsStatusValue.observe(this) {
            hideLoading()
            val msg = if (it) "商品上架成功" else "商品下架成功"
            this.context?.run {
                ToastUtil.showShortInCenter(this, msg)
            }
            operationGoodsSn?.run {
                mViewModel.getSingleData(mStatus, this)
            }
        }
        // An empty result removes the row, and the rows after it are rebound. For example, with 5
        // rows and operationPosition 2, removal leaves 4 rows and rows 2 and 3 are rebound. A
        // non-empty result replaces the row with its first element.
        mViewModel.singleData.observe(this) {
            if (operationPosition >= mAdapter.data.size) return@observe
            if (it.isNullOrEmpty()) {
                mAdapter.data.removeAt(operationPosition)
                mAdapter.notifyItemRemoved(operationPosition)
                mAdapter.notifyItemRangeChanged(operationPosition, (mAdapter.data.size - operationPosition))
            } else {
                mAdapter.data[operationPosition] = it[0]
                mAdapter.notifyItemChanged(operationPosition)
            }
        }
        // Batch up and batch down change many rows, so both reload from page 1.
        mViewModel.upAllGoods.observe(this) {
            hideLoading()
            refreshData()
        }
        mViewModel.downAllGoods.observe(this) {
            hideLoading()
            refreshData()
        }
        // On success this logs the analytics event before showing the toast and reloading.
        mViewModel.dustGoodsValue.observe(this) {
            hideLoading()
            MobclickAgent.onEvent(context, "dust_button_click")
            this.context?.run {
                ToastUtil.showShortInCenter(this, "曝光量将大增哦～")
            }
            refreshData()
        }
    }

    override fun initView() {

    }

    /**
     * Receives events from other screens on the main thread. bean.data is cast with as String, so
     * a non-String payload throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "refresh_issue" -> refreshData()
            "delete_item" -> {
                val status = bean.data as String
                if (status == mStatus) {
                    // 删除 operationPosition
                    if (operationPosition < mAdapter.data.size) {
                        mAdapter.data.removeAt(operationPosition)
                        mAdapter.notifyItemRemoved(operationPosition)
                        mAdapter.notifyItemRangeChanged(operationPosition, (mAdapter.data.size - operationPosition))
                    }
                }
            }
            "up_goods", "down_goods" -> {
                val status = bean.data as String
                if (status == mStatus) {
                    operationGoodsSn?.run {
                        mViewModel.getSingleData(mStatus, this)
                    }
                }
            }
        }
    }

    /**
     * Registering here pairs with the unregister in onDestroyView. Calling this twice without a
     * destroy would register the same subscriber twice, and EventBus rejects that with an
     * exception.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        // 注册事件
        EventBus.getDefault().register(this)

        arguments?.run {
            getString("orderStatus")?.run {
                mStatus = this
            }
        }
        mAdapter.setViewModel(mViewModel, this)
        mAdapter.run {
            this@TaoAppIssueRecordFragment.context?.let { this.setEmptyView(TaoAppEmptyView(it, null)) }
            // Stores the sn and index before opening details, so that events coming back from the
            // detail screen apply to this row.
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as TaoAppIssueBean
                operationGoodsSn = item.goods_sn
                operationPosition = position
                item.id?.let { goodsId -> RouterManager.getInstance().openGoodsDetailActivity(goodsId, item.status, mStatus, true, false) }
            }
            // Child clicks reach setOnItemChildClickListener only for the view ids registered
            // here.
            this.addChildClickViewIds(R.id.tv_delete, R.id.tv_up_goods, R.id.tv_down_goods, R.id.tv_edit_goods, R.id.tv_clear_dust, R.id.tv_more_operate, R.id.tv_contact_seller)
            this.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as TaoAppIssueBean
                when (view.id) {
                    // The confirm listeners receive the fragment, position and item, so they can
                    // act once the dialog is confirmed.
                    R.id.tv_up_goods -> {
                        activity?.run {
                            TaoAppCommonIosDialog.Builder(this)
                                .setTitle("提示")
                                .setContent("确定要上架该商品吗？")
                                .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                                .setCancel("取消", null)
                                .setConfirm("确定", IssueRecordStatusOneClickListener(this@TaoAppIssueRecordFragment, position, item))
                                .create().show()
                        }
                    }
                    R.id.tv_down_goods -> {
                        activity?.run {
                            TaoAppCommonIosDialog.Builder(this)
                                .setTitle("提示")
                                .setContent("确定要下架该商品吗？")
                                .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                                .setCancel("取消", null)
                                .setConfirm("确定", IssueRecordStatusTwoClickListener(this@TaoAppIssueRecordFragment, position, item))
                                .create().show()
                        }
                    }
                    // Returns silently when game_id, game_name or id is null. Otherwise it caches
                    // an empty EditGoodsInfoBean before opening the release screen with goodsId.
                    R.id.tv_edit_goods -> {
                        val gameId = item.game_id ?: return@setOnItemChildClickListener
                        val gameType = item.type
                        val goodsId = item.id
                        val gameName = item.game_name ?: return@setOnItemChildClickListener
                        if (goodsId == null) return@setOnItemChildClickListener
                        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
                        RouterManager.getInstance().openSelectGameReleaseActivity(null, goodsId)
                    }
                    R.id.tv_delete -> {
                        showDeleteDialog(item, position)
                    }
                    // Items under audit only get a toast. Otherwise the request is sent only when
                    // is_dust is 1, and any other value shows a toast instead.
                    R.id.tv_clear_dust -> {
                        if (item.status == TaoAppGoodsPublishStatus.Auditing.types) {
                            this@TaoAppIssueRecordFragment.context?.run {
                                ToastUtil.showShortInCenter(this, "曝光量将大增")
                            }
                        } else {
                            try {
                                if (item.is_dust == 1) {
                                    showLoading()
                                    item.id?.run {
                                        mViewModel.dustGoods(this)
                                    }
                                } else {
                                    this@TaoAppIssueRecordFragment.context?.run {
                                        ToastUtil.showShortInCenter(this, "一天只能拍一次呢")
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    R.id.tv_more_operate -> {
                        showMoreOperateDialog(view, item, position)
                    }
                    R.id.tv_contact_seller -> {
                        openConnectRetrieveActivity(item)
                    }
                }

            }
        }
        // Pull down reloads from page 1, and pulling up requests the next page.
        mBinding.issueRefresh.run {
            this.setOnRefreshListener {
                refreshData()
            }
            this.setOnLoadMoreListener {
                loadData()
            }
        }
        mBinding.issueList.run {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mAdapter
        }
        // Spaces are removed anywhere in the text, not only at the ends, and the search restarts
        // at page 1.
        mBinding.searchIcon.setOnClickListener {
            searchKey = mBinding.searchEdit.text.toString()
                .replace(" ", "")
            refreshData()
        }
        // This only clears the text box. searchKey keeps its old value and no reload happens until
        // the next search.
        mBinding.closeIcon.setOnClickListener {
            mBinding.searchEdit.setText("")
        }
    }

    override fun onDestroyView() {
        // 注销事件
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The popup is anchored above the tapped view. Its contact and delete choices reuse the same
     * paths as the row buttons.
     */
    private fun showMoreOperateDialog(view: View, item: TaoAppIssueBean, position: Int) {
        val popup = TaoAppGoodsMoreAttachPopup(requireContext())
        popup.setOnItemSelectListener(object : TaoAppGoodsMoreAttachPopup.OnItemSelectListener {
            override fun onContactSeller() {
                openConnectRetrieveActivity(item)
            }

            override fun onDelete() {
                showDeleteDialog(item, position)
            }

        })
        XPopup.Builder(context)
            .atView(view)
            .popupPosition(PopupPosition.Top)
            .asCustom(popup)
            .show()
    }

    private fun showDeleteDialog(item: TaoAppIssueBean, position: Int) {
        activity?.run {
            TaoAppCommonIosDialog.Builder(this)
                .setTitle("提示")
                .setContent("确定要删除该商品吗？")
                .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                .setCancel("取消", null)
                .setConfirm("确定", object : TaoAppOnMultiClickListener() {
                    // operationPosition and operationGoodsSn are set only on confirm, so
                    // cancelling leaves the earlier values in place.
                    override fun onMultiClick(v: View?) {
                        operationPosition = position
                        operationGoodsSn = item.goods_sn
                        this@TaoAppIssueRecordFragment.showLoading()
                        // If id is null, no request is sent and the loading indicator stays until
                        // some other call hides it.
                        item.id?.let { mViewModel.deleteUserGoods(it) }
                    }
                })
                .create().show()
        }
    }

    private fun openConnectRetrieveActivity(item: TaoAppIssueBean) {
        // Each !! throws NullPointerException if game_id, id or status is null.
        RouterManager.getInstance().openConnectRetrieveActivity(item.game_id!!, item.id!!, item.status!!)
    }

    /**
     * Reloads from page 1 on every resume while logged in, which picks up changes made on other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            refreshData()
        }
    }

    /**
     * Public entry point that lets a host reload this tab.
     */
    fun reloadFragment(){
        refreshData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun loadData() {
        page++
        requestData()
    }

    private fun requestData() {
        // Every list load goes through here with the current status, page and search key.
        mViewModel.getUserPublishList(mStatus, page, searchKey)
    }

    /**
     * Rolls back a failed load-more so a retry asks for the same page. For example, if page 3
     * fails, page goes back to 2 and the next pull requests page 3 again. Both the refresh and
     * load-more indicators are stopped.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
        mBinding.issueRefresh.run {
            if (isLoading && page > 1) page--
            this.finishRefresh()
            this.finishLoadMore()
        }
    }


    /**
     * 1 lists all goods and 2 delists all goods; any other value does nothing.
     */
    fun setGoodsStatus(type: Int) {
        // 1.上架2.下架
        when (type) {
            1 -> {
                showLoading()
                mViewModel.batchUpUserGoods()
            }
            2 -> {
                showLoading()
                mViewModel.batchDownUserGoods()
            }
        }
    }

    /**
     * Records the visibility hint after the base class handles it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isUserVisible = isVisibleToUser
    }

    companion object {
        /**
         * Stores the status under "orderStatus", the key that lazyLoadData reads back into
         * mStatus.
         */
        fun newInstance(orderStatus: String?): TaoAppIssueRecordFragment {
            val fragment = TaoAppIssueRecordFragment()
            val args = Bundle()
            args.putString("orderStatus", orderStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
