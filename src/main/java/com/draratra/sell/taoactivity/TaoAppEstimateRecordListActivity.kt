/*
 * Shows the user's submitted estimate records as a pull-to-refresh, load-more list. Refresh and
 * load-more gestures set a page counter and ask the ViewModel for that page. Each result arrives
 * through LiveData, and the observer reads the same counter to decide whether to replace or append
 * the list. Page 1 also chooses between the empty prompt and a title-bar shortcut; both open game
 * selection and close this screen. A failed request rolls the counter back.
 */
package com.draratra.sell.taoactivity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppEstimateRecordListBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityEstimateRecordListBinding
import com.draratra.sell.taoadapter.TaoAppEstimateRecordListAdapter
import com.umeng.analytics.MobclickAgent

/**
 * describe:估号提交记录
 */
@Route(path = "/ModuleSell/EstimateRecordListActivity")
class TaoAppEstimateRecordListActivity : TaoBaseVMBActivity<TaoAppEstimateRecordListViewModel, ActivityEstimateRecordListBinding>(R.layout.activity_estimate_record_list){

    /**
     * The page last requested. The observer compares it with 1, so it must be set before each
     * request is sent.
     */
    private var page = 1

    private val mAdapter : TaoAppEstimateRecordListAdapter by lazy { TaoAppEstimateRecordListAdapter() }

    override fun createObserve() {
        super.createObserve()
        mViewModel.recordListValue.observe(this){
            hideLoading()
            if (page == 1){
                mBinding.srlRecord.finishRefresh()
                // An empty first page clears the title-bar action and shows the prompt. A
                // non-empty one hides the prompt and adds the same shortcut to the title bar.
                if (it.isNullOrEmpty()){
                    mBinding.titleLayout.setRightView("")
                    mBinding.tvGoEstimate.visibility = View.VISIBLE
                }else{
                    mBinding.srlRecord.finishLoadMore()
                    mBinding.titleLayout.setRightTextColor(resources.getColor(R.color.main_color))
                    mBinding.titleLayout.setRightView("立即估号",object : TaoAppOnMultiClickListener(){
                        override fun onMultiClick(v: View?) {
                            MobclickAgent.onEvent(this@TaoAppEstimateRecordListActivity,"my_estimate_list_click")
                            RouterManager.getInstance().openEstimateGameSelectActivity()
                            finish()
                        }

                    })
                    mBinding.tvGoEstimate.visibility = View.GONE
                }
                mAdapter.setNewInstance(it?.toMutableList())
            }else{
                mAdapter.addData(it)
                mBinding.srlRecord.finishLoadMore()
            }

            // Pages are requested 20 at a time, so a shorter page (for example, 7 items) is
            // treated as the last one. It switches off load-more until the next refresh turns it
            // back on.
            if (it.isNullOrEmpty()){
                mBinding.srlRecord.setEnableLoadMore(false)
            } else if (it.size < 20){
                mBinding.srlRecord.setEnableLoadMore(false)
            }
        }
    }

    private fun initRecycle(){
        mBinding.rvEstimateRecord.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as TaoAppEstimateRecordListBean
            RouterManager.getInstance().openEstimateReportActivity(bean.id.toString())
        }
        val emptyView = TaoAppEmptyView(this, null)
        emptyView.setEmptyDesc("暂无估号记录")
        mAdapter.setEmptyView(emptyView)
        mBinding.rvEstimateRecord.adapter = mAdapter
    }

    private fun loadData(){
        // Incremented before the request so that the observer sees a value above 1 and appends.
        page++
        mViewModel.getEstimateRecordList(page)
    }

    private fun refreshData(){
        page = 1
        // Turns load-more back on, since a short earlier page may have switched it off.
        mBinding.srlRecord.setEnableLoadMore(true)
        mViewModel.getEstimateRecordList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我的估号")

        mBinding.srlRecord.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadData() }
        }
        mBinding.tvGoEstimate.setOnClickListener(object : TaoAppOnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                MobclickAgent.onEvent(this@TaoAppEstimateRecordListActivity,"my_estimate_list_click")
                RouterManager.getInstance().openEstimateGameSelectActivity()
                finish()
            }
        })
        initRecycle()
        showLoading()
        refreshData()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Undoes the increment from loadData: a failed page 3 leaves 2, so the next load-more asks
        // for 3 again. Both indicators are finished so that neither spinner stays on.
        if (page > 1) page--
        mBinding.srlRecord.finishLoadMore()
        mBinding.srlRecord.finishRefresh()
    }
}
