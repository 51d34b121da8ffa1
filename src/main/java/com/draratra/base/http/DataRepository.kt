package com.draratra.base.http

import com.draratra.base.bean.ComplainKind
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.bean.TaoAppBulletDetailBean
import com.draratra.base.bean.TaoAppBulletListBean
import com.draratra.base.bean.TaoAppUser

/**
 * Every override forwards its arguments unchanged to service inside apiCall, so callers always
 * receive an ApiResult.
 */
class DataRepository : BaseRepository(), APi {

    /**
     * The Lazy is held apart from service so that serviceInitializer() runs only on first access
     * to service, not when the repository is built, and so serviceDelegate.isInitialized() can
     * tell whether that has happened.
     */
    private val serviceDelegate = lazy { serviceInitializer() }
    private val service by serviceDelegate

    /**
     * gameId may be null and is passed through as null.
     */
    override suspend fun againShareSales(gameId: String?, sales_id: String, type: String): ApiResult<String> {
        return apiCall { service.againShareSales(gameId, sales_id, type) }
    }

    override suspend fun aliAutoLogin(accessToken: String, imei: String?, oaid: String?): ApiResult<TaoAppUser> {
        return apiCall { service.aliAutoLogin(accessToken, imei, oaid) }
    }

    override suspend fun batchDownUserGoods(): ApiResult<Any> {
        return apiCall { service.batchDownUserGoods() }
    }

    override suspend fun batchUpUserGoods(): ApiResult<Any> {
        return apiCall { service.batchUpUserGoods() }
    }

    override suspend fun bulletDetail(gameId: String, id: Int): ApiResult<TaoAppBulletDetailBean> {
        return apiCall { service.bulletDetail(gameId, id) }
    }

    override suspend fun bulletList(): ApiResult<ArrayList<TaoAppBulletListBean>> {
        return apiCall { service.bulletList() }
    }

    override suspend fun buyerBargainList(page: Int, status: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall { service.buyerBargainList(page, status) }
    }

    override suspend fun changeMobile(mobile: String, code: String): ApiResult<TaoAppUser> {
        return apiCall { service.changeMobile(mobile, code) }
    }

    override suspend fun chatCollectList(page: Int, pageSize: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall { service.chatCollectList(page, pageSize) }
    }

    override suspend fun chatPushMessage(waiter_id: String, button: String): ApiResult<Any> {
        return apiCall { service.chatPushMessage(waiter_id, button) }
    }

    override suspend fun complaintKindList(): ApiResult<ArrayList<ComplainKind>> {
        return apiCall { service.complaintKindList() }
    }

}
