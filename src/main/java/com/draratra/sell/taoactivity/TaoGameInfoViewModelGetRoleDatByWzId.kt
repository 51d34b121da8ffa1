/*
 * Fetches role data for a goods id, wzydId and server area in viewModelScope and publishes it to
 * roleDataValue, or null when the request fails.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

//获取角色
fun TaoGameInfoViewModel.getRoleDatByWzId(goods_id: String, wzydId: String, server_area: String) {
    viewModelScope.launch {
        val repository = DataRepository()
        val response = repository.getRoleDatByWzId(goods_id, wzydId, server_area)
        handleRequest(response, {
            roleDataValue.value = response.data
        }, {
            // Clearing to null on failure means observers do not keep a role from an earlier
            // lookup.
            roleDataValue.value = null
            true
        })
    }
}
