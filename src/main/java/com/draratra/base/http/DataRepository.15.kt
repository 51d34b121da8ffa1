package com.draratra.base.http

import com.draratra.base.bean.MyRetrieveBean
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.bean.TaoAppViolationBean
import com.draratra.base.bean.TaoAppWithdrawBean
import java.util.ArrayList

// Excerpt of DataRepository: this part holds the suspending API calls for user, order,
// violation, estimate and withdrawal requests, each run through apiCall.
// Used here, declared in other parts:
//   private fun getService(): APi
class DataRepository : BaseRepository(), APi {
    override suspend fun userOff(): ApiResult<Any> {
        return apiCall { getService().userOff() }
    }

    /**
     * status and goods_sn are passed on as given, null included; this layer applies no filter or
     * default.
     */
    override suspend fun userPublishList(
        status: String?,
        page: Int,
        goods_sn: String?
    ): ApiResult<ArrayList<TaoAppIssueBean>> {
        return apiCall { getService().userPublishList(status, page, goods_sn) }
    }

    override suspend fun userRetrieveGodsList(page: Int): ApiResult<MutableList<MyRetrieveBean>> {
        return apiCall { getService().userRetrieveGodsList(page) }
    }

    /**
     * is_retrieve is non-null, unlike orderStatus and orderNo, so every seller-list call must
     * supply it.
     */
    override suspend fun userSellList(
        orderStatus: String?,
        page: Int,
        pageSize: Int,
        orderNo: String?,
        is_retrieve: String
    ): ApiResult<ArrayList<TaoAppOrderBuyBean>> {
        // getService() sits inside the block, so the service is fetched only when apiCall runs it,
        // not when this method is entered; every method here follows the same pattern.
        return apiCall {
            getService().userSellList(orderStatus, page, pageSize, orderNo, is_retrieve)
        }
    }

    override suspend fun verificationCode(
        mobile: String,
        code: String,
        type: String
    ): ApiResult<Any> {
        return apiCall { getService().verificationCode(mobile, code, type) }
    }

    override suspend fun violationList(
        page: Int,
        pageSize: Int
    ): ApiResult<ArrayList<TaoAppViolationBean>> {
        return apiCall { getService().violationList(page, pageSize) }
    }

    override suspend fun violationPay(id: String, payType: String): ApiResult<PayOrderInfo> {
        return apiCall { getService().violationPay(id, payType) }
    }

    override suspend fun wantEstimate(gameName: String): ApiResult<Any> {
        return apiCall { getService().wantEstimate(gameName) }
    }

    override suspend fun wantRetrieveGame(gameName: String): ApiResult<Any> {
        return apiCall { getService().wantRetrieveGame(gameName) }
    }

    /**
     * amount stays a String and is forwarded unparsed, so format and range checks happen outside
     * this method.
     */
    override suspend fun withdrawApply(amount: String, alipayAccount: String): ApiResult<Any> {
        return apiCall { getService().withdrawApply(amount, alipayAccount) }
    }

    override suspend fun withdrawList(
        page: Int,
        pageSize: Int
    ): ApiResult<ArrayList<TaoAppWithdrawBean>> {
        return apiCall { getService().withdrawList(page, pageSize) }
    }
}
