package com.draratra.base.http

import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.bean.RetrieveUploadParams
import com.draratra.base.bean.SubmitRetrieveBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppSimilarGoodsParams
import com.draratra.base.bean.TaoAppSubmitBackBean
import com.draratra.base.bean.TaoAppSubmitEvaluateBean
import com.draratra.base.bean.TaoAppUploadFileBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import okhttp3.MultipartBody

// Request methods that forward calls to the API service through apiCall.
class DataRepository : BaseRepository(), APi {
    override suspend fun submitBargain(goods_id: String, price: Float): ApiResult<Any> {
        return apiCall { service.submitBargain(goods_id, price) }
    }

    override suspend fun submitEvaluate(params: TaoAppSimilarGoodsParams): ApiResult<TaoAppSubmitEvaluateBean> {
        return apiCall { service.submitEvaluate(params) }
    }

    override suspend fun submitGoods(params: TaoAppEditGoodsUploadParams): ApiResult<TaoAppSubmitBackBean> {
        return apiCall { service.submitGoods(params) }
    }

    /**
     * Same parameter and result types as submitWzQrcode, but a different service method, so the
     * two are not interchangeable.
     */
    override suspend fun submitHpQrcode(params: TaoAppWzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall { service.submitHpQrcode(params) }
    }

    override suspend fun submitIdCardImg(
        idCardFront: String,
        idCardBack: String,
        mobile_first: String?,
        mobile_second: String?,
        qq: String?,
        wechat: String?,
        email: String?
    ): ApiResult<Any> {
        return apiCall {
            // Arguments are positional, so their order must match the service method's parameters;
            // swapping two strings, such as qq and wechat, still compiles but sends the wrong
            // fields. The four contact values are optional and go through as null without checks.
            service.submitIdCardImg(
                idCardFront,
                idCardBack,
                mobile_first,
                mobile_second,
                qq,
                wechat,
                email
            )
        }
    }

    override suspend fun submitRetrieve(params: RetrieveUploadParams): ApiResult<SubmitRetrieveBean> {
        return apiCall { service.submitRetrieve(params) }
    }

    override suspend fun submitWzQrcode(params: TaoAppWzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall { service.submitWzQrcode(params) }
    }

    override suspend fun updateUserPushId(pushId: String): ApiResult<Any> {
        return apiCall { service.updateUserPushId(pushId) }
    }

    override suspend fun uploadFile(
        body: MultipartBody.Part,
        type: String?
    ): ApiResult<TaoAppUploadFileBean> {
        // A null type is forwarded as is.
        return apiCall { service.uploadFile(body, type) }
    }

    override suspend fun userBargainList(
        page: Int,
        status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>> {
        // Page and status go through unchecked; any range rules lie with the service.
        return apiCall { service.userBargainList(page, status) }
    }

}
