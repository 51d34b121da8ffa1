package com.draratra.base.http

import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.bean.TaoAppCollectBean
import com.draratra.base.bean.TaoAppOrderBuyBean

/**
 * Each APi method forwards its arguments unchanged to getService() inside apiCall. Any new APi
 * method should follow the same pattern so its result is produced by apiCall like the others.
 */
class DataRepository : BaseRepository(), APi {

    /**
     * Only the page number is sent here, while userBuyList and userCollectList also pass a
     * pageSize.
     */
    override suspend fun userBrowseList(page: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall {
            getService().userBrowseList(page)
        }
    }

    /**
     * A null orderStatus or orderNo is passed through as null.
     */
    override suspend fun userBuyList(orderStatus: String?, page: Int, pageSize: Int, orderNo: String?): ApiResult<ArrayList<TaoAppOrderBuyBean>> {
        return apiCall {
            getService().userBuyList(orderStatus, page, pageSize, orderNo)
        }
    }

    override suspend fun userCollectClear(): ApiResult<Any> {
        return apiCall {
            getService().userCollectClear()
        }
    }

    override suspend fun userCollectCreate(goodsId: String): ApiResult<Any> {
        return apiCall {
            getService().userCollectCreate(goodsId)
        }
    }

    override suspend fun userCollectDelete(goodsId: String): ApiResult<Any> {
        return apiCall {
            getService().userCollectDelete(goodsId)
        }
    }

    override suspend fun userCollectList(page: Int, pageSize: Int): ApiResult<ArrayList<TaoAppCollectBean>> {
        return apiCall {
            getService().userCollectList(page, pageSize)
        }
    }

    /**
     * Both arguments are Strings, so swapping their order still compiles but sends the wrong
     * values.
     */
    override suspend fun userConsultation(goods_id: String, buyer_consultation: String): ApiResult<Boolean> {
        return apiCall {
            getService().userConsultation(goods_id, buyer_consultation)
        }
    }

    override suspend fun userConsultationReply(consultation_id: String, seller_response: String): ApiResult<Boolean> {
        return apiCall {
            getService().userConsultationReply(consultation_id, seller_response)
        }
    }

    override suspend fun userEdit(nickname: String, avatar: String): ApiResult<Any> {
        return apiCall {
            getService().userEdit(nickname, avatar)
        }
    }

    override suspend fun userGuidancePush(): ApiResult<Any> {
        return apiCall {
            getService().userGuidancePush()
        }
    }

    override suspend fun userLogout(): ApiResult<Any> {
        return apiCall {
            getService().userLogout()
        }
    }
}
