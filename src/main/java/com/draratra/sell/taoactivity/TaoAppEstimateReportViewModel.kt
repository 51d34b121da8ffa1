/*
 * Holds the estimate-report screen's data in LiveData fields for observers. Each fetch method
 * starts a coroutine through launch, calls a new DataRepository and, inside the handleRequest
 * block, writes the response into its own field, so the methods don't depend on each other's call
 * order.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppEstimateReportDetailBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppEstimateReportViewModel : TaoBaseViewModel() {
   val configValue = MutableLiveData<TaoAppCopyWritingBean>()
   val sendJudgmentSuccess = MutableLiveData<String>()
   /**
    * Set only by getConfig with type one_key_sell_rule; the next field takes the no-recycle type.
    */
   val oneKeySellRuleValue = MutableLiveData<TaoAppConfigBean>()
   val oneKeySellNoRecycleRuleValue = MutableLiveData<TaoAppConfigBean>()

   fun getConfig(type: String) {
      launch {
         val result = DataRepository().getConfig(type)
         handleRequest(result) {
            // Any other type string still sends the request but leaves both fields unchanged.
            if (type == "one_key_sell_rule") {
               oneKeySellRuleValue.value = result.data
            }
            else if (type == "one_key_sell_no_recycle_rule") {
               oneKeySellNoRecycleRuleValue.value = result.data
            }
         }
      }
   }
   fun getConfigCopyWriting(key: String) {
      launch {
         val result = DataRepository().getCopyWriting(key)
         handleRequest(result) {
            configValue.value = result.data
         }
      }
   }

   val evaluateDetailValue = MutableLiveData<TaoAppEstimateReportDetailBean>()

   fun getEvaluateDetail(id: String) {
      launch {
         val result = DataRepository().getEstimateSubmitDetail(id)
         handleRequest(result) {
            evaluateDetailValue.value = result.data
         }
      }
   }

   fun getEvaluateJudgment(id: String, evaluate: String) {
      launch {
         val result = DataRepository().getEvaluateJudgment(id, evaluate)
         handleRequest(result) {
            // Posts the evaluate argument rather than result.data, so observers learn which
            // judgment was sent.
            sendJudgmentSuccess.value = evaluate
         }
      }
   }

   /**
    * Does nothing, so these fields stay empty until a fetch method above is called.
    */
   override fun start() {
   }
}
