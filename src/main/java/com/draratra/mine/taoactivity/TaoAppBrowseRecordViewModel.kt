/*
 * Loads one page of the user's browse records from DataRepository in a launched coroutine and
 * publishes the returned list through browseListValue.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

import java.util.ArrayList

class TaoAppBrowseRecordViewModel: TaoBaseViewModel() {

    val browseListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()

    fun userBrowseList(page: Int) {
        launch {
            val response = DataRepository().userBrowseList(page)
            handleRequest(response, {
                // Each call replaces the whole list, so observers get only the requested page.
                browseListValue.value = response.data
            })
        }
    }

    override fun start() {
    }

}
