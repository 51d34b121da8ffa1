/*
 * Stores the message, not the data, of a role-data API result in the view model's wzydRoleFail,
 * and hands back a Boolean to its caller.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope

class WzRoleFailHandler(
    private val response: ApiResult<SubmitWZQrCodeBean>,
    private val model: TaoGameInfoViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        result: ApiResult<SubmitWZQrCodeBean>
    ):Boolean {
        model.wzydRoleFail.value = response.message
        // Unlike the other handlers here, this one returns a value, and it is always false.
        return false
    }
}
