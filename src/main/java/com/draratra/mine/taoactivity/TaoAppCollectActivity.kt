/*
 * Shows the user's collected goods in a paged list with pull-to-refresh and load-more, backed by
 * TaoAppCollectViewModel. Refresh, load-more and onResume all go through requestData with the
 * shared page counter. The collectListValue observer reads that same counter to decide whether to
 * replace the list or append to it. Removing one item records its row in operationPosition before
 * the request, and the delete observer removes that row when the reply arrives. The title's right
 * button clears invalid goods and then reloads from page one.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.bean.TaoAppCollectBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityCollectBinding

@Route(path = "/ModuleMine/CollectActivity")
class TaoAppCollectActivity:TaoBaseVMBActivity<TaoAppCollectViewModel,ActivityCollectBinding>(R.layout.activity_collect) {
    /**
     * Current page number, starting at 1; page 1 means the next result replaces the list, and any
     * higher page appends to it.
     */
    private var page:Int = 1
    /**
     * Adapter row of the item whose delete request is pending; it is written just before
     * userCollectDelete and read by the collectDeleteValue observer.
     */
    var operationPosition:Int = 0

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppCollectActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mAdapter : TaoAppCollectAdapter by lazy {
        TaoAppCollectAdapter()
    }

    /**
     * Reloads from page 1 and re-enables load-more each time the screen comes back to the
     * foreground, for example after leaving a goods detail page.
     */
    override fun onResume() {
        super.onResume()
        mBinding.srlCollect.setEnableLoadMore(true)
        refreshData()
    }

    /**
     * Advances page before requesting, so a load-more after page 2 asks for page 3.
     */
    private fun loadData() {
        page++
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.getCollectList(page)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.collectListValue.observe(this) {
            // page is read when the result arrives, not when the request was sent, so it must
            // still hold the value used by requestData.
            if (page == 1){
                mBinding.srlCollect.finishRefresh()
                mAdapter.setNewInstance(it)
            }else{
                mBinding.srlCollect.finishLoadMore()
                mAdapter.addData(it)
            }
            // A page holding fewer than 10 items is taken as the last one: if page 3 returns 7
            // items, load-more is switched off until a pull-to-refresh or onResume turns it back
            // on. A null or empty result does the same.
            if (it.isNullOrEmpty() || it.size < 10){
                mBinding.srlCollect.setEnableLoadMore(false)
            }
        }
        mViewModel.collectDeleteValue.observe(this) {
            hideLoading()
            // The index was captured when the request was sent; this check skips the removal if
            // the list has since become shorter than that index.
            if (operationPosition < mAdapter.data.size){
                mAdapter.removeAt(operationPosition)
                mAdapter.notifyDataSetChanged()
            }
        }
        // After clearing, the list is reloaded from page 1 instead of being edited locally.
        mViewModel.clearAllCollect.observe(this) {
            hideLoading()
            refreshData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.apply {
            setTitleText("收藏")
            setRightView("清空失效商品",object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showLoading()
                    mViewModel.userCollectClear()
                }

            })
        }
        mBinding.srlCollect.apply {
            setOnRefreshListener {
                setEnableLoadMore(true)
                refreshData()
            }
            setOnLoadMoreListener {
                loadData()
            }
        }
        mBinding.rvCollect.layoutManager = LinearLayoutManager(this)
        mAdapter.apply {
            setEmptyView(TaoAppEmptyView(this@TaoAppCollectActivity, null))
            // Registers the cancel-collect view so taps on it reach setOnItemChildClickListener
            // rather than the row click listener.
            addChildClickViewIds(R.id.tv_cancel_collect)
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as TaoAppCollectBean
                // Rows without a goods_id do nothing when tapped.
                data.goods_id?.let {
                    RouterManager.getInstance().openGoodsDetailActivity(it,null,null,false,false)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as TaoAppCollectBean
                if (R.id.tv_cancel_collect == view.id) {
                    // When isNoNotify() returns true, the confirmation is skipped and the delete
                    // starts at once; otherwise the same steps run from the dialog's confirm
                    // button.
                    if (CacheManager.isNoNotify()){
                        data.goods_id?.let {
                            showLoading()
                            operationPosition = position
                            mViewModel.userCollectDelete(it)
                        }
                    }else{
                        TaoAppCommonIosDialog.Builder(this@TaoAppCollectActivity)
                            .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                            .setTitle_2("提示")
                            .setContent_2("取消收藏后商品将会在您的收藏列表中消失哦~")
                            .setShowNoNotify(true)
                            .setCancel("取消",null)
                            .setConfirm("确认", object : TaoAppOnMultiClickListener() {
                                override fun onMultiClick(v: View?) {
                                    data.goods_id?.let {
                                        showLoading()
                                        operationPosition = position
                                        mViewModel.userCollectDelete(it)
                                    }
                                }
                            })
                            .create()
                            .show()
                    }

                }
            }
        }
        mBinding.rvCollect.adapter = mAdapter
    }


}
