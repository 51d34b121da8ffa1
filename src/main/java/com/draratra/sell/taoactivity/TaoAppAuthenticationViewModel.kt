/*
 * Sends the ID card verification request through the shared launch and handleRequest helpers.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppAuthenticationViewModel : TaoBaseViewModel() {
    override fun start() {
    }

    /**
     * Set only to true, inside the block given to handleRequest; the activity observes it.
     */
    val verifyCallBack = MutableLiveData<Boolean>()

    /**
     * Passes updateCard through unchanged.
     */
    fun idCardVerify(realName: String, idCardNo: String, updateCard: Int) {
        launch({
            handleRequest(DataRepository().idCardVerify(realName, idCardNo,updateCard), {
                verifyCallBack.value = true
            })
        })
    }
}
