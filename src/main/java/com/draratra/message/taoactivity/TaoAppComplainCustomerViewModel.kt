/*
 * Loads the list of complaint kinds and submits a complaint, each through a new DataRepository,
 * and publishes results into two LiveData fields for observers. The two requests are independent
 * and need no call order.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.ComplainKind
import com.draratra.base.bean.ComplainParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppComplainCustomerViewModel : TaoBaseViewModel() {
    /**
     * Set only to true, and only from complaintWaiter, so observers see that a submission went
     * through but no response data.
     */
    val feedApplyValue = MutableLiveData<Boolean>()
    val complaintKindValue = MutableLiveData<ArrayList<ComplainKind>>()

    fun complaintKindList() {
        launch({
            val response = DataRepository().complaintKindList()
            handleRequest(response, {
                // Replaces the whole list with the response data rather than appending.
                complaintKindValue.value = response.data
            })
        })
    }

    fun complaintWaiter(param: ComplainParams) {
        launch({
            val response = DataRepository().complaintWaiter(param)
            handleRequest(response, {
                feedApplyValue.value = true
            })
        })
    }

    override fun start() {

    }
}
