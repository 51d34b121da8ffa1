/*
 * Loads a seller's order records, a waiter string for a game, and group-chat info for an order.
 * Each method starts a coroutine, builds a fresh DataRepository, hands the response to
 * handleRequest, and sets the response data on its own LiveData from inside that block.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.CreateGroupChatInfoBean
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import java.util.ArrayList

class TaoAppSellRecordViewModel : TaoBaseViewModel() {

    val userSellListValue = MutableLiveData<ArrayList<TaoAppOrderBuyBean>>()
    var waiterValue: MutableLiveData<String>  = MutableLiveData()

    fun getWaiter(game_id: String){
        launch {
            val dataRepository = DataRepository()
            val waiter = dataRepository.getWaiter(game_id)
            handleRequest(waiter){
                waiterValue.value = waiter.data
            }
        }
    }

    val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()


    fun getUserSellList(status: String?, page: Int, orderNo: String?,is_retrieve: String){
        launch {
            val dataRepository = DataRepository()
            // The page size is fixed at 20, status and orderNo may be null, and the caller must
            // advance page itself.
            val userSellList = dataRepository.userSellList(status,page, 20, orderNo,is_retrieve)
            handleRequest(userSellList){
                // Each page replaces the previous value rather than appending, so observers must
                // merge pages.
                userSellListValue.value = userSellList.data
            }
        }
    }

    /**
     * This does nothing; requests run only when a caller invokes a method.
     */
    override fun start() {

    }

    fun createGroupChat(orderNo: String) {
        launch {
            val dataRepository = DataRepository()
            val group = dataRepository.createGroupChat(orderNo)
            handleRequest(group){
                groupChatValue.value = group.data
            }
        }
    }

}
