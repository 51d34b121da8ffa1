/*
 * Runs each network step of the goods detail screen as a suspend function that receives the view
 * model it reports to. The direct blocks build a fresh DataRepository, await one call and pass the
 * result to handleRequest with a success lambda that writes into the model's LiveData. The other
 * blocks only forward to the invoke of a new request object or to a request method of the model.
 * No state is kept between calls, so they need no order. setGoodsStatusCallback wraps
 * SetGoodsStatusResponseHandler in a success lambda and names the view model by label, because
 * inside that lambda this is the CoroutineScope.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The request bodies TaoAppGoodsDetailViewModel runs inside its launch blocks: each one calls the
 * repository and publishes the answer to the view model's LiveData (through the Request and
 * ResponseHandler classes of this package where one exists).
 */
class TaoAppRequestHelper {

    suspend fun goodsDetailBlock(goodsId: String, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().getGoodsDetail(goodsId, null)
        // The lambda reads data from the captured result rather than from its own argument.
        model.handleRequest(result, { model.goodsDetailValue.value = result.data })
    }

    suspend fun userCollectCreateBlock(goodsId: String, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().userCollectCreate(goodsId)
        // Unlike the other direct blocks, this one passes the lambda's argument on, so
        // userCollectCreateCallback decides what to publish.
        model.handleRequest(result, { model.userCollectCreateCallback(it) })
    }

    suspend fun userCollectDeleteBlock(goodsId: String, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().userCollectDelete(goodsId)
        // Success publishes the flag true, and the response data itself is dropped.
        model.handleRequest(result, { model.collectDeleteValue.value = true })
    }

    suspend fun setGoodsStatusBlock(status: String, goodsId: String, model: TaoAppGoodsDetailViewModel) =
        model.setGoodsStatusRequest(status, goodsId)

    suspend fun shareUrlBlock(goodsId: String, model: TaoAppGoodsDetailViewModel) = model.shareUrlRequest(goodsId)

    /**
     * A new GetWaiterRequest is built for every call, so nothing carries over from an earlier
     * request.
     */
    suspend fun waiterBlock(gameId: String, model: TaoAppGoodsDetailViewModel) = GetWaiterRequest(gameId, model).invoke()

    suspend fun goodsInitialWaiterBlock(gameId: String, model: TaoAppGoodsDetailViewModel) =
        GoodsInitialWaiterRequest(gameId, model).invoke()

    suspend fun libertyConfigBlock(type: String, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().getLibertyConfig(type)
        model.handleRequest(result, {
            // The type picks the target: "1" and "7" both fill libertyConfigList, "3" fills
            // safeguardConfigList, and any other type, such as "2", publishes nothing even on
            // success.
            when (type) {
                "1", "7" -> model.libertyConfigList.value = result.data
                "3" -> model.safeguardConfigList.value = result.data
            }
        })
    }

    suspend fun recommendGoodsBlock(gameId: Int, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().getRecommendGoods(gameId)
        model.handleRequest(result, { model.recommendGoodsList.value = result.data })
    }

    suspend fun modifyGoodsPriceBlock(price: String, goodsId: String, model: TaoAppGoodsDetailViewModel) =
        ModifyGoodsPriceRequest(price, goodsId, model).invoke()

    suspend fun submitBargainBlock(goodsId: String, price: Float, model: TaoAppGoodsDetailViewModel) =
        model.submitBargainRequest(goodsId, price)

    suspend fun getCopyWritingConfigBlock(key: String, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().getCopyWriting(key)
        model.handleRequest(result, { model.copyWritingConfigValue.value = result.data })
    }

    suspend fun userConsultationBlock(goodsId: String, buyerConsultation: String, model: TaoAppGoodsDetailViewModel) {
        val result = DataRepository().userConsultation(goodsId, buyerConsultation)
        model.handleRequest(result, { model.userConsultationValue.value = true })
    }

    suspend fun reckonPayAmountBlock(price: String, model: TaoAppGoodsDetailViewModel) =
        ReckonPayAmountRequest(price, model).invoke()

    suspend fun setUserGamePoolBlock(goodsId: String, gameId: String, type: String, model: TaoAppGoodsDetailViewModel) =
        model.setUserGamePoolRequest(goodsId, gameId, type)
}

/** The success block of setGoodsStatusRequest: SetGoodsStatusResponseHandler for the requested status. */
fun TaoAppGoodsDetailViewModel.setGoodsStatusCallback(status: String): suspend CoroutineScope.(ApiResult<Any>) -> Unit =
    { SetGoodsStatusResponseHandler(this@setGoodsStatusCallback, status).invoke(it) }
