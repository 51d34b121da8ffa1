package com.draratra.base.http

import com.draratra.base.bean.ComplainParams
import com.draratra.base.bean.ConsultDetailBean
import com.draratra.base.bean.CreateGroupChatInfoBean
import com.draratra.base.bean.GroupBean
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.TaoAppAIParams

// Repository methods that forward order, consultation, group chat, bargain and
// client message requests to the API service through apiCall.
class DataRepository private constructor() : BaseRepository(), APi {

    companion object {

        /**
         * Kotlin's lazy initializes under a lock by default, so only the first access from any
         * thread creates the instance and later accesses reuse it. The private constructor leaves
         * this as the only way to get one.
         */
        val instance: DataRepository by lazy {
            DataRepository()
        }
    }

    override suspend fun complaintWaiter(param: ComplainParams): ApiResult<Any> {
        return apiCall { getService().complaintWaiter(param) }
    }

    /**
     * Both IDs are String, so swapping them still compiles but sends each value as the other.
     */
    override suspend fun consultationList(goods_id: String, consultation_id: String): ApiResult<ConsultDetailBean> {
        return apiCall { getService().consultationList(goods_id,consultation_id) }
    }

    override suspend fun createGoodsOrder(
        goodsId: String,
        payType: String,
        protectionRefundTime: String?,
        waiter_sales_id: String?,
        consultationId: String?,
        online_status: String?,
        offline_hour: String?,
        is_protection_type: String?,
    ): ApiResult<PayOrderInfo> {
        // Arguments are passed by position, so their order must match the service method's
        // parameters. The nullable ones are forwarded as given, null included.
        return apiCall { getService().createGoodsOrder(goodsId,payType,protectionRefundTime,waiter_sales_id,consultationId,online_status,offline_hour,is_protection_type) }
    }

    override suspend fun createGroupChat(orderNo: String): ApiResult<CreateGroupChatInfoBean> {
        return apiCall { getService().createGroupChat(orderNo) }
    }

    override suspend fun createImGroupRetrieve(retrieve_id: String, user_id: String): ApiResult<GroupBean> {
        return apiCall { getService().createImGroupRetrieve(retrieve_id,user_id) }
    }

    override suspend fun createSupplementOrder(order_no: String, type: String, pay_type: String): ApiResult<PayOrderInfo> {
        return apiCall { getService().createSupplementOrder(order_no,type,pay_type) }
    }

    override suspend fun dealBargain(bargain_id: String, status: Int): ApiResult<String> {
        return apiCall { getService().dealBargain(bargain_id,status) }
    }

    override suspend fun dealBargainNew(bargain_id: String, status: Int, price: String): ApiResult<String> {
        return apiCall { getService().dealBargainNew(bargain_id,status,price) }
    }

    override suspend fun dealClientMsg(url: String, obj: TaoAppAIParams): ApiResult<String> {
        return apiCall { getService().dealClientMsg(url,obj) }
    }

    override suspend fun deleteBargain(bargain_id: String): ApiResult<String> {
        return apiCall { getService().deleteBargain(bargain_id) }
    }
}
