/*
 * A view model that fetches a retrieval record's detail, deletes it, creates an IM group linked to
 * it, and loads an app config entry. Each method starts a coroutine with launch, calls a new
 * DataRepository, and hands the result to handleRequest with a lambda that copies the result's
 * data into the matching LiveData for the screen to observe. The four calls share no state besides
 * those LiveData fields and need no fixed order.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GroupBean
import com.draratra.base.bean.RetryDetail
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import com.draratra.base.taobase.TaoBaseViewModel

class RetryDetailViewModel : TaoBaseViewModel() {
    val groupInfoValue = MutableLiveData<GroupBean>()
    val retryDetailValue = MutableLiveData<RetryDetail>()
    val deleteRetrieveValue = MutableLiveData<Boolean>()

    //保障参数配置
    val safeguardConfigValue = MutableLiveData<TaoAppConfigBean>()

    /**
     * Does no work, so nothing loads until the screen calls retrieveDetail or another method
     * itself.
     */
    override fun start() {
    }

    /**
     * 找回关联创建群组
     */
    fun createImGroupRetrieve(retrieve_id: String, user_id: String) {
        launch {
            val createImGroupDeferred = DataRepository().createImGroupRetrieve(retrieve_id, user_id)
            handleRequest(createImGroupDeferred, {
                groupInfoValue.value = createImGroupDeferred.data
            })
        }
    }

    /**
     *  删除找回
     */
    fun deleteRetrieve(retrieve_id: String) {
        launch {
            val deleteRetrieveDeferred = DataRepository().deleteRetrieve(retrieve_id)
            handleRequest(deleteRetrieveDeferred, {
                // Publishes the server's Boolean reply as returned by the call.
                deleteRetrieveValue.value = deleteRetrieveDeferred.data
            })
        }
    }

    /**
     * 获取app配置
     */
    fun getConfig(key: String) {
        launch {
            val deferred = DataRepository().getConfig(key)
            handleRequest(deferred, {
                safeguardConfigValue.value = deferred.data
            })
        }
    }

    /**
     * 找回详情
     */
    fun retrieveDetail(retrieve_id: String) {
        launch {
            val deferred = DataRepository().retrieveDetail(retrieve_id)
            handleRequest(deferred, {
                retryDetailValue.value = deferred.data
            })
        }
    }
}
