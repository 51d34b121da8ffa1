package com.draratra.mine.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppUploadIdCardViewModel.taoAppUploadIdCardViewModelWithdrawApply1(amount: String, alipayAccount: String) {
        val r = DataRepository().withdrawApply(amount, alipayAccount)
        // The success lambda broadcasts a user-data refresh, then posts true to the withdrawal's
        // success value for observers.
        handleRequest(r, {
            UserEvenBusFactory.sendRefreshUserDataMsg("upload_source_textRedColor")
            getWithDrawSuccess().value = true
        })
}
