/*
 * Writes the data of a role-data API result into the view model's wzydRoleDataValue, in the
 * scope-and-result callback shape that handleRequest takes.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope

class WzRoleDataHandler(
    private val response: ApiResult<SubmitWZQrCodeBean>,
    private val model: TaoGameInfoViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        result: ApiResult<SubmitWZQrCodeBean>
    ) {
        // The data comes from the response given at construction.
        model.wzydRoleDataValue.value = response.data
    }
}
