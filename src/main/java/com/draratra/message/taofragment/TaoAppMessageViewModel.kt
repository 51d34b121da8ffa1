package com.draratra.message.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppMessageViewModel : TaoBaseViewModel() {
    var userMessageList = MutableLiveData<ArrayList<TaoAppUserMessageBean>>()
    var setMessageAllReadCallBack = MutableLiveData<Boolean>()

    fun getUserMessage(page: Int) = launch({ getUserMessageTask(this@TaoAppMessageViewModel, page) })

    fun setMessageAllRead() = launch({
        val result = DataRepository().setMessageAllRead()
        handleRequest(result, { setMessageAllReadSuccess(this@TaoAppMessageViewModel, result) })
    })

    override fun start() {
    }
}
