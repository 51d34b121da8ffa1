/*
 * Sends an evaluate value for an id through DataRepository and routes the result through
 * handleRequest to a callback built by evaluateJudgmentResponse.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun requestEvaluateJudgment(
    id: String,
    evaluate: String,
    model: TaoAppEstimateReportViewModel
) {
    val resultNode = DataRepository().getEvaluateJudgment(id, evaluate)
    // The callback ignores the ApiResult it receives and posts the evaluate argument, so observers
    // of sendJudgmentSuccess see the value that was sent, not server data.
    model.handleRequest(resultNode, evaluateJudgmentResponse(model, evaluate))
}

/**
 * As TaoAppEstimateReportViewModel.getEvaluateJudgment: posts the evaluate value that was sent.
 */
internal fun evaluateJudgmentResponse(
    model: TaoAppEstimateReportViewModel,
    evaluate: String
): suspend CoroutineScope.(ApiResult<Any>) -> Unit = {
    model.sendJudgmentSuccess.value = evaluate
}
