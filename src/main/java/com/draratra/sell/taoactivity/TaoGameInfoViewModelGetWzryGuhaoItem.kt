/*
 * Loads estimate data for a role through a new DataRepository and posts it to estimateRoleValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 *获取估号数据
 */
fun TaoGameInfoViewModel.getWzryGuhaoItem(
    game_id: String,
    role_id: String,
    estimate_id: String,
    type: String,
) {
    viewModelScope.launch {
        val repository = DataRepository()
        // Suspends until the repository returns; the success lambda reads this same response
        // object for its data.
        val response = repository.getWzryGuhaoItem(game_id, role_id, estimate_id, type)
        handleRequest(response, {
            estimateRoleValue.value = response.data
        })
    }
}
