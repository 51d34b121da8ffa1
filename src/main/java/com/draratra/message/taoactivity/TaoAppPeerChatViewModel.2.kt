/*
 * Loads data for a peer chat screen and hands each result to the screen through its own LiveData
 * field. Every public fetch method follows one path: it starts a coroutine with launch, creates a
 * fresh DataRepository, awaits one request, then writes into one field from the block given to
 * handleRequest. The only state kept here is the LiveData fields. No call order is enforced, and
 * if one method is called twice, whichever response arrives last sets the value that observers end
 * up with.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.BusinessInfoBean
import com.draratra.base.bean.GoodsInfoCardBean
import com.draratra.base.bean.PeerChatDetail
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.bean.RelatedIssuesBean
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.bean.TaoAppAIParams
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppOrderBuyDetailBean
import com.draratra.base.bean.TaoAppWriterLeaveBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import com.draratra.message.taocommon.TaoAppChatViewModel

/**
 * Extends TaoAppChatViewModel, and start is its only override; screens observe the public fields
 * below, while the fetch methods fill them.
 */
class TaoAppPeerChatViewModel : TaoAppChatViewModel() {

    var serviceInfoValue = MutableLiveData<ServiceInfoBean>()
    var hurryUpValue = MutableLiveData<String>()
    var businessInfoValue = MutableLiveData<BusinessInfoBean>()


    var issueListValue = MutableLiveData<ArrayList<RelatedIssuesBean>>()
    var contentValue = MutableLiveData<TaoAppConfigBean>()
    var clickHurryUpValue = MutableLiveData<String>()
    var writerLeaveValue = MutableLiveData<TaoAppWriterLeaveBean>()
    var chatPushMessageValue = MutableLiveData<Any>()
    var peerChatDetailValue = MutableLiveData<PeerChatDetail>()
    val evaluateConfigValue = MutableLiveData<TaoAppConfigBean>()
    //获取客户已经浏览的商品列表
    val browseListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()
    //获取客户收藏的商品列表
    val collectListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()
    //发送商品
    val goodsNumValue = MutableLiveData<GoodsInfoCardBean>()
    val orderDetailValue = MutableLiveData<TaoAppOrderBuyDetailBean>()
    //再次分享
    val againShareSalesValue = MutableLiveData<String>()
    //AI回复
    val aiResponseValue = MutableLiveData<String>()


    var goodsDetailValue = MutableLiveData<TaoAppGoodsDetailBean>()

    /**
     * Each call builds its own DataRepository, so requests share no repository state through this
     * class.
     */
    fun getServiceInfo(targetId: String) {
        launch {
            val response = DataRepository().getServiceInfo(targetId)
            handleRequest(response) {
                serviceInfoValue.value = response.data
            }
        }
    }

    fun getIssueList() {
        launch {
            val response = DataRepository().getRelatedIssuesList()
            handleRequest(response) {
                issueListValue.value = response.data
            }
        }
    }


    /**
     * Uses the same getConfig request as getConfig below, but writes to contentValue instead of
     * evaluateConfigValue. This lets issue content and evaluate config be loaded by key without
     * firing each other's observers.
     */
    fun getIssueContent(key: String) {
        launch {
            val response = DataRepository().getConfig(key)
            handleRequest(response) {
                contentValue.value = response.data
            }
        }
    }

    fun hurryUp(serviceId: String) {
        launch {
            val response = DataRepository().hurryUp(serviceId)
            handleRequest(response) {
                hurryUpValue.value = response.data
            }
        }
    }


    fun hurryUpClick(serviceId: String) {
        launch {
            val response = DataRepository().hurryUpClick(serviceId)
            handleRequest(response) {
                clickHurryUpValue.value = response.data
            }
        }
    }

    fun getBusinessInfo(fromUserID: String, toUserID: String) {
        launch {
            val response = DataRepository().getBusinessInfo(fromUserID, toUserID)
            handleRequest(response) {
                businessInfoValue.value = response.data
            }
        }
    }


    /**
     * Both ids may be null and are passed through to getWaiterLeave unchanged, with no check here.
     */
    fun getWriterLeave(waiter_id: String?, group_id: String?) {
        launch {
            val response = DataRepository().getWaiterLeave(waiter_id, group_id)
            handleRequest(response) {
                writerLeaveValue.value = response.data
            }
        }
    }

    fun chatPushMessage(waiter_id: String, button: String) {
        launch {
            val response = DataRepository().chatPushMessage(waiter_id, button)
            handleRequest(response) {
                chatPushMessageValue.value = response.data
            }
        }
    }

    fun peerChatDetail(waiter_id: String, user_id: String) {
        launch {
            val response = DataRepository().peerChatDetail(waiter_id, user_id)
            handleRequest(response) {
                peerChatDetailValue.value = response.data
            }
        }
    }


    /**
     * Does nothing, so screens must call the fetch methods they need themselves.
     */
    override fun start() {
    }

    /**
     * Writes to evaluateConfigValue; see getIssueContent for the same request writing to a
     * different field.
     */
    fun getConfig(type: String) {
        launch {
            val response = DataRepository().getConfig(type)
            handleRequest(response) {
                evaluateConfigValue.value = response.data
            }
        }
    }

    /**
     * The page size is fixed at 10, so page 1 asks for the first 10 collected items and page 2 for
     * the next 10. The list returned replaces the whole LiveData value rather than adding to
     * earlier pages.
     */
    fun getCollectList(page: Int) {
        launch {
            val response = DataRepository().chatCollectList(page, 10)
            handleRequest(response) {
                collectListValue.value = response.data
            }
        }
    }

    /**
     * Only the page number is sent, so the page size is left to the repository. As with collected
     * items, each page replaces the previous value.
     */
    fun userBrowseList(page: Int) {
        launch {
            val response = DataRepository().userBrowseList(page)
            handleRequest(response) {
                browseListValue.value = response.data
            }
        }
    }

    /**
     * The response body is never read. Once the block runs, observers get the caller's own card
     * data, so they receive the same GoodsInfoCardBean that was passed in.
     */
    fun getSendGoodsNum(toUserId: String, fromUserId: String, data: GoodsInfoCardBean) {
        launch {
            val response = DataRepository().getSendGoodsNum(toUserId, fromUserId)
            handleRequest(response) {
                goodsNumValue.value = data
            }
        }
    }

    fun getOrderDetail(orderNo: String) {
        launch {
            val response = DataRepository().orderDetail(orderNo)
            handleRequest(response) {
                orderDetailValue.value = response.data
            }
        }
    }

    fun againShareSales(gameId: String, sales_id: String, type: String) {
        launch {
            val response = DataRepository().againShareSales(gameId, sales_id, type)
            handleRequest(response) {
                againShareSalesValue.value = response.data
            }
        }
    }

    /**
     * The endpoint url is supplied by the caller, not fixed here, and obj is sent as the request
     * parameters; the text reply goes to aiResponseValue.
     */
    fun dealClientMsg(url: String, obj: TaoAppAIParams) {
        launch {
            val response = DataRepository().dealClientMsg(url, obj)
            handleRequest(response) {
                aiResponseValue.value = response.data
            }
        }
    }

    /**
     * type defaults to null, so callers that need no type can pass only goodsId; the null is
     * passed on to the repository.
     */
    fun getGoodsDetail(goodsId: String,type: String? = null) {
        launch {
            val response = DataRepository().getGoodsDetail(goodsId, type)
            handleRequest(response) {
                goodsDetailValue.value = response.data
            }
        }
    }

}
