/*
 * Wraps the two network calls of the agreement flow and publishes their results as LiveData, which
 * the activity observes to show the first page and later open the sign URL.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppGroupWritingBean
import com.draratra.base.bean.TaoAppPushMessageParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppTreatyFlowViewModel : TaoBaseViewModel() {

    val groupWritingValue = MutableLiveData<TaoAppGroupWritingBean>()
    var treatyUrlValue = MutableLiveData<String>()

    override fun start() {

    }

    fun getGroupWriting(gameId:String) {
        launch({
            val response = DataRepository().getGroupWriting(gameId)
            handleRequest(response, {
                // Only the success block given to handleRequest writes the value, so the observer
                // sees response.data from that path alone.
                groupWritingValue.value = response.data
            })
        })
    }

    fun sendRemindMessage(
        groupID:String,
        button:String,
        mobile: String?,
        account: String?,
        img: String?,
    ){
        // img, mobile and account are passed by name, so they bind to those parameters whatever
        // their position in TaoAppPushMessageParams.
        val params = TaoAppPushMessageParams(groupID, button, img = img, mobile = mobile, account = account)
        launch({
            val response = DataRepository().sendRemindMessage(params)
            handleRequest(response, {
                // Setting the URL here is what makes the activity launch the e-sign page and
                // finish.
                treatyUrlValue.value = response.data
            })
        })
    }
}
