package com.draratra.base.http

import com.draratra.base.bean.GoodsNum
import com.draratra.base.bean.RelatedIssuesBean
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppBargainLogBean
import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.bean.TaoAppUnReadMessCountBean
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.bean.TaoAppUserDataNumBean
import com.draratra.base.bean.TaoAppUserHeadInfoBean

/**
 * Repository that forwards suspend API calls to the service through apiCall.
 */
class DataRepository : BaseRepository(), APi {
    /**
     * Each method wraps its service call in apiCall, so callers get an ApiResult rather than the
     * raw response.
     */
    override suspend fun getRelatedIssuesList(): ApiResult<ArrayList<RelatedIssuesBean>> = apiCall { getService().getRelatedIssuesList() }

    /**
     * All three String arguments go to the service by position. Keep goods_id, wzydId, server_area
     * in this order or the request carries mixed-up values.
     */
    override suspend fun getRoleDatByWzId(
        goods_id: String,
        wzydId: String,
        server_area: String
    ): ApiResult<SubmitWZQrCodeBean> = apiCall { getService().getRoleDatByWzId(goods_id, wzydId, server_area) }

    /**
     * Both ids are plain Strings, so the compiler won't catch a swap. Pass toUserId before
     * fromUserId, in the same order as the service method.
     */
    override suspend fun getSendGoodsNum(
        toUserId: String,
        fromUserId: String
    ): ApiResult<GoodsNum> = apiCall { getService().getSendGoodsNum(toUserId, fromUserId) }

    override suspend fun getServiceInfo(targetId: String): ApiResult<ServiceInfoBean> = apiCall { getService().getServiceInfo(targetId) }

    override suspend fun getServiceQrcode(): ApiResult<String> = apiCall { getService().getServiceQrcode() }

    override suspend fun getUnreadMessCount(): ApiResult<TaoAppUnReadMessCountBean> = apiCall { getService().getUnreadMessCount() }

    override suspend fun getUserBargainLogList(goodsId: String): ApiResult<ArrayList<TaoAppBargainLogBean>> = apiCall { getService().getUserBargainLogList(goodsId) }

    override suspend fun getUserById(user_id: String): ApiResult<TaoAppUserHeadInfoBean> = apiCall { getService().getUserById(user_id) }

    override suspend fun getUserDetail(): ApiResult<TaoAppUserDataNumBean> = apiCall { getService().getUserDetail() }

    override suspend fun getUserIDCardInfo(): ApiResult<TaoAppRealNameBean> = apiCall { getService().getUserIDCardInfo() }

    override suspend fun getUserInfoByToken(): ApiResult<TaoAppUser> = apiCall { getService().getUserInfoByToken() }
}
