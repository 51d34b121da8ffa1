package com.draratra.message.taofragment

import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.http.ApiResult

import java.util.ArrayList

internal suspend fun userMessageSuccess(model:TaoAppMessageViewModel,response:ApiResult<ArrayList<TaoAppUserMessageBean>>){

    model.userMessageList.value=response.data

}
