/*
 * Fetches role data for a goods id, wzydId and server area in the view model's coroutine scope,
 * then publishes the data to wzydRoleDataValue or the response message to wzydRoleFail.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepOptionsViewModel.getRoleDatByWzId(goods_id:String,wzydId:String,server_area:String) {
    viewModelScope.launch {


        val repository = DataRepository()
        val response = repository.getRoleDatByWzId(goods_id,wzydId,server_area)
        // Both blocks read the outer response rather than a lambda argument, and the error block
        // gives false back to handleRequest.
        handleRequest(this@getRoleDatByWzId,response,{
            wzydRoleDataValue.value = response.data
        },{
            //处理错误..
            wzydRoleFail.value = response.message
            false
        })
    }

}
