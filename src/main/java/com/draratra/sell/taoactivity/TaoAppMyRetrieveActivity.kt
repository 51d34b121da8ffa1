/*
 * Shows the user's paged retrieve list with pull-to-refresh and load-more, and lets each row be
 * listed, delisted, edited, dusted or have its link copied. Row actions call the view model, and
 * the observers in createObserve handle the LiveData results: they hide the loading indicator,
 * show a toast and call refreshData to reload page 1. The page counter is shared by the request
 * methods and the list observer, which uses it to decide whether to replace or append rows.
 * initView also requests the "recycle_rule" copywriting so that the title's right button can open
 * its content in a web view.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratra.base.bean.MyRetrieveBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityMyRetrieveBinding
import com.draratra.sell.taoadapter.TaoAppMyRetrieveAdapter
import com.umeng.analytics.MobclickAgent

class TaoAppMyRetrieveActivity : TaoBaseVMBActivity<TaoAppMyRetrieveViewModel, ActivityMyRetrieveBinding>(
    R.layout.activity_my_retrieve){

    /**
     * Created in initView. The list observer does nothing while this is still null.
     */
    private var mAdapter: TaoAppMyRetrieveAdapter? = null

    /**
     * 1-based page number. refreshData resets it to 1 and loadData increments it before each
     * request, and the list observer reads it when the response arrives.
     */
    private var page = 1
    /**
     * Set by the copyWritingConfigValue observer. Until it arrives, or while its content is null,
     * the rule button does nothing.
     */
    private var copyWritingBean:TaoAppCopyWritingBean?=null
    companion object {
        fun launch(context: Context){
            context.startActivity(Intent(context,TaoAppMyRetrieveActivity::class.java))
        }
    }

    private fun loadData() {
        // The counter advances before the request, so the response observer sees page > 1 and
        // appends rather than replacing.
        page++
        requestData()
    }

    /**
     * Used after every successful action, so the list is always rebuilt from page 1 rather than
     * patched in place.
     */
    private fun refreshData() {
        page = 1
        requestData()
    }


    private fun requestData(){
        mViewModel.userRetrieveGodsList(page)
    }


    /**
     * The status is sent as given. "1" shows the listing prompt and any other value shows the
     * delisting prompt. The loading shown on confirm is hidden by the setGoodsStatusValue
     * observer.
     */
    private fun showChangePrice(bean: MyRetrieveBean,status:String,position:Int){
        val messageText = if (status=="1") "确定要上架该商品吗？" else "确定要下架该商品吗？"
        TaoAppCommonIosDialog.Builder(mContext)
            .setTitle("提示")
            .setContent(messageText)
            .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
            .setCancel("取消", null)
            .setConfirm("确定", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showLoading()
                    mViewModel.setGoodsStatus(status,bean.id)
                }
            }).create().show()
    }


    override fun createObserve() {
        super.createObserve()

        mViewModel.run {
            dustGoodsValue.observe(mContext) {
                hideLoading()
                // This logs the "dust_button_click" analytics event only after the dust request
                // has reported back, not when the button is tapped.
                MobclickAgent.onEvent(mContext,"dust_button_click")
                ToastUtil.showShortInCenter(mContext, "曝光量将大增哦～")
                refreshData()
            }

            setGoodsStatusValue.observe(mContext) {
                hideLoading()
                // A true result means the item was listed and false means it was delisted; the
                // list then reloads from page 1.
                val msg = if (it) "商品上架成功" else "商品下架成功"
                ToastUtil.showShortInCenter(mContext, msg)
                refreshData()
            }
            modifyPriceData.observe(mContext) {
                refreshData()
            }
            // When page is 1, this ends the refresh, re-enables load-more and replaces the adapter
            // data. On any other page it ends the load-more and appends the rows.
            retrieveListValue.observe(mContext) { list ->
                mAdapter?.let { adapter ->
                    if (page == 1) {
                        mBinding.smartRefreshLayout.finishRefresh()
                        mBinding.smartRefreshLayout.setEnableLoadMore(true)
                        adapter.setNewInstance(list?.toMutableList())
                    } else {
                        mBinding.smartRefreshLayout.finishLoadMore()
                        adapter.addData(list)
                    }

                    // A page shorter than 10 rows is treated as the last one. For example, page 3
                    // returning 7 rows appends them and turns load-more off until the next refresh
                    // re-enables it.
                    if (list == null || list.size < 10) {
                        mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            copyWritingConfigValue.observe(mContext){
                copyWritingBean = it
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The config request and the first page request start together. The rule button depends
        // only on the config response.
        mViewModel.getCopyWritingConfig("recycle_rule")
        refreshData()
        mBinding.titleLayout.setTitleText("我的回收单")

        mBinding.titleLayout.setRightView("回收规则",object : TaoAppOnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                copyWritingBean?.content?.let {
                    RouterManager.getInstance().openWebViewActivity(it,"回收规则")
                }
            }
        })
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshData() }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { loadData() }

        mAdapter = TaoAppMyRetrieveAdapter().apply {
            // The adapter gets both the view model and this activity, which it can use as a
            // lifecycle owner.
            setViewModel(this@TaoAppMyRetrieveActivity.mViewModel,this@TaoAppMyRetrieveActivity)
            setEmptyView(TaoAppEmptyView(this@TaoAppMyRetrieveActivity.mContext, null).also {
                it.setEmptyDesc("还没有创建回收单")
            })

            // Child clicks reach the listener below only for the view ids registered here.
            addChildClickViewIds(R.id.tv_up_goods,R.id.tv_down_goods,R.id.tv_edit_goods,R.id.tv_clear_dust,R.id.tv_goods_link)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as MyRetrieveBean
                when (view.id) {
                    R.id.tv_goods_link->{
                        TaoAppCopyUtils().copyText(mContext,bean.share_url,"商品链接复制成功")
                    }
                    R.id.tv_up_goods -> {
                        showChangePrice(bean,"1",position)
                    }
                    R.id.tv_down_goods -> {
                        showChangePrice(bean,"2",position)
                    }
                    R.id.tv_edit_goods->{
                        // sell is true only when bean.type is 2. It is passed with the game and
                        // item ids to the server select screen.
                        val sell = bean.type == 2
                        RouterManager.getInstance().openServerSelectActivity(
                            bean.game_id, bean.game_name, bean.id,
                            sell, null
                        )
                    }
                    R.id.tv_clear_dust->{
                        try {
                            // Only is_dust == 1 sends the request. Any other value shows the
                            // once-a-day toast. Exceptions are printed and swallowed.
                            if (bean.is_dust == 1) {
                                showLoading()
                                this@TaoAppMyRetrieveActivity.mViewModel.dustGoods(bean.id)
                            } else {
                                ToastUtil.showShortInCenter(this@TaoAppMyRetrieveActivity.mContext, "一天只能拍一次呢")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When an existing instance receives a new intent, the list reloads from page 1.
        refreshData()
    }
}
