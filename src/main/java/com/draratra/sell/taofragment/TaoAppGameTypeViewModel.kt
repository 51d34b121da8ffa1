/*
 * Requests one page of games for a given type and publishes the result through gameListData, which
 * the type fragments observe.
 */
package com.draratra.sell.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppGameTypeViewModel:TaoBaseViewModel() {

    var gameListData = MutableLiveData<List<TaoAppGameListBean>>()

    override fun start() {

    }

    fun getGameListData(page: Int, type: Int) {
        launch({
            val response = DataRepository().getGameListData(TaoAppGameListParams(page, type))
            handleRequest(response, {
                // Set only inside the success callback passed to handleRequest, so observers get
                // no emission from this code when that callback does not run.
                gameListData.value = response.data
            })
        })
    }

}
