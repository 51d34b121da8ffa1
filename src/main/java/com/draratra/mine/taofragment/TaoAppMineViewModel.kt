package com.draratra.mine.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.launch

class TaoAppMineViewModel : TaoBaseViewModel() {
    var waiterValue = MutableLiveData<String>()

    fun getWaiter(gameId: String) = launch({ GetWaiterBlock(gameId, this@TaoAppMineViewModel).execute() })

    override fun start() {
    }
}
