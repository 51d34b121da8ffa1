/*
 * Backs a goods detail screen by exposing MutableLiveData fields for the screen to observe, and by
 * starting one coroutine per request through the launch extension. Most methods build a fresh
 * TaoAppRequestHelper and pass it the request arguments along with this ViewModel, so the helper
 * can reach the fields declared here. deleteUserGoods and getConfig instead call DataRepository
 * directly and write their field inside the callback given to handleRequest. No state is kept
 * apart from the LiveData fields, and the request methods need no set order.
 */
package com.draratra.home.activity.taogoods

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * desc: 商品详情
 */
class TaoAppGoodsDetailViewModel : TaoBaseViewModel() {

    /**
     * Public MutableLiveData, so both the screen and the helper (which receives this ViewModel)
     * can reach it; each field holds only the latest value set.
     */
    val goodsDetailValue: MutableLiveData<TaoAppGoodsDetailBean> = MutableLiveData()
    val collectValue: MutableLiveData<Boolean> = MutableLiveData()
    val collectDeleteValue: MutableLiveData<Boolean> = MutableLiveData()
    val setGoodsStatusValue: MutableLiveData<Boolean> = MutableLiveData()
    val deleteGoodsValue: MutableLiveData<Boolean> = MutableLiveData()
    val shareUrlValue: MutableLiveData<TaoAppShareBean> = MutableLiveData()


    /**
     * Unlike most fields this is a var, so assigning a new MutableLiveData would leave observers
     * on the old instance without further updates; recommendGoodsList and initialWaiterValue are
     * vars as well.
     */
    var waiterValue: MutableLiveData<String> = MutableLiveData()

    val libertyConfigList: MutableLiveData<List<TaoAppLibertyConfigBean>> = MutableLiveData()
    val safeguardConfigList: MutableLiveData<List<TaoAppLibertyConfigBean>> = MutableLiveData()
    val safeguardConfigValue: MutableLiveData<TaoAppConfigBean> = MutableLiveData()

    var recommendGoodsList: MutableLiveData<ArrayList<GoodsListBean>> = MutableLiveData()
    val submitBargainSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val copyWritingConfigValue: MutableLiveData<TaoAppCopyWritingBean> = MutableLiveData()
    val userConsultationValue: MutableLiveData<Boolean> = MutableLiveData()
    val reckonPayValue: MutableLiveData<String> = MutableLiveData()
    var initialWaiterValue: MutableLiveData<String> = MutableLiveData()

    /**
     * Empty override of TaoBaseViewModel's start, so nothing is loaded until the screen calls one
     * of the request methods below.
     */
    override fun start() {

    }

    /**
     * 商品详情
     */
    fun getGoodsDetail(goodsId: String) {
        // Each call creates a new TaoAppRequestHelper, so no helper state carries over from one
        // request to the next.
        launch(block = {
            TaoAppRequestHelper().goodsDetailBlock(goodsId, this@TaoAppGoodsDetailViewModel)
        })
    }

    /**
     *  收藏添加
     */
    fun userCollectCreate(goodsId: String) {
        launch(block = {
            TaoAppRequestHelper().userCollectCreateBlock(goodsId, this@TaoAppGoodsDetailViewModel)
        })
    }

    /**
     *  收藏删除
     */
    fun userCollectDelete(goodsId: String) {
        launch(block = {
            TaoAppRequestHelper().userCollectDeleteBlock(goodsId, this@TaoAppGoodsDetailViewModel)
        })
    }

    /**
     *用户商品上下架
     */
    fun setGoodsStatus(status: String, goods_id: String) {
        launch(block = {
            TaoAppRequestHelper().setGoodsStatusBlock(status, goods_id, this@TaoAppGoodsDetailViewModel)
        })
    }

    fun deleteUserGoods(goods_id: String) {
        launch ({
            // Goes to DataRepository directly rather than through the helper; deleteGoodsValue is
            // set to true only inside the callback given to handleRequest and is never set to
            // false here.
            val result = DataRepository().deleteUserGoods(goods_id)
            handleRequest(result, {
                deleteGoodsValue.value = true
            })
        })
    }


    /**
     * 获取分享地址
     */
    fun shareUrl(goodsId: String) {
        launch(block = {
            TaoAppRequestHelper().shareUrlBlock(goodsId, this@TaoAppGoodsDetailViewModel)
        })
    }


    /**
     * 获取客服
     */
    fun getWaiter(game_id: String) {
        launch(block = {
            TaoAppRequestHelper().waiterBlock(game_id, this@TaoAppGoodsDetailViewModel)
        })
    }

    /**
     * 获取客服
     */
    fun goodsInitialWaiter(gameId: String) {
        launch(block = {
            TaoAppRequestHelper().goodsInitialWaiterBlock(gameId, this@TaoAppGoodsDetailViewModel)
        })
    }


    /**
     * 获取游戏配置
     */
    fun getLibertyConfig(type: String) {
        launch(block = {
            TaoAppRequestHelper().libertyConfigBlock(type, this@TaoAppGoodsDetailViewModel)
        })

    }

    /**
     * 获取安心购配置
     */
    fun getConfig(key: String) {
        launch({
            val response = DataRepository().getConfig(key)
            handleRequest(response, {
                // Stores response.data unchanged inside handleRequest's callback; this fills
                // safeguardConfigValue, not safeguardConfigList, which nothing in this file
                // writes.
                safeguardConfigValue.value = response.data
            })
        })
    }

    /**
     * 获取推荐商品
     */
    fun getRecommendGoods(gameId: Int) {
        // gameId is an Int here, while the other game id parameters in this class are Strings.
        launch(block = {
            TaoAppRequestHelper().recommendGoodsBlock(gameId, this@TaoAppGoodsDetailViewModel)
        })
    }

    /**
     * 修改价格信息
     */
    fun modifyGoodsPrice(price: String, goods_id: String) {
        launch(block = {
            TaoAppRequestHelper().modifyGoodsPriceBlock(price, goods_id, this@TaoAppGoodsDetailViewModel)
        })
    }



    /**
     * 提交议价
     */
    fun submitBargain(goodsId: String, price: Float) {
        // price is a Float here but a String in modifyGoodsPrice and reckonPayAmount, so callers
        // must supply the type each method expects.
        launch(block = {
            TaoAppRequestHelper().submitBargainBlock(goodsId, price, this@TaoAppGoodsDetailViewModel)
        })

    }


    /**
     * 获取配置文案信息
     */
    fun getCopyWritingConfig(key: String) {
        launch(block = {
            TaoAppRequestHelper().getCopyWritingConfigBlock(key, this@TaoAppGoodsDetailViewModel)
        })
    }

    /**
     * 用户咨询
     */
    fun userConsultation(goods_id: String, buyer_consultation: String) {
        launch(block = {
            TaoAppRequestHelper().userConsultationBlock(goods_id, buyer_consultation, this@TaoAppGoodsDetailViewModel)
        })
    }


    /**
     * 计算支付金额
     * price 金额
     */
    fun reckonPayAmount(price: String) {
        // The price string goes to the helper unchanged; this ViewModel does no parsing or range
        // check on it.
        launch(block = {
            TaoAppRequestHelper().reckonPayAmountBlock(price, this@TaoAppGoodsDetailViewModel)
        })
    }


    /**
     * 设置商品游戏池信息
     */
    fun setUserGamePool(gameId: String, goodsId: String, type: String) {
        // Passes goodsId before gameId, which is the reverse of this method's own parameter order,
        // so the helper's argument order must be kept in mind when editing either side.
        launch(block = {
            TaoAppRequestHelper().setUserGamePoolBlock(goodsId, gameId, type, this@TaoAppGoodsDetailViewModel)
        })

    }

}
