/*
 * Fetches role data for a goods id, WZYD id and server area. It runs in the view model's coroutine
 * scope and passes the result to handleRoleDatByWzIdSuccess, or posts its message to wzydRoleFail.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 获取角色数据，失败时把错误信息发给 wzydRoleFail
 */
fun TaoAppEstimateEditViewModel.getRoleDatByWzId(goods_id: String, wzydId: String, server_area: String) {
    // The job is tied to viewModelScope, so clearing the view model cancels a pending request.
    viewModelScope.launch {
        val dataRepository = DataRepository()
        val beanResult = dataRepository.getRoleDatByWzId(goods_id, wzydId, server_area)
        handleRequest(beanResult, {
            handleRoleDatByWzIdSuccess(beanResult)
        }, {
            wzydRoleFail.value = beanResult.message
            false
        })
    }
}
