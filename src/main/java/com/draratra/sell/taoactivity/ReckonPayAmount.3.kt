/*
 * Sends the price string to the repository's reckonPayAmount request and stores the returned data
 * in reckonPayValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppStepOptionsViewModel.reckonPayAmount(price: String) {
    val response = DataRepository().reckonPayAmount(price)
    handleRequest(response,
        {
            reckonPayValue.value = response.data
        }
    )
}
