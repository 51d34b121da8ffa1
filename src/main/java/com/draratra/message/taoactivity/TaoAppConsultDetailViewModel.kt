/*
 * Loads consultation details and copywriting config and sends a consultation reply through
 * DataRepository, each inside a launch block. Results go into LiveData fields that observers read.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.ConsultDetailBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppConsultDetailViewModel : TaoBaseViewModel() {

    /**
     * Updated from the handleRequest block in consultationList.
     */
    val consultationListValue = MutableLiveData<ConsultDetailBean>()
    val userConsultationValue = MutableLiveData<Boolean>()
    val copyWritingConfigValue = MutableLiveData<TaoAppCopyWritingBean>()

    /**
     * Builds a new DataRepository on every call and passes both ids through unchanged.
     */
    fun consultationList(goods_id: String, consultation_id: String) = launch {
        val httpResult = DataRepository().consultationList(goods_id, consultation_id)
        handleRequest(httpResult) {
            consultationListValue.value = httpResult.data
        }
    }

    fun getCopyWritingConfig(key:String)= launch {
        val httpResult = DataRepository().getCopyWriting(key)
        handleRequest(httpResult) {
            copyWritingConfigValue.value = httpResult.data
        }
    }

    /**
     * Posts true instead of response data, so observers learn only that the handleRequest block
     * ran.
     */
    fun userConsultationReply(consultation_id: String, seller_response: String) = launch {
        val httpResult = DataRepository().userConsultationReply(consultation_id, seller_response)
        handleRequest(httpResult) {
            userConsultationValue.value = true
        }
    }

    /**
     * Left empty, so nothing loads until a caller invokes the request methods.
     */
    override fun start() {

    }

}
