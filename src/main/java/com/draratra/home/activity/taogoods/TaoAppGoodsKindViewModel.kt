/*
 * Loads goods-listing data for one game and hands each result to the screen through LiveData.
 * Every public loader starts a coroutine with launch, asks a new DataRepository for one kind of
 * data, and passes the response to handleRequest, whose block copies it.data into that loader's
 * own LiveData field. The loaders share no state and need no call order, since each writes only
 * its own field.
 */
package com.draratra.home.activity.taogoods

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GameInfoBean
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.QuickFilterAndScreen
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppGoodsKindViewModel :TaoBaseViewModel(){

    /**
     * Each successful getGoodsList replaces this whole list rather than appending to it, so
     * observers always receive the complete latest page.
     */
    var goodsListData : MutableLiveData<ArrayList<GoodsListBean>> = MutableLiveData()
    var gameServerList: MutableLiveData<ArrayList<TaoAppGameServerBean>> = MutableLiveData()
    var gameSelectOptions: MutableLiveData<GameSelectOptionsBean> = MutableLiveData()
    var gameQuickFilterValue : MutableLiveData<List<TaoAppGameQuickFilterBean>> = MutableLiveData()
    var gameTopicValue : MutableLiveData<GameInfoBean> = MutableLiveData()
    var gameScreenQuickFilterValue : MutableLiveData<QuickFilterAndScreen> = MutableLiveData()

//    获取前台类型
    fun gameScreenQuickFilter(gameId: String){
        launch {
            // A new repository is created on each call; if the same loader runs twice
            // concurrently, whichever request finishes last leaves its data in the field.
            val loadData = DataRepository().gameScreenQuickFilter(gameId)
            handleRequest(loadData) {
                // Assigning value rather than calling postValue is only allowed on the main
                // thread, so this relies on handleRequest running its block there.
                gameScreenQuickFilterValue.value = it.data
            }
        }
    }

    //获取游戏快速筛选列表(前台类型) --- 快速筛选（不含多选）
    fun getGameQuickFilter(gameId: String) {
        launch {
            val loadData = DataRepository().getGameQuickFilter(gameId)
            handleRequest(loadData) {
                gameQuickFilterValue.value = it.data
            }
        }
    }

    /**
     * Nothing loads on start; callers must invoke each loader themselves.
     */
    override fun start() {
    }

    /**
     * 获取游戏专题
     */
    fun getGameTopic(gameId: String) {
        launch {
            val loadData = DataRepository().getGameTopic(gameId)
            handleRequest(loadData) {
                gameTopicValue.value = it.data
            }
        }
    }

    /**
     * 获取商品列表
     */
    fun getGoodsList(params : TaoAppGoodsListParams) {
        launch {
            val loadData = DataRepository().getGoodsList(params)
            handleRequest(loadData) {
                goodsListData.value = it.data
            }
        }
    }

    /**
     * 游戏筛选项
     */
    fun getGameSelectOptions(gameId: String) {
        launch {
            // These endpoints take the id wrapped in TaoAppGameIdParams, unlike the quick-filter
            // and topic calls, which pass the raw string.
            val taoAppGameIdParams = TaoAppGameIdParams(gameId)
            val loadData = DataRepository().getGameSelectOptions(taoAppGameIdParams)
            handleRequest(loadData){
                gameSelectOptions.value = it.data
            }
        }
    }
    /**
     * 游戏 服务器
     */
    fun getGameServerList(gameId: String) {
        launch {
            val loadData = DataRepository().getGameServerList(TaoAppGameIdParams(gameId))
            handleRequest(loadData) {
                gameServerList.value = it.data
            }
        }
    }
}
