/*
 * Repository base that runs a suspending API call on the IO dispatcher.
 */
package com.draratra.base.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T> apiCall(api: suspend () -> ApiResult<T>): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            api()
        }
    }
}
