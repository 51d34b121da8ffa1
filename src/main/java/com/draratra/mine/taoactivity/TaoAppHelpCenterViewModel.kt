/*
 * Fetches help-center data: each fetch method starts a coroutine with launch, asks a new
 * DataRepository for the data and passes the result to handleRequest, whose callback copies
 * result.data into a LiveData that the screen observes.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppProblemColumnBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppHelpCenterViewModel : TaoBaseViewModel() {
    val problemColumnsValue = MutableLiveData<ArrayList<TaoAppProblemColumnBean>>()
    var waiterValue = MutableLiveData<String>()

    /**
     * Does no setup, so both LiveData values stay empty until a fetch method is called.
     */
    override fun start() {

    }

    fun getProblemColumn() {
        launch {
            val rep = DataRepository()
            val result = rep.problemColumn()
            handleRequest(result, {
                problemColumnsValue.value = result.data
            })
        }
    }

    fun getWaiter(game_id: String) {
        launch {
            val rep = DataRepository()
            val result = rep.getWaiter(game_id)
            handleRequest(result, {
                waiterValue.value = result.data
            })
        }
    }
}
