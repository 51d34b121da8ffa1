package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

internal suspend fun requestEvaluateJudgment(
    id: String,
    evaluate: String,
    model: TaoAppEstimateReportViewModel
) {
    val resultNode = DataRepository().getEvaluateJudgment(id, evaluate)
    // The response handler gets the same evaluate value that was sent.
    model.handleRequest(resultNode, evaluateJudgmentResponse(model, evaluate))
}
