/*
 * Backs an order confirmation screen. Each public method starts a coroutine with launch, makes one
 * request through a new DataRepository, and passes the response to handleRequest, whose block
 * stores response.data in one MutableLiveData field for the screen to observe. The only state is
 * these LiveData fields, and each method writes its own. getConfig is the exception: it routes one
 * endpoint's result into one of three fields, chosen by the type string.
 */
package com.draratra.home.activity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.PayInfoBean
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.bean.TaoAppOrderStatusBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppOrderConfirmViewModel : TaoBaseViewModel() {

    //微信小程序配置信息
    val miniAppConfigValue = MutableLiveData<TaoAppMiniAppConfigBean>()
    //保障权益介绍
    val protectionIntroValue = MutableLiveData<TaoAppConfigBean>()
    //买家须知
    val configValue = MutableLiveData<TaoAppConfigBean>()
    //保障权益配置列表
    val safeguardConfigList = MutableLiveData<List<TaoAppLibertyConfigBean>>()
    //支付方式列表
    val payTypeValue = MutableLiveData<ArrayList<TaoAppPayTypeBean>>()
    //提交生成订单返回
    val payOrderInfo = MutableLiveData<PayOrderInfo>()
    //购买协议
    val buyAgreementValue = MutableLiveData<TaoAppConfigBean>()
    //订单状态
    val orderStatus = MutableLiveData<TaoAppOrderStatusBean>()
    //支付信息
    val payInfo = MutableLiveData<PayInfoBean>()
    //保障权益服务列表
    val protectionListValue = MutableLiveData<List<ProtectionListBean>>()

    //商品下单
    fun createPayOrder(goodsId: String, payType: String, protectionRefundTime: String?, waiter_sales_id: String?, consultationId: String?,online_status: String?, offline_hour: String?,is_protection_type: String?) {
        launch {
            // All eight arguments go straight to createGoodsOrder, nullable ones included, without
            // checks. The resulting order lands in payOrderInfo.
            val response = DataRepository().createGoodsOrder(goodsId, payType, protectionRefundTime, waiter_sales_id, consultationId,online_status, offline_hour, is_protection_type)
            // The LiveData is set only inside the handleRequest block, so whether observers see a
            // new value depends on how handleRequest treats this response.
            handleRequest(response) {
                payOrderInfo.value = response.data
            }
        }
    }

    //按类型获取配置内容（买家须知、保障权益介绍、购买协议）
    fun getConfig(type: String) {
        launch {
            val response = DataRepository().getConfig(type)
            handleRequest(response) {
                // The type string picks the target field. For example, getConfig("buy_agreement")
                // updates buyAgreementValue. A type that matches no branch, such as "other", still
                // sends the request, but the data is dropped and no field changes.
                when (type) {
                    "buyers_notice" -> configValue.value = response.data
                    "protection_introduce_new" -> protectionIntroValue.value = response.data
                    "buy_agreement" -> buyAgreementValue.value = response.data
                }
            }
        }
    }

    //获取保障权益配置列表
    fun getLibertyConfigData(type: String) {
        launch {
            // The type is passed through unchanged, and the list replaces the previous
            // safeguardConfigList value as a whole.
            val response = DataRepository().getLibertyConfig(type)
            handleRequest(response) {
                safeguardConfigList.value = response.data
            }
        }
    }

    //获取微信小程序配置信息
    fun getMiniAppServiceConfig(type: String) {
        launch {
            val response = DataRepository().getMiniAppServiceConfig(type)
            handleRequest(response) {
                miniAppConfigValue.value = response.data
            }
        }
    }

    //支付方式列表
    fun getPayType() {
        launch {
            val response = DataRepository().getPayType()
            handleRequest(response) {
                payTypeValue.value = response.data
            }
        }
    }

    //保障权益服务列表
    fun protectionList(goodsId: String) {
        launch {
            // Only goodsId comes from the caller. The second argument to protectionList is always
            // null here.
            val response = DataRepository().protectionList(goodsId, null)
            handleRequest(response) {
                protectionListValue.value = response.data
            }
        }
    }

    //订单状态
    fun getOrderStatus(orderNo: String) {
        launch {
            val response = DataRepository().getOrderStatus(orderNo)
            handleRequest(response) {
                // Assigning .value uses LiveData's setter, which must run on the main thread, so
                // this depends on the context launch runs its block in.
                orderStatus.value = response.data
            }
        }
    }

    //支付信息
    fun getPayInfo(goodsId: String) {
        launch {
            val response = DataRepository().getPayInfo(goodsId)
            handleRequest(response) {
                payInfo.value = response.data
            }
        }
    }

    /**
     * start is overridden with an empty body, so no request is made until the screen calls one of
     * the methods above.
     */
    override fun start() {}
}
