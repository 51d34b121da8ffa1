/*
 * Fetches purchase-record, order, payment and configuration data for a screen, and publishes each
 * result through its own LiveData field. Most request methods run inside launch, create a fresh
 * DataRepository, and give the response to handleRequest, whose block copies its data into the
 * matching field. Two actions hand the view model to helper functions instead. Apart from these
 * fields the methods share no state, so none of them must be called before another.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.CreateGroupChatInfoBean
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.bean.TaoAppOrderStatusBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppBuyRecordViewModel : TaoBaseViewModel() {

    /**
     * Holds one page of the purchase list; each new page replaces the previous value rather than
     * appending to it.
     */
    val userBuyListValue = MutableLiveData<ArrayList<TaoAppOrderBuyBean>>()

    val operationValue = MutableLiveData<Boolean>()

    val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()

    /**
     * Declared var, so assigning a new MutableLiveData would leave observers attached to the old
     * instance without further updates.
     */
    var waiterValue = MutableLiveData<String>()

    val payAgainValue = MutableLiveData<PayOrderInfo>()

    val orderStatus = MutableLiveData<TaoAppOrderStatusBean>()

    val singleData = MutableLiveData<ArrayList<TaoAppOrderBuyBean>>()

    val miniAppConfigValue = MutableLiveData<TaoAppMiniAppConfigBean>()

    val payTypeValue = MutableLiveData<ArrayList<TaoAppPayTypeBean>>()

   val sellServiceConfigValue = MutableLiveData<TaoAppConfigBean>()


    /**
     * Left empty, so creating the view model starts no request; every fetch waits for an explicit
     * call.
     */
    override fun start() {

    }

    fun createGroupChat(orderNo: String) {
        launch {
            DataRepository().createGroupChat(orderNo).run {
                handleRequest(this) {
                    groupChatValue.value = data
                }
            }
        }
    }

    fun getConfig(type:String){
        launch {
            DataRepository().getConfig(type).run {
                handleRequest(this) {
                    sellServiceConfigValue.value = data
                }
            }
        }
    }

    fun getMiniAppServiceConfig(type: String) {
        launch {
            DataRepository().getMiniAppServiceConfig(type).run {
                handleRequest(this) {
                    miniAppConfigValue.value = data
                }
            }
        }
    }

    fun getPayType() {
        launch {
            DataRepository().getPayType().run {
                handleRequest(this) {
                    payTypeValue.value = data
                }
            }
        }
    }


    /**
     * Page size is fixed at 20, so page 2 covers records 21 to 40 if the server counts pages from
     * 1.
     */
    fun getUserBuyList(status: String?, page: Int, orderNo: String?) {
        launch {
            DataRepository().userBuyList(status, page, 20, orderNo).run {
                handleRequest(this) {
                    userBuyListValue.value = data
                }
            }
        }
    }

    fun getWaiter(game_id: String) {
        launch {
            DataRepository().getWaiter(game_id).run {
                handleRequest(this) {
                    waiterValue.value = data
                }
            }
        }
    }

    fun orderOperation(orderNo: String, action: String) {
        // Passes the view model itself, so the helper gets this instance and not the coroutine
        // scope.
        launch { loadOrderOperation(orderNo, action, this@TaoAppBuyRecordViewModel) }
    }

    fun payOrderAgain(payType: String, orderNo: String) {
        launch { loadPayOrderAgain(payType, orderNo, this@TaoAppBuyRecordViewModel) }
    }

    fun getOrderStatus(orderNo: String) {
        launch {
            DataRepository().getOrderStatus(orderNo).run {
                handleRequest(this) {
                    orderStatus.value = data
                }
            }
        }
    }


    /**
     * Reuses the list request with page 1 and goods_sn in the order-number slot, and writes to
     * singleData so userBuyListValue keeps the loaded page.
     */
    fun getSingleData(status: String?, goods_sn: String) {
        launch {
            DataRepository().userBuyList(status, 1, 20, goods_sn).run {
                handleRequest(this) {
                    singleData.value = data
                }
            }
        }
    }

}
