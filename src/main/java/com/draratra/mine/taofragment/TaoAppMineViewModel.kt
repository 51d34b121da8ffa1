/*
 * Runs requests in coroutines started by launch and publishes results as LiveData: getUserDetail
 * queries a fresh DataRepository and hands its result to handleRequest, and getWaiter passes
 * gameId and this view model to GetWaiterBlock.
 */
package com.draratra.mine.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppUserDataNumBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppMineViewModel : TaoBaseViewModel() {
    var waiterValue = MutableLiveData<String>()
    var userDetailValue = MutableLiveData<TaoAppUserDataNumBean?>()

    fun getWaiter(gameId: String) = launch({ GetWaiterBlock(gameId, this@TaoAppMineViewModel).execute() })

    /** The user's counts: bought, sold, published, collected. */
    fun getUserDetail() = launch({
        val result = DataRepository().getUserDetail()
        // The success lambda assigns result.data as it is, so observers may receive null.
        handleRequest(result, { userDetailValue.value = result.data })
    })

    override fun start() {
    }
}
