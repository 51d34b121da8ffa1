/*
 * Requests an auth URL for the given account, name and ID card number in the view model's
 * coroutine scope, and on success stores the returned data in authUrlValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepOptionsViewModel.getPsnAuthUrl(psnAccount:String,psnName:String,psnIDCardNum:String) {

    viewModelScope.launch {

        val repository = DataRepository()
        val response = repository.psnAuthUrl(psnAccount,psnName,psnIDCardNum)
        handleRequest(this@getPsnAuthUrl,response){
            // The success check is made inside the block, so on failure nothing is written and
            // authUrlValue keeps its earlier value.
            if(it.wasSuccessful()){
                authUrlValue.value = it.data
            }else{
                //发生了错误
            }
        }
    }

}
