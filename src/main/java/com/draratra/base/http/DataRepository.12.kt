package com.draratra.base.http

import com.draratra.base.bean.MyRetryBean
import com.draratra.base.bean.SimilarGoodsBean
import com.draratra.base.bean.TaoAppPushMessageParams
import com.draratra.base.bean.TaoAppSendCodeParams
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.bean.TaoAppSimilarGoodsParams

// Remote calls that forward to the API service through the shared apiCall wrapper.
class DataRepository : BaseRepository(), APi {


    /**
     * Page is forwarded as given, with no range check here.
     */
    override suspend fun retrieveList(page: Int): ApiResult<List<MyRetryBean>> {
        return apiCall {
            service.retrieveList(page)
        }
    }

    override suspend fun sendCode(obj: TaoAppSendCodeParams): ApiResult<Any> {
        return apiCall {
            service.sendCode(obj)
        }
    }

    override suspend fun sendRemindMessage(params: TaoAppPushMessageParams): ApiResult<String> {
        return apiCall {
            service.sendRemindMessage(params)
        }
    }

    /**
     * Status goes to the service before goods_id. Both are Strings, so swapping them at a call
     * site still compiles.
     */
    override suspend fun setGoodsStatus(status: String, goods_id: String): ApiResult<Any> {
        return apiCall {
            service.setGoodsStatus(status, goods_id)
        }
    }

    override suspend fun setMessageAllRead(): ApiResult<Any> {
        return apiCall {
            service.setMessageAllRead()
        }
    }

    override suspend fun setMessageRead(messageId: String, type: String): ApiResult<Any> {
        return apiCall {
            service.setMessageRead(messageId,type)
        }
    }

    /**
     * The three Strings are forwarded by position as goodsId, gameId, type, so a mix-up is not
     * caught by the compiler.
     */
    override suspend fun setUserGamePool(goodsId: String, gameId: String, type: String): ApiResult<Any> {
        return apiCall { service.setUserGamePool(goodsId,gameId,type) }
    }

    override suspend fun shareSalesWaiter(game_id: String, type: String, kind: String): ApiResult<String> {
        return apiCall { service.shareSalesWaiter(game_id,type,kind) }
    }

    override suspend fun shareUrl(goodsId: String): ApiResult<TaoAppShareBean> {
        return apiCall { service.shareUrl(goodsId) }
    }

    override suspend fun similarGoods(params: TaoAppSimilarGoodsParams): ApiResult<SimilarGoodsBean> {
        return apiCall { service.similarGoods(params) }
    }

    /**
     * role_id comes before goods_id here and in the service call, and a swapped pair still
     * compiles.
     */
    override suspend fun similarSecondGoods(
        role_id: String,
        goods_id: String
    ): ApiResult<SimilarGoodsBean> {
        return apiCall { service.similarSecondGoods(role_id,goods_id) }
    }

}
