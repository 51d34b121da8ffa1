/*
 * Fetches keyword relations, goods lists, recommended goods, game lists, game options and server
 * lists through DataRepository, and exposes each result as LiveData for observers. Every public
 * method starts a coroutine with launch, builds a new DataRepository, awaits one call and passes
 * the response to handleRequest with a block that copies response.data into one field. The methods
 * share no state beyond these fields and need no call order; when calls for the same field
 * overlap, the last assignment wins. setUserGamePool sends its request but publishes nothing.
 */
package com.draratra.home.activity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppSearchViewModel : TaoBaseViewModel() {
    /**
     * In this class each LiveData below is assigned by exactly one request method, and it holds no
     * value until that method's handler block runs.
     */
    var recommendGoodsList: MutableLiveData<ArrayList<GoodsListBean>> = MutableLiveData()
    var keyWordRelationValue: MutableLiveData<List<TaoAppKeyWordRelationBean>> = MutableLiveData()
    var gameSelectOptions: MutableLiveData<GameSelectOptionsBean> = MutableLiveData()
    var gameListData: MutableLiveData<MutableList<TaoAppGameListBean>> = MutableLiveData()
    var gameServerList: MutableLiveData<ArrayList<TaoAppGameServerBean>> = MutableLiveData()
    var goodsList: MutableLiveData<ArrayList<GoodsListBean>> = MutableLiveData()

    override fun start() {

    }

    /**
     * 获取关键词联动
     */
    fun getKeywordRelation(searchKey: String, gameId: Int) {
        launch {
            val response = DataRepository().getKeywordRelation(searchKey, gameId)
            // Assigning value calls setValue, which LiveData requires on the main thread.
            handleRequest(response) { keyWordRelationValue.value = response.data }
        }
    }

    /**
     * 获取搜索菜单 列表
     */
    fun getMenuList(params: TaoAppGoodsListParams) {
        launch {
            val response = DataRepository().getGoodsList(params)
            // Despite the method's name, the result lands in goodsList, the same type as
            // recommendGoodsList but a separate field.
            handleRequest(response) { goodsList.value = response.data }
        }
    }

    /**
     * 获取推荐商品
     */
    fun getRecommendGoods(gameId: Int) {
        launch {
            val response = DataRepository().getRecommendGoods(gameId)
            handleRequest(response) { recommendGoodsList.value = response.data }
        }
    }

    /**
     * 添加进入游戏池
     */
    fun setUserGamePool(gameId: String, goodsId: String, type: String) {
        launch {
            // goodsId is passed before gameId, the reverse of this method's own parameter order.
            // The empty block means observers never learn the outcome.
            val response = DataRepository().setUserGamePool(goodsId, gameId, type)
            handleRequest(response) { }

        }
    }

    /**
     * 游戏列表
     */
    fun getGameListData(page : Int,type: Int) {
        launch {
            // page and type are wrapped into TaoAppGameListParams in that order.
            val response = DataRepository().getGameListData(TaoAppGameListParams(page,type))
            handleRequest(response) { gameListData.value = response.data }
        }
    }

    /**
     * 游戏信息
     */
    fun getGameSelectOptions(gameId: String) {
        launch {
            // The string gameId is wrapped in TaoAppGameIdParams, the same wrapper
            // getGameServerList uses.
            val response = DataRepository().getGameSelectOptions(TaoAppGameIdParams(gameId))
            handleRequest(response) { gameSelectOptions.value = response.data }
        }
    }
    /**
     * 获取游戏区服
     */
    fun getGameServerList(gameId: String) {
        launch {
            val response = DataRepository().getGameServerList(TaoAppGameIdParams(gameId))
            handleRequest(response) { gameServerList.value = response.data }
        }
    }
}
