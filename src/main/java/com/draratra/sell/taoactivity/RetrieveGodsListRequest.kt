package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun MyRetrieveViewModel.retrieveGodsListRequest(page:Int){
    DataRepository().run {
        val result = userRetrieveGodsList(page)
        // The lambda passed to handleRequest is what publishes result.data to
        // retrieveListValue.
        this@retrieveGodsListRequest.handleRequest(result, {
            retrieveListValue.value = result.data
        })
    }
}
