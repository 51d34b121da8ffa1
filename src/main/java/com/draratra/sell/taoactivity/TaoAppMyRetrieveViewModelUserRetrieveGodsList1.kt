/*
 * Fetches the given page of userRetrieveGodsList from DataRepository and, when handleRequest
 * reports success, posts its data to retrieveListValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppMyRetrieveViewModel.taoAppMyRetrieveViewModelUserRetrieveGodsList1(page:Int){

    val userRetrieveGodsList = DataRepository().userRetrieveGodsList(page)

    handleRequest(userRetrieveGodsList,
        successBlock = {
            retrieveListValue.postValue(userRetrieveGodsList.data)
        }
    )
}
