package com.draratra.base.http

import com.draratra.base.bean.GameInfoBean
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.GoodsExposureData
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppGoodsExtraBean
import com.draratra.base.bean.TaoAppSimilarByIdParam

// API-call methods that forward requests to the remote service through apiCall.
class DataRepository : BaseRepository(), APi {

    /**
     * The result type is Any, so callers get no typed fields and must cast whatever they need.
     */
    override suspend fun getEvaluateJudgment(evaluateId: String, evaluate: String): ApiResult<Any> {
        // getService() runs inside the apiCall block, so the service is fetched only when apiCall
        // invokes the block, and the request gets whatever handling apiCall applies.
        return apiCall { getService().getEvaluateJudgment(evaluateId, evaluate) }
    }

    override suspend fun getExposureData(): ApiResult<GoodsExposureData> {
        return apiCall { getService().getExposureData() }
    }

    override suspend fun getGameListData(obj: TaoAppGameListParams): ApiResult<ArrayList<TaoAppGameListBean>> {
        return apiCall { getService().getGameListData(obj) }
    }

    override suspend fun getGameQuickFilter(gameId: String): ApiResult<List<TaoAppGameQuickFilterBean>> {
        return apiCall { getService().getGameQuickFilter(gameId) }
    }

    /**
     * Takes the same parameter and result types as getGameListData but forwards to a different
     * service method.
     */
    override suspend fun getGameRetrieveList(obj: TaoAppGameListParams): ApiResult<ArrayList<TaoAppGameListBean>> {
        return apiCall { getService().getGameRetrieveList(obj) }
    }

    override suspend fun getGameSelectOptions(obj: TaoAppGameIdParams): ApiResult<GameSelectOptionsBean> {
        return apiCall { getService().getGameSelectOptions(obj) }
    }

    override suspend fun getGameServerList(obj: TaoAppGameIdParams): ApiResult<ArrayList<TaoAppGameServerBean>> {
        return apiCall { getService().getGameServerList(obj) }
    }

    override suspend fun getGameTopic(game_id: String): ApiResult<GameInfoBean> {
        return apiCall { getService().getGameTopic(game_id) }
    }

    override suspend fun getGoodsById(params: TaoAppSimilarByIdParam): ApiResult<List<GoodsListBean>> {
        return apiCall { getService().getGoodsById(params) }
    }

    /**
     * type may be null. It is passed on unchanged, with no default filled in here.
     */
    override suspend fun getGoodsDetail(goodsId: String, type: String?): ApiResult<TaoAppGoodsDetailBean> {
        return apiCall { getService().getGoodsDetail(goodsId, type) }
    }

    override suspend fun getGoodsExtra(): ApiResult<TaoAppGoodsExtraBean> {
        return apiCall { getService().getGoodsExtra() }
    }

}
