/*
 * Backs an order repay and detail screen with network calls. Each public method starts a
 * coroutine, builds a fresh DataRepository, awaits one request and hands the ApiResult to
 * handleRequest; the success callback copies the payload into a MutableLiveData that the screen
 * observes. The methods share no state except these LiveData fields, so they can be called in any
 * order, and a repeated call overwrites the previous value. Every callback sets .value, which
 * LiveData accepts only on the main thread, so the coroutines must resume there.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.CreateGroupChatInfoBean
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.bean.TaoAppOrderBuyDetailBean
import com.draratra.base.bean.TaoAppOrderStatusBean
import com.draratra.base.bean.TaoAppPayAgainParams
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import com.draratra.base.utils.TaoAppUtil
import kotlinx.coroutines.launch

/**
 * One LiveData field per request keeps results that share a bean type, such as the several
 * TaoAppConfigBean configs, from overwriting each other.
 */
class TaoAppOrderRepayViewModel : TaoBaseViewModel() {
    val payOrderInfo = MutableLiveData<PayOrderInfo>()
    val orderStatus = MutableLiveData<TaoAppOrderStatusBean>()

    val configValue = MutableLiveData<TaoAppConfigBean>()

    val miniAppConfigValue = MutableLiveData<TaoAppMiniAppConfigBean>()

    val payTypeValue = MutableLiveData<ArrayList<TaoAppPayTypeBean>>()

    val safeguardConfigList = MutableLiveData<List<TaoAppLibertyConfigBean>>()

    val buyAgreementValue = MutableLiveData<TaoAppConfigBean>()

    val orderDetailValue = MutableLiveData<TaoAppOrderBuyDetailBean>()

    /**
     * Carries no payload: orderOperation only ever posts true on success, so observers react to
     * each new true rather than to a change of value.
     */
    val operationValue = MutableLiveData<Boolean>()

    val payAgainValue: MutableLiveData<PayOrderInfo> = MutableLiveData()

    val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()

    var waiterValue = MutableLiveData<String>()

    /**
     * Like operationValue, this is only ever set to true, here by orderEdit.
     */
    val changeEditValue = MutableLiveData<Boolean>()

    val sellServiceConfigValue = MutableLiveData<TaoAppConfigBean>()

    val protectionIntroValue = MutableLiveData<TaoAppConfigBean>()

    val protectionListValue: MutableLiveData<List<ProtectionListBean>> = MutableLiveData()

    val supplementOrderValue = MutableLiveData<PayOrderInfo>()

    /**
     * Nothing is loaded up front; each field stays empty until its matching method is called.
     */
    override fun start() {
    }

    /**
     * 创建群聊
     * */
    fun createGroupChat(orderNo: String) {
        launch {
            // No repository is kept between calls; each request gets its own instance.
            val dataRepository = DataRepository()
            val result = dataRepository.createGroupChat(orderNo)
            // groupChatValue changes only when handleRequest runs this callback, so otherwise the
            // previous chat info stays visible.
            handleRequest(result, {
                groupChatValue.value = result.data
            })
        }

    }

    /**
     * 创建补充订单
     * */
    fun createSupplementOrder(order_no: String, type: String, pay_type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.createSupplementOrder(order_no, type, pay_type)
            handleRequest(result, {
                supplementOrderValue.value = result.data
            })
        }

    }

    /**
     * 获取配置
     * @param type 配置类型
     */
    fun getConfig(type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getConfig(type)
            // The type picks the field; any other type sends the request but drops the result.
            handleRequest(result, {
                // For example, getConfig("buy_agreement") fills only buyAgreementValue, while
                // configValue keeps whatever "buyers_notice" last delivered.
                when (type) {
                    "buyers_notice" -> configValue.value = result.data
                    "protection_introduce_new" -> protectionIntroValue.value = result.data
                    "after_sale_service" -> sellServiceConfigValue.value = result.data
                    "buy_agreement" -> buyAgreementValue.value = result.data
                }
            })
        }
    }

    /**
     * 获取小程序配置
     */
    fun getMiniAppServiceConfig(type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getMiniAppServiceConfig(type)
            handleRequest(result, {
                miniAppConfigValue.value = result.data
            })
        }
    }

    /**
     *  获取订单保障配置
     *
     * @param type 保障配置
     */
    fun getLibertyConfigData(type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getLibertyConfig(type)
            handleRequest(result, {
                safeguardConfigList.value = result.data
            })
        }
    }


    /**
     * 获取支付方式
     */
    fun getPayType() {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getPayType()
            handleRequest(result, {
                payTypeValue.value = result.data
            })

        }
    }

    /**
     * 获取订单详情
     * @param orderNo 订单编号
     */
    fun getOrderDetail(orderNo: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.orderDetail(orderNo)
            handleRequest(result, {
                orderDetailValue.value = result.data
            })
        }
    }


    /**
     * 订单操作
     * @param orderNo 订单编号
     * @param action  操作类型
     */
    fun orderOperation(orderNo: String, action: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.operation(orderNo, action)
            handleRequest(result, {
                // result.data is ignored; only the fact that the call went through is reported,
                // and the action string is sent to the server as given.
                operationValue.value = true
            })
        }
    }

    /**
     * 获取订单支付状态
     */
    fun getOrderStatus(orderNo: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getOrderStatus(orderNo)
            handleRequest(result, {
                orderStatus.value = result.data
            })
        }
    }

    /**
     * 支付订单
     */
    fun payOrderAgain(
        payType: String,
        orderNo: String,
        protectionType: String
    ) {
        // Uses viewModelScope directly instead of the base launch helper; the coroutine is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val channel = TaoAppUtil.getWalleChannel().toString()
            var payAgainParams =
                TaoAppPayAgainParams(payType, "android", channel, orderNo, "android", protectionType)
            val data: ApiResult<PayOrderInfo> = DataRepository().payAgain(payAgainParams)
            handleRequest(data, {
                payAgainValue.value = data.data
            })
        }
    }

    /**
     * 订单开启关闭寄售
     * */
    fun orderEdit(orderNo: String, isOpen: Int) {
        launch {
            val dataRepository = DataRepository()
            // isOpen is passed through unchanged. Success sets the same true for opening and
            // closing, so the caller must remember which one it asked for.
            val result = dataRepository.orderEdit(orderNo, isOpen)
            handleRequest(result, {
                changeEditValue.value = true
            })
        }
    }

    /**
     * 获取服务人员
     */
    fun getWaiter(game_id: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getWaiter(game_id)
            handleRequest(result, {
                waiterValue.value = result.data
            })
        }
    }

    /**
     * 保障明细列表
     * @param orderNo 订单编号
     * */
    fun protectionList(
        orderNo: String
    ) {
        viewModelScope.launch {
            // Also launched on viewModelScope rather than through the base launch helper.
            val data: ApiResult<List<ProtectionListBean>> = DataRepository().protectionList(
                null, orderNo
            )
            handleRequest(data, {
                protectionListValue.value = data.data
            })
        }
    }
}
