package com.draratra.base.http

import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.PeerChatDetail
import com.draratra.base.bean.TaoAppLoginParams
import com.draratra.base.bean.TaoAppOrderBuyDetailBean
import com.draratra.base.bean.TaoAppPayAgainParams
import com.draratra.base.bean.TaoAppProblemBean
import com.draratra.base.bean.TaoAppUser

/**
 * Every method passes its arguments to service unchanged inside apiCall, so nothing is checked,
 * trimmed or defaulted here. An empty id is sent as is. Callers get the ApiResult that apiCall
 * returns.
 */
class DataRepository : BaseRepository(), APi {

    //催单
    override suspend fun hurryUp(serviceId: String) : ApiResult<String> {
        return apiCall { service.hurryUp(serviceId) }
    }

    //催单点击
    override suspend fun hurryUpClick(serviceId: String) : ApiResult<String> {
        return apiCall { service.hurryUpClick(serviceId) }
    }

    //身份证验证
    override suspend fun idCardVerify(realName: String, idCardNo: String, updateCard: Int): ApiResult<Any> {
        // updateCard is passed on as a raw Int, and this layer gives its values no meaning.
        return apiCall { service.idCardVerify(realName, idCardNo, updateCard) }
    }

    //登录
    override suspend fun login(obj: TaoAppLoginParams): ApiResult<TaoAppUser> {
        return apiCall { service.login(obj) }
    }

    //闲置问题
    override suspend fun problem(problemColumnId: String): ApiResult<ArrayList<TaoAppProblemBean>> {
        return apiCall { service.problem(problemColumnId) }
    }

    //修改商品价格
    override suspend fun modifyGoodsPrice(price: String, goods_id: String): ApiResult<Any> {
        // The price stays a String all the way through, so no parsing or rounding happens at this
        // layer.
        return apiCall { service.modifyGoodsPrice(price, goods_id) }
    }

    //订单编辑
    override suspend fun orderEdit(order_no: String, is_protection_refund: Int): ApiResult<Any> {
        return apiCall { service.orderEdit(order_no, is_protection_refund) }
    }

    //订单操作
    override suspend fun operation(orderNo: String, action: String) : ApiResult<Any> {
        return apiCall { service.operation(orderNo, action) }
    }

    //订单详情
    override suspend fun orderDetail(orderNo: String): ApiResult<TaoAppOrderBuyDetailBean> {
        return apiCall { service.orderDetail(orderNo) }
    }

    //聊天对手信息
    override suspend fun peerChatDetail(waiter_id: String, user_id: String): ApiResult<PeerChatDetail> {
        return apiCall { service.peerChatDetail(waiter_id, user_id) }
    }

    //再次支付
    override suspend fun payAgain(params: TaoAppPayAgainParams): ApiResult<PayOrderInfo> {
        return apiCall { service.payAgain(params) }
    }
}
