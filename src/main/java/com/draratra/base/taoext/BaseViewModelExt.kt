/*
 * Extension helpers for TaoBaseViewModel that run work in viewModelScope and route API results.
 * launch stores thrown exceptions in the view model's exception holder, and handleRequest posts
 * unsuccessful responses to errorResponse unless errorBlock handles them.
 */
package com.draratra.base.taoext

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.ApiResult
import com.draratra.base.taobase.TaoBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> TaoBaseViewModel.handleRequest(
    response: ApiResult<T>,
    successBlock: suspend CoroutineScope.(ApiResult<T>) -> Unit = { },
    errorBlock: suspend CoroutineScope.(ApiResult<T>) -> Boolean = { false }
) {
    coroutineScope {
        // Only status_code "1000" runs successBlock; every other code goes to errorBlock.
        if (response.status_code == "1000") {
            successBlock(this, response)
        } else {
            val isIntercept = errorBlock(this, response)
            // If errorBlock returns true, the response is not posted to errorResponse.
            if (!isIntercept) {
                errorResponse.value = response
            }
        }
    }
}

fun TaoBaseViewModel.launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {}
) {
    viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: Exception) {
            // The exception is stored before catchBlock runs; finallyBlock runs whether or not
            // tryBlock threw.
            exception.value = e
            catchBlock()
        } finally {
            finallyBlock()
        }
    }
}
