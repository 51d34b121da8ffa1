/*
 * Sends a status for one goods item in viewModelScope and records in setGoodsStatusValue whether
 * that status was "1".
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 设置状态
 */
fun MyRetrieveViewModel.setGoodsStatus(status: String, goods_id: String) {
    viewModelScope.launch {
        val response = DataRepository().setGoodsStatus(status, goods_id)
        handleRequest(response, {
            // For example, "1" gives true, while "0" or any other string gives false.
            setGoodsStatusValue.value = status == "1"
        })
    }
}
