/*
 * Sends the goods submission through a new DataRepository. If handleRequest runs the success
 * block, the response data is published on the view model's submitValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun submitGoodsRequest(params: TaoAppEditGoodsUploadParams, model: TaoAppStepOptionsViewModel) {
    val result = DataRepository().submitGoods(params)
    model.handleRequest(
        result,
        successBlock = {
            model.submitValue.value = result.data
        }
    )
}
