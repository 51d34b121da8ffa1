/*
 * Loads the questions of one column id and publishes them through problemValue, which the fragment
 * observes to build its list.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppProblemBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppHelpCenterFragmentViewModel : TaoBaseViewModel() {

    val problemValue = MutableLiveData<ArrayList<TaoAppProblemBean>>()

    fun getProblem(problemColumnId: String) {

        launch {
            val problemList = DataRepository().problem(problemColumnId)

            handleRequest(problemList,
                {
                    // Only the success callback given to handleRequest sets the value, and a null
                    // data is shown as empty by the observer.
                    problemValue.value = problemList.data
                })
        }

    }

    override fun start() {

    }

}
