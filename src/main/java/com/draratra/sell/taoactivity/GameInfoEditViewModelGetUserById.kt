/*
 * Loads a user by id and stores the returned data in userHeadInfoValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * Desc : 获取用户详情
 *
 */
suspend fun GameInfoEditViewModel.getUserById(
    userId: String
) {
    val api = DataRepository()
    val resp = api.getUserById(userId)
    // The callback reads the captured resp.
    handleRequest(resp, {
        userHeadInfoValue.value = resp.data
    })
}
