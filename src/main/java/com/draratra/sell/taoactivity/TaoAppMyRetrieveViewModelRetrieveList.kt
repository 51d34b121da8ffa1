/*
 * Loads one page of the retrieve list and writes the reply's data into retryListValue inside
 * handleRequest's block.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppMyRetrieveViewModel.retrieveList(page:Int){
    val response = DataRepository().retrieveList(page)
    handleRequest(response, {
        retryListValue.value = response.data
    })
}
