/*
 * A fragment shows a four-column grid of games, and the user picks one to start one of three
 * flows, chosen by the "editType" argument. requestData asks the view model for the current page.
 * The gameListData or gameRetrieveListData observer then replaces the adapter's data on page 1 or
 * appends later pages, and stops load-more once a page has fewer than 100 items. A tap checks
 * login and, outside flow 3, the user's is_submit_goods flag. itemClick then opens the next
 * activity, or, for the id "0" entry, a pop-up that sends the typed game name.
 */
package com.draratra.sell.taofragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.help.UserManager
import com.draratra.base.taoadapter.TaoAppGameSelectAdapter
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentGameSelectBinding
import com.draratra.sell.taoactivity.TaoAppEstimateEditActivity
import com.draratra.sell.taoactivity.TaoAppStepServerSelectActivity
import com.draratra.sell.taodialog.CommitGamePop
import com.draratra.sell.taodialog.showCommitGameCenterPop
import com.umeng.analytics.MobclickAgent

class TaoAppGameSelectFragment : TaoBaseVMBFragment<TaoAppGameSelectViewModel, FragmentGameSelectBinding>(R.layout.fragment_game_select) {


    /**
     * Read from the "type" argument (default 1) and passed unchanged as the second argument of
     * every list request.
     */
    private var type = 1

    /**
     * One-based page number, raised only by load-more; the observers treat page 1 as "replace the
     * data" and any other page as "append".
     */
    private var page = 1

    // 1:上号 2：回收 3：估号
    private var pageType = 1

    /**
     * Stays null until initView, so list results arriving earlier are dropped by the mAdapter?.run
     * calls.
     */
    private var mAdapter:TaoAppGameSelectAdapter?=null

    override fun createObserve() {
        super.createObserve()
        mViewModel.gameListData.observe(this, { it ->

            mAdapter?.run {
                // In flow 3 the extra id "0" entry is added to the first page before the size
                // check, so a first page of 99 games becomes 100 items and load-more stays
                // enabled.
                if (page == 1) {
                    if(pageType == 3){
                        it.add(TaoAppGameListBean("0","其他游戏",null,R.mipmap.ic_other_game))
                    }
                    this.setNewInstance(it)
                } else {
                    this.addData(it)

                }
                mBinding.refreshLayout.finishLoadMore()
                if (it == null || it.isEmpty() || it.size < 100) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }


        })
        // Only flow 2 requests this list, so its first page always gets the id "0" entry without
        // checking pageType.
        mViewModel.gameRetrieveListData.observe(this, {
            mAdapter?.run {
                if (page == 1) {
                    it.add(TaoAppGameListBean("0","其他游戏",null,R.mipmap.ic_other_game))
                    this.setNewInstance(it)
                } else {
                    this.addData(it)
                }
                mBinding.refreshLayout.finishLoadMore()
                if (it == null || it.isEmpty() || it.size < 100) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        })
        // Both replies close the loader that inputValue in itemClick opened before sending the
        // typed game name.
        mViewModel.sendWantRetrieveValue.observe(this, {
            hideLoading()
            ToastUtil.showShort("已收到您提交的信息，平台尽快开放该游戏收号功能。")
        })
        mViewModel.sendWantEstimateValue.observe(this, {
            hideLoading()
            ToastUtil.showShort("已收到您提交的信息，平台尽快开放该游戏估号功能。")
        })
    }

    override fun initView() {

        // Keys match those written by newInstance; when a key is missing, its value stays 1.
        arguments?.run {
            type = this.getInt("type", 1)
            pageType = this.getInt("editType", 1)
        }

        mAdapter = TaoAppGameSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->

                    UserManager.run {
                        // Flow 3 needs only a login; the other flows also need is_submit_goods
                        // equal to 1, and nothing happens when user is null.
                        if (isLogin()) {
                            val taoAppGameItemBean = adapter.data[position] as TaoAppGameListBean
                            if(pageType == 3){
                                itemClick(taoAppGameItemBean)
                            }else{
                                user?.run {
                                    if (is_submit_goods == 1) {
                                        itemClick(taoAppGameItemBean)
                                    } else {
                                        ToastUtil.showShort("您暂时无法发布商品,请联系官方客服")
                                    }
                                }
                            }

                        } else {
                            // The tapped item is not kept, so after logging in the user must tap
                            // again.
                            this@TaoAppGameSelectFragment.context?.let { it1 ->
                                val loginUtil = TaoAppOneKeyLoginUtil()
                                loginUtil.toLogin(it1)
                            }
                        }
                    }
            }
        }

        mBinding.refreshLayout.run {
            // Pull-to-refresh is off, so pages change only through load-more, which requests the
            // next page.
            this.setEnableRefresh(false)
            this.setOnLoadMoreListener {
                page += 1
                requestData()
            }
        }
        mBinding.gameList.run {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mAdapter
        }

        requestData()
    }

    /**
     * Also hides the loader when a game-name submission or list request fails.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    private fun itemClick(taoAppGameItemBean: TaoAppGameListBean){
        // The id "0" entry is added only in flows 2 and 3, where it opens a pop-up instead of an
        // activity; its hint text and the request it sends depend on pageType.
        if((pageType == 2||pageType == 3)&&taoAppGameItemBean.id=="0"){
            val hint = getString(if(pageType == 2){R.string.please_input_your_recycler_game}else{R.string.please_input_your_estimate_game})
            context?.let {
                showCommitGameCenterPop(it,hint,object:CommitGamePop.GameValueListener{
                    override fun inputValue(gameName: String) {
                        showLoading()
                        if(pageType == 2){
                            mViewModel.sendWantRetrieveGame(gameName)
                        }else if(pageType==3){
                            mViewModel.wantEstimate(gameName)
                        }

                    }
                })
            }
            return
        }
        // Entries with a null id or name do nothing when tapped.
        if (taoAppGameItemBean.id != null && taoAppGameItemBean.name != null) {
            context?.let {

                when (pageType) {
                    1 -> {
                        MobclickAgent.onEvent(context, "sell_issue_game_click")
                    }
                    2 -> {
                        MobclickAgent.onEvent(context, "sell_recycle_game_click")
                    }
                    3->{
                        MobclickAgent.onEvent(context, "all_game_estimate_click")
                    }
                }

                // Flow 3 logs the game id and name and opens the estimate editor with the icon;
                // flows 1 and 2 open server selection, with isRecycle true only for flow 2.
                if(pageType == 3){
                    val goodItem = HashMap<String, String>()
                    goodItem["gameId"] = taoAppGameItemBean.id!!
                    goodItem["gameName"] = taoAppGameItemBean.name!!
                    MobclickAgent.onEvent(context, "one_game_estimate_click", goodItem)
                    TaoAppEstimateEditActivity.launch(it,
                        taoAppGameItemBean.id!!,
                        taoAppGameItemBean.name!!,
                        taoAppGameItemBean.icon)
                }else{
                    TaoAppStepServerSelectActivity.launch(context = it,
                        gameId = taoAppGameItemBean.id!!,
                        gameName = taoAppGameItemBean.name!!,
                        null,
                        isRecycle = pageType == 2,
                        null)
                }


            }
        }


    }

    private fun requestData() {
        // Any pageType other than 1 or 2 falls to the last branch, which adds a third argument of
        // 1 to the game list request.
        when (pageType) {
            1 -> {
                mViewModel.getGameListData(page, type)
            }
            2 -> {
                mViewModel.getGameRetrieveList(page, type)
            }
            else -> {
                mViewModel.getGameListData(page, type, 1)
            }
        }
    }

    companion object{
        /**
         * Stores both values under the same keys that initView reads back.
         */
        fun newInstance(type: Int,editType:Int): TaoAppGameSelectFragment {
            val taoAppGameSelectFragment = TaoAppGameSelectFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putInt("editType",editType)
            taoAppGameSelectFragment.arguments =bundle
            return taoAppGameSelectFragment
        }
    }
}
