/*
 * A view model that fetches the home screen's data and exposes it to observers through
 * MutableLiveData fields. Each public loader runs its work inside launch, and the direct requests
 * build a new DataRepository for that call. The result goes to handleRequest along with a block
 * that copies result.data into the matching field. The loaders that call a Block helper pass this
 * view model to it instead. No loader depends on another, so callers may invoke them in any order.
 */
package com.draratra.home.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.QuickFilterAndScreen
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.help.CacheManager
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppHomeViewModel : TaoBaseViewModel() {
    var homeData= MutableLiveData<TaoAppHomeDataBean>()
    var gameListData= MutableLiveData<MutableList<TaoAppGameListBean>>()
    var waiterValue= MutableLiveData<String>()
    var goodsList= MutableLiveData<ArrayList<GoodsListBean>>()
    var gameServerList= MutableLiveData<ArrayList<TaoAppGameServerBean>>()
    var gameSelectOptions= MutableLiveData<GameSelectOptionsBean>()
    var versionDataValue = MutableLiveData<TaoAppVersionDataBean>()

    var gameScreenQuickFilterValue = MutableLiveData<QuickFilterAndScreen>()//游戏筛选 /快速筛选
    var quickFilterValue = MutableLiveData<Map<String,List<TaoAppGameQuickFilterBean>>>() //游戏/快速筛选

    /**
     * Each call overwrites the previous value, so observers only see the filters for the most
     * recent gameId.
     */
    fun gameScreenQuickFilter(gameId: String) = launch({
        val result = DataRepository().gameScreenQuickFilter(gameId)
        handleRequest(result, {
            gameScreenQuickFilterValue.value = result.data
        })
    })

    /**
     * The Block helpers get this view model as an argument rather than returning data to this
     * method.
     */
    fun getMenuList(params: TaoAppGoodsListParams) = launch({
        getMenuListBlock(params, this@TaoAppHomeViewModel)
    })

    fun getVersionData() = launch({
        val result = DataRepository().getVersionData()
        handleRequest(result, {
            versionDataValue.value = result.data
        })
    })

    fun getWaiter(game_id: String) = launch({
        getWaiterBlock(game_id, this@TaoAppHomeViewModel)
    })

    fun quickFilterData () = launch({
        val result = DataRepository().quickFilterData()
        handleRequest(result, {
            quickFilterValue.value = result.data
        })
    })

    fun uploadPushId() = launch({
        // nothing to upload until a push id has been cached
        CacheManager.getPushId()?.let {
            // No success block is given, so the response is not stored in any field here.
            handleRequest(DataRepository().updateUserPushId(it))
        }
    })

    fun getGameListData(page: Int, type: Int) =  launch({
        getGameListBlock(page, type, this@TaoAppHomeViewModel)
    })

    fun getGameSelectOptions(gameId: String) = launch({
        getGameSelectOptionsBlock(gameId, this@TaoAppHomeViewModel)
    })

    fun getGameServerList(gameId: String) = launch({
        getGameServerListBlock(gameId, this@TaoAppHomeViewModel)
    })

    /**
     * Replaces homeData wholesale on each successful handling, so a later call discards the
     * previous page data.
     */
    fun getHomeData_2() = launch({
        val result = DataRepository().getHomeData()
        handleRequest(result, {
            homeData.value = result.data
        })
    })

    /**
     * Empty, so nothing loads on start; the screen must call the loaders itself.
     */
    override fun start() {

    }

}
