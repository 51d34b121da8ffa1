/*
 * Backs the group chat screen. Each public method starts a coroutine through launch and fetches
 * one piece of group, bulletin, config or waiter data, and the results reach the screen through
 * the MutableLiveData fields. Three methods call DataRepository directly and write the response
 * data into a field inside handleRequest. The rest hand off to helpers defined outside this class.
 * No method depends on another, so they can be called in any order.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.RetrieveGroupBean
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.bean.TaoAppBulletDetailBean
import com.draratra.base.bean.TaoAppBulletListBean
import com.draratra.base.bean.TaoAppButtonCanClickBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGroupStatusBean
import com.draratra.base.bean.TaoAppPushMessageParams
import com.draratra.base.bean.TaoAppWriterLeaveBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import com.draratra.message.taocommon.TaoAppChatViewModel
import com.draratra.message.taoactivity.getButtonCant as buttonCantRequest
import com.draratra.message.taoactivity.getConfig as configRequest
import com.draratra.message.taoactivity.getDialogContent as dialogContentRequest
import com.draratra.message.taoactivity.groupRetrieveDetail as groupRetrieveDetailRequest

class TaoAppGroupChatViewModel: TaoAppChatViewModel() {
    /**
     * Each field is a LiveData the screen observes; a new value replaces the previous one.
     */
    var retrieveGroupValue = MutableLiveData<RetrieveGroupBean>()
    var groupDetailValue = MutableLiveData<GroupChatDetailInfo>()
    var remindMessageValue = MutableLiveData<String>()
    var contentValue = MutableLiveData<TaoAppConfigBean>()
    var businessRuleValue = MutableLiveData<TaoAppConfigBean>()
    var groupStatusValue = MutableLiveData<TaoAppGroupStatusBean>()
    var bulletListValue = MutableLiveData<ArrayList<TaoAppBulletListBean>>()
    var bulletDetailValue = MutableLiveData<TaoAppBulletDetailBean>()
    var buttonCanClickValue = MutableLiveData<TaoAppButtonCanClickBean>()
    var getWaiterInfoValue = MutableLiveData<ServiceInfoBean>()
    var treatyUrlValue = MutableLiveData<String>()
    var writerLeaveValue = MutableLiveData<TaoAppWriterLeaveBean>()
    val safeguardConfigValue = MutableLiveData<TaoAppConfigBean>()

    /**
     * Nothing is loaded here; each request runs only when its method is called.
     */
    override fun start() {

    }

    fun getDialogContent(key: String){
        launch {
            dialogContentRequest(key)
        }
    }

    fun getBulletList(){
            launch {
                // A new DataRepository is built on every call, and the list field is set only
                // inside the handleRequest block.
                val result = DataRepository().bulletList()
                handleRequest(result){
                    bulletListValue.value = result.data
                }
            }
    }

    fun getBulletDetail(gameId:String,id: Int){
        launch {
            val result = DataRepository().bulletDetail(gameId,id)
            handleRequest(result){
                bulletDetailValue.value = result.data
            }
        }
    }

    fun getConfig(key:String){
        launch {
            configRequest(key)
        }
    }

    /**
     * Reads config by key like getConfig, but writes the data into businessRuleValue, so observers
     * of that field see only this lookup.
     */
    fun getBusinessRules(key: String){
        launch {
            val result = DataRepository().getConfig(key)
            handleRequest(result){
                businessRuleValue.value = result.data
            }
        }
    }


    fun getGroupDetail(groupID:String){
        launch {
            loadGroupDetail(groupID)
        }
    }

    /**
     * Both ids may be null and are passed through unchanged.
     */
    fun getWriterLeave(waiter_id:String?,group_id:String?){
        launch {
            loadWriterLeave(waiter_id, group_id)
        }
    }

    fun groupRetrieveDetail(groupID:String){
        launch {
            groupRetrieveDetailRequest(groupID)
        }
    }

    /**
     * The params object is built before the coroutine starts.
     */
    fun sendRemindMessage(groupID: String, button:String,account:String?,password:String?){
        val taoAppPushMessageParams = TaoAppPushMessageParams(groupID,button,account,password)
        launch {
            // This call takes the params object and the button, so by its signature it resolves to
            // a different sendRemindMessage, not back to this one.
            sendRemindMessage(taoAppPushMessageParams, button)
        }
    }


    fun getGroupStatus(groupID:String){
        launch {
            loadGroupStatus(groupID)
        }
    }

    fun getWaiterInfo(id:String){
        launch {
            loadWaiterInfo(id)
        }
    }
    fun getButtonCant(groupID:String){
        launch {
            buttonCantRequest(groupID)
        }
    }
}
