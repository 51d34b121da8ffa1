/*
 * Submits the goods edit form through a fresh DataRepository and stores the returned data in
 * submitValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * Desc : 提交表单
 *
 */
suspend fun GameInfoEditViewModel.submitGoods(
    params: TaoAppEditGoodsUploadParams
) {
    val api = DataRepository()
    val resp = api.submitGoods(params)
    handleRequest(resp, {
        // Only resp.data is kept.
        submitValue.value = resp.data
    })
}
