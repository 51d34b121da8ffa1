package com.draratra.message.taofragment

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

public suspend fun getUserMessageTask(model:TaoAppMessageViewModel, page:Int){

    val result=DataRepository().getUserMessage(page)
    model.handleRequest(result,{userMessageSuccess(model,result)})

}
