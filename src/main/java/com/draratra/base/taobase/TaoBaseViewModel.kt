package com.draratra.base.taobase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draratra.base.http.ApiResult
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

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
