package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.TaoAppPayAgainParams
import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import com.draratra.base.utils.TaoAppUtil
import kotlinx.coroutines.launch

class TaoAppOrderRepayViewModel : TaoAppBaseViewModel() {


    val payAgainValue: MutableLiveData<PayOrderInfo> = MutableLiveData()
    val protectionListValue: MutableLiveData<List<ProtectionListBean>> = MutableLiveData()

    fun payOrderAgain(
        payType: String,
        orderNo: String,
        protectionType: String
    ) {
        // The request is cancelled when this ViewModel is cleared, so no result reaches a closed
        // screen.
        viewModelScope.launch {
            val channel = TaoAppUtil.getWalleChannel().toString()
            var payAgainParams =
                TaoAppPayAgainParams(payType, "android", channel, orderNo, "android", protectionType)
            val data: ApiResult<PayOrderInfo> = DataRepository().payAgain(payAgainParams)
            handleRequest(data, {
                // Setting value directly is only allowed on the main thread; it works because
                // viewModelScope runs on the main dispatcher.
                payAgainValue.value = data.data
            })
        }
    }

    fun protectionList(
        orderNo: String
    ) {
        viewModelScope.launch {
            val data: ApiResult<List<ProtectionListBean>> = DataRepository().protectionList(
                null, orderNo
            )
            handleRequest(data, {
                protectionListValue.value = data.data
            })
        }
    }
}
