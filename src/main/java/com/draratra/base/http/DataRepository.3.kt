package com.draratra.base.http

import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.EstimateResult
import com.draratra.base.bean.EvaluateTag
import com.draratra.base.bean.QuickFilterAndScreen
import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.base.bean.TaoAppEvaluateParams
import com.draratra.base.bean.TaoAppFeedbackBean

/**
 * Every endpoint wraps its service call in apiCall, so callers always receive an ApiResult rather
 * than the raw service response. New endpoints should keep that shape.
 */
class DataRepository : BaseRepository(), APi {

    override suspend fun deleteRetrieve(retrieve_id: String): ApiResult<Boolean> {
        // getService() is called inside the block, so the service is fetched on each request
        // instead of being held by this repository.
        return apiCall { getService().deleteRetrieve(retrieve_id) }
    }

    override suspend fun deleteUserGoods(status: String): ApiResult<Any> {
        return apiCall { getService().deleteUserGoods(status) }
    }

    override suspend fun dustGoods(goods_id: String): ApiResult<Any> {
        return apiCall { getService().dustGoods(goods_id) }
    }

    override suspend fun estimateSubmit(
        foundationList: String,
        moduleList: String,
        game_id: String,
        type: String,
        estimate_id: String,
        game_region_id: String,
        game_server_id: String
    ): ApiResult<EstimateResult> {
        return apiCall {
            // The seven Strings are passed by position and must match the service method's order,
            // because a swap still compiles. Here foundationList is the parameter, not the sibling
            // method.
            getService().estimateSubmit(
                foundationList,
                moduleList,
                game_id,
                type,
                estimate_id,
                game_region_id,
                game_server_id
            )
        }
    }

    override suspend fun evaluateWaiter(param: TaoAppEvaluateParams): ApiResult<Any> {
        return apiCall { getService().evaluateWaiter(param) }
    }

    override suspend fun evaluateWaiterTags(): ApiResult<EvaluateTag> {
        return apiCall { getService().evaluateWaiterTags() }
    }

    override suspend fun feedback(): ApiResult<ArrayList<TaoAppFeedbackBean>> {
        return apiCall { getService().feedback() }
    }

    override suspend fun feedbackApply(feedbackId: String, content: String, images: String): ApiResult<Any> {
        return apiCall { getService().feedbackApply(feedbackId, content, images) }
    }

    override suspend fun financeList(
        type: Int,
        page: Int,
        pageSize: Int,
        out: Int
    ): ApiResult<ArrayList<TaoAPpFinanceBean>> {
        // These four Ints are positional too, so swapping page and pageSize would compile
        // unnoticed.
        return apiCall { getService().financeList(type, page, pageSize, out) }
    }

    override suspend fun foundationList(gameId: String): ApiResult<EstimateEditBean> {
        return apiCall { getService().foundationList(gameId) }
    }

    override suspend fun gameScreenQuickFilter(gameId: String): ApiResult<QuickFilterAndScreen> {
        return apiCall { getService().gameScreenQuickFilter(gameId) }
    }
}
