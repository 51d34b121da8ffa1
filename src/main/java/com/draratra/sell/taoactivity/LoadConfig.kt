package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.loadConfig(type: String) {
    val result = DataRepository().getConfig(type)
    // Passes type through so handleConfigResult knows which config this response answers.
    handleRequest(result, block = {
        handleConfigResult(type, this@loadConfig, result)
    })
}
