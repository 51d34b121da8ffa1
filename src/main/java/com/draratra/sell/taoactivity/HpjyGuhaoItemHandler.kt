/*
 * Stores the data of an estimate-edit API result in the view model's estimateRoleValue, in the
 * scope-and-result callback shape passed to handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope

class HpjyGuhaoItemHandler(
    private val response: ApiResult<EstimateEditBean>,
    private val model: TaoGameInfoViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        result: ApiResult<EstimateEditBean>
    ) {
        // The data is taken from the constructor's response.
        model.estimateRoleValue.value = response.data
    }
}
