/*
 * Fetches QR code data for two account kinds and submits QR code parameters back, publishing the
 * outcomes through LiveData. Each call starts a coroutine with launch, asks a new DataRepository
 * and passes the result to handleRequest, whose success lambda sets a LiveData value. Both fetch
 * methods write qrCodeValue, and both submit methods write submitSuccess or submitFail, so an
 * observer cannot tell which call produced a value.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppCheckAccountViewModel : TaoBaseViewModel() {
    /**
     * Shared by the Hp and Wz fetches, so it holds whichever request finished last.
     */
    val qrCodeValue: MutableLiveData<TaoAppWZQrCodeBean> = MutableLiveData()
    val submitSuccess: MutableLiveData<SubmitWZQrCodeBean> = MutableLiveData()
    val submitFail: MutableLiveData<String> = MutableLiveData()
    override fun start() {
    }

    //获取Hp二维码
    fun getHpQrCode(gameId: String, accountType: Int, goodsId: String?, type: String?) {
        launch {
            val result = DataRepository().getHpQrCodeUrl(gameId, accountType, goodsId, type)
            handleRequest(result, { qrCodeValue.value = result.data })
        }
    }

    //获取Wz二维码
    fun getWzQrCode(gameId: String, accountType: Int, goodsId: String?, type: String?) {
        launch {
            val result = DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId, type)
            handleRequest(result, { qrCodeValue.value = result.data })
        }

    }

    fun submitHpQrcode(params: TaoAppWzQrcodeParam) {
        launch {
            val result = DataRepository().submitHpQrcode(params)
            // On failure, the second lambda posts the response message to submitFail and evaluates
            // to true.
            handleRequest(result,
                { submitSuccess.value = result.data },
                { submitFail.value = result.message;true })
        }
    }

    //上传Wz二维码
    fun submitWzQrcode(params: TaoAppWzQrcodeParam) {
        launch {
            val result = DataRepository().submitWzQrcode(params)
            handleRequest(result,
                { submitSuccess.value = result.data },
                { submitFail.value = result.message;true })
        }
    }
}
