/*
 * Edits the user's nickname and avatar: userEdit launches a coroutine that sends both values
 * through DataRepository, and the handleRequest callback posts true to userEditValue for
 * observers.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppChangePersonalInfoViewModel:TaoBaseViewModel(){
    val userEditValue = MutableLiveData<Boolean>()

    override fun start() {
    }

    fun userEdit(nickname:String,avatar:String) {
        launch {
            handleRequest(DataRepository().userEdit(nickname,avatar)) {
                userEditValue.value = true
            }
        }
    }

}
