package com.draratra.base.http

import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.RetrieveGroupBean
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWZYDRoleList
import com.draratra.base.bean.TaoAppWriterLeaveBean

// Request methods that forward calls to the remote API service through apiCall.
class DataRepository : BaseRepository(), APi {

    /**
     * The service call is passed as a lambda, so it runs inside apiCall rather than before it.
     * Every method here follows this pattern and adds no logic of its own.
     */
    override suspend fun getUserMessage(page: Int): ApiResult<ArrayList<TaoAppUserMessageBean>> {
        return apiCall { service.getUserMessage(page) }
    }

    override suspend fun getUserRetrieveDetail(userId: String): ApiResult<TaoAppRetrieveListBean> {
        return apiCall { service.getUserRetrieveDetail(userId) }
    }

    override suspend fun getUserRetrieveList(gameId: String): ApiResult<ArrayList<TaoAppRetrieveListBean>> {
        return apiCall { service.getUserRetrieveList(gameId) }
    }

    override suspend fun getVersionData(): ApiResult<TaoAppVersionDataBean> {
        return apiCall { service.getVersionData() }
    }

    override suspend fun getWaiter(gameID: String): ApiResult<String> {
        return apiCall { service.getWaiter(gameID) }
    }

    /**
     * Either id may be null; both are forwarded as given.
     */
    override suspend fun getWaiterLeave(waiterId: String?, groupId: String?): ApiResult<TaoAppWriterLeaveBean> {
        return apiCall { service.getWaiterLeave(waiterId, groupId) }
    }

    /**
     * goodsId and type may be null and are forwarded unchanged, with no defaults applied here.
     */
    override suspend fun getWzQrCodeUrl(gameId: String, accountType: Int, goodsId: String?, type: String?): ApiResult<TaoAppWZQrCodeBean> {
        return apiCall { service.getWzQrCodeUrl(gameId, accountType, goodsId, type) }
    }

    override suspend fun getWzYdRoleList(uid: String): ApiResult<List<TaoAppWZYDRoleList>> {
        return apiCall { service.getWzYdRoleList(uid) }
    }

    /**
     * All four arguments are Strings passed by position, so a swap still compiles; the order must
     * match the service method.
     */
    override suspend fun getWzryGuhaoItem(game_id: String, role_id: String, estimate_id: String, type: String): ApiResult<EstimateEditBean> {
        return apiCall { service.getWzryGuhaoItem(game_id, role_id, estimate_id, type) }
    }

    override suspend fun goodsInitialWaiter(gameId: String): ApiResult<String> {
        return apiCall { service.goodsInitialWaiter(gameId) }
    }

    override suspend fun groupRetrieveDetail(groupID: String): ApiResult<RetrieveGroupBean> {
        return apiCall { service.groupRetrieveDetail(groupID) }
    }
}
