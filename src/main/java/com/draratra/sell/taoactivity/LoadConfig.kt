/*
 * Fetches the config of the given type from a new DataRepository and, through handleRequest's
 * successBlock, passes the result to handleConfigResult, which may write its data into the view
 * model's camp id config value.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.loadConfig(type: String) {
    val result = DataRepository().getConfig(type)
    handleRequest(result, successBlock = {
        handleConfigResult(type, this@loadConfig, result)
    })
}

/**
 * As TaoAppEstimateEditViewModel.getConfig: only the "camp_id_course" config is published.
 */
fun handleConfigResult(type: String, model: TaoAppEstimateEditViewModel, result: ApiResult<TaoAppConfigBean>) {
    if (type == "camp_id_course") {
        model.getCampIdConfigValue().value = result.data
    }
}
