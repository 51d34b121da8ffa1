/*
 * Fetches a user by id through a fresh DataRepository and stores the returned data in
 * userHeadInfoValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppStepOptionsViewModel.getUserById(userId: String) {
    val response = DataRepository().getUserById(userId)
    handleRequest(response,
        {
            userHeadInfoValue.value = response.data
        }
    )
}
