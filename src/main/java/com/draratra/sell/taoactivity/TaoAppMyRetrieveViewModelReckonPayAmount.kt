/*
 * Asks the repository to reckon a pay amount from a price string and stores the reply's data in
 * reckonPayValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppMyRetrieveViewModel.reckonPayAmount(price: String) {
    val response = DataRepository().reckonPayAmount(price)
    handleRequest(response, {
        reckonPayValue.value = response.data
    })
}
