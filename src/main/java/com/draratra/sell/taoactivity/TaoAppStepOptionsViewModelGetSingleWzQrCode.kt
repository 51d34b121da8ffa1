/*
 * Requests a QR code URL for one game, account type, goods id and type in the view model's
 * coroutine scope and stores the response data in wzydValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepOptionsViewModel.getSingleWzQrCode(gameId:String,accountType:Int,goodsId:String,type:String) {
    viewModelScope.launch {


        val repository = DataRepository()
        val response = repository.getWzQrCodeUrl(gameId,accountType,goodsId,type)
        // As in getSimilarSecondGoods, the block reads data from the outer response, and no error
        // block is given.
        handleRequest(this@getSingleWzQrCode,response){
            wzydValue.value = response.data
        }
    }

}
