/*
 * Submits retrieve upload params through a new DataRepository and routes the result through
 * handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.RetrieveUploadParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun RetrieveReleaseViewModel.submitRetrieveRequest(params: RetrieveUploadParams) {
    val result = DataRepository().submitRetrieve(params)
    handleRequest(result) {
        // submitValue is set only if handleRequest runs this block.
        submitValue.value = result.data
    }
}
