/*
 * Fetches a game's official group list inside launch and publishes it to qGroupValue, which
 * TaoAppGameProcessFragment observes to build its list.
 */
package com.draratra.home.taofragment.taodetail

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppQGroupBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppGameProcessViewModel : TaoBaseViewModel() {

    val qGroupValue = MutableLiveData<List<TaoAppQGroupBean>>()

    fun getOfficialGroupList(gameId: String) {
        launch({
            val result = DataRepository().getOfficialGroupList(gameId)
            handleRequest(result, {
                // Uses setValue, so this callback must run on the main thread; null data sets
                // null.
                qGroupValue.value = result.data
            })
        })
    }

    override fun start() {

    }
}
