/*
 * Sets a message as read through DataRepository. The block given to handleRequest then sets
 * setMessageCallBack to true, which observers watch. start does nothing.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppReducePriceCenterViewModel : TaoBaseViewModel() {
    private val repository = DataRepository()
    var setMessageCallBack = MutableLiveData<Boolean>()
    override fun start() {

    }

    fun setMessageRead(messageId:String,  type:String) {
        launch {
            val result = repository.setMessageRead(messageId, type)
            handleRequest(result){
                // Only true is ever posted, so observers should react to each new value rather
                // than read its content.
                setMessageCallBack.value = true
            }

        }
    }

}
