/*
 * Gives every ViewModel the shared error channels and short forms of taoext's launch and
 * handleRequest that fill in default handlers. shareSalesWaiter shows the usual pattern: fetch
 * from DataRepository inside launch, then pass the result to handleRequest, whose block publishes
 * the data through a LiveData.
 */
package com.draratra.base.taobase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of every screen's ViewModel. TaoBaseVMBActivity calls start() once the ViewModel exists and
 * observes the three streams below: failed requests (errorResponse, filled by handleRequest),
 * exceptions thrown inside launch, and the 7002 logout.
 */
abstract class TaoBaseViewModel : ViewModel() {

    val logoutValue7002 = MutableLiveData<Any>()

    val exception = MutableLiveData<Throwable>()

    val errorResponse = MutableLiveData<ApiResult<*>?>()

    abstract fun start()

    /**
     * launch { ... } in subclasses: the block is taoext's launch try block.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block, {}, {})

    /**
     * handleRequest(result) { ... } in subclasses: the block is taoext's handleRequest success block.
     */
    suspend fun <T> handleRequest(response: ApiResult<T>, successBlock: suspend CoroutineScope.(ApiResult<T>) -> Unit) =
        handleRequest(response, successBlock, { false })

    /**
     * Runs the block straight in viewModelScope, without taoext's launch handling around it.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /** The waiter id /api/im/shareSalesWaiter answers with; screens open the peer chat with it. */
    val shareSalesWaiterValue = MutableLiveData<String>()

    fun shareSalesWaiter(gameId: String, type: String, kind: String) = launch {
        val result = DataRepository().shareSalesWaiter(gameId, type, kind)
        handleRequest(result) { shareSalesWaiterValue.value = it.data }
    }
}
