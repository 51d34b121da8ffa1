/*
 * Wraps three refund-related DataRepository calls and reports their results to observers through
 * LiveData. Each call runs inside launch and goes through handleRequest. applyRefund and
 * refundTreasurer only ever set their flags to true, so observers get a signal rather than a
 * success or failure value. refundReasonData exposes the fetched list of reasons.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.RefundReason
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppApplyRefundViewModel : TaoBaseViewModel() {

    /**
     * Set to true only inside refundTreasurer's handleRequest block and never reset, so it stays
     * true after the first signal.
     */
    val newRefundValue = MutableLiveData<Boolean>()

    val refundValue = MutableLiveData<Boolean>()

    /**
     * response.data is posted as it is.
     */
    val refundReasonValue = MutableLiveData<ArrayList<RefundReason>>()

    /**
     * A new DataRepository is created on every call, and refundValue is assigned only inside the
     * handleRequest block.
     */
    fun applyRefund(orderNo:String,type:Int,desc:String){
        launch {
            val response = DataRepository().refundApply(orderNo,type,desc)
            response.run {

                handleRequest(response){
                    refundValue.value = true
                }

            }
        }
    }

    fun refundReasonData(){
        launch {
            val response = DataRepository().refundReasonData()
            response.run {
                handleRequest(response){
                    refundReasonValue.value = response.data

                }
            }
        }
    }

    //商户退款
    fun refundTreasurer(orderNo:String,refund_reason:String,refund_reason_id:Int){
        launch {
            val response = DataRepository().refundTreasurer(orderNo,refund_reason,refund_reason_id)
            response.run {

                handleRequest(response){
                    newRefundValue.value = true
                }

            }
        }
    }

    /**
     * No request is started here, so callers must invoke refundReasonData or the refund methods
     * themselves.
     */
    override fun start() {

    }
}
