/*
 * Loads estimate data for a game role and estimate id on viewModelScope, then puts the returned
 * data into estimateRoleValue through handleRequest's success branch.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 获取王者估号数据
 */
fun TaoAppEstimateEditViewModel.getWzryGuhaoItem(game_id: String, role_id: String, estimate_id: String, type: String) {
    viewModelScope.launch {
        // A new DataRepository is built on each call, as in the other request functions here.
        val dataRepository = DataRepository()
        val beanResult = dataRepository.getWzryGuhaoItem(game_id, role_id, estimate_id, type)
        handleRequest(beanResult, {
            estimateRoleValue.value = beanResult.data
        })
    }
}
