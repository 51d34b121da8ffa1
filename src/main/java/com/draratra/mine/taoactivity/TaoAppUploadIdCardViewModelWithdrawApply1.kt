package com.draratra.mine.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppUploadIdCardViewModel.taoAppUploadIdCardViewModelWithdrawApply1(amount: String, alipayAccount: String) {
        val r = DataRepository().withdrawApply(amount, alipayAccount)
        // The success lambda broadcasts a user-data refresh, then sets withdrawValue to 1 for
        // observers.
        handleRequest(r, {
            UserEvenBusFactory.sendRefreshUserDataMsg("upload_source_textRedColor")
            withdrawValue.value = 1
        })
}
