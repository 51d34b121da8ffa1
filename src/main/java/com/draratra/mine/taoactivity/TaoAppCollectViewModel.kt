/*
 * Drives the saved-items list: each method launches a coroutine, makes one DataRepository call,
 * and sets its own LiveData from the block given to handleRequest, so observers hear of a result
 * only when that block runs.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppCollectBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppCollectViewModel : TaoBaseViewModel() {
    val collectListValue = MutableLiveData<ArrayList<TaoAppCollectBean>>()
    val clearAllCollect = MutableLiveData<Boolean>()
    val collectDeleteValue = MutableLiveData<Boolean>()

    fun getCollectList(page: Int) {
        launch {
            // Page size is fixed at 20 and the caller supplies only the page number; each page
            // replaces the list value rather than adding to it.
            val result = DataRepository().userCollectList(page, 20)
            handleRequest(result) {
                collectListValue.value = result.data
            }
        }
    }

    fun userCollectClear(){
        launch {
            val result = DataRepository().userCollectClear()
            handleRequest(result){
                clearAllCollect.value = true
            }
        }
    }

    fun userCollectDelete(goodsId: String){
        launch {
            val result = DataRepository().userCollectDelete(goodsId)
            handleRequest(result){
                collectDeleteValue.value = true
            }
        }
    }

    override fun start() {
    }

}
