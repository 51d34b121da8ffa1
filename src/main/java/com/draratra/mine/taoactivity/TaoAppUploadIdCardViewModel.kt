/*
 * Backs a screen that loads config and copywriting entries by key, submits two ID card images with
 * optional contact details, and requests a withdrawal. Each action builds a new DataRepository
 * inside launch, hands the response to handleRequest, and in that block stores the result in a
 * LiveData read through the matching getter.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppUploadIdCardViewModel : TaoBaseViewModel() {
    private val uploadValue = MutableLiveData<Any>()
    private val withDrawSuccess = MutableLiveData<Boolean>()
    private val configBean = MutableLiveData<TaoAppConfigBean>()
    private val copyWritingBean = MutableLiveData<TaoAppCopyWritingBean>()
    /**
     * Does nothing, so no data loads until a caller invokes getConfig or getCopyWriting.
     */
    override fun start() {}
    fun getConfig(key: String) {
        launch({
            val response = DataRepository().getConfig(key)
            handleRequest(response, {
                configBean.value = response.data
            })
        })
    }


    /**
     * Getters return the MutableLiveData itself, so observers could also write to it.
     */
    fun getConfigBean() = configBean
    fun getCopyWriting(key: String) {
        launch({
            val response = DataRepository().getCopyWriting(key)
            handleRequest(response, {
                copyWritingBean.value = response.data
            })
        })
    }

    fun getCopyWritingBean() = copyWritingBean

    fun getUploadValue() = uploadValue
    fun getWithDrawSuccess() = withDrawSuccess

    fun submitIdCardImg(
        idCardFront: String,
        idCardBack: String,
        mobile_first: String?,
        mobile_second: String?,
        qq: String?,
        wechat: String?,
        email: String?
    ) {
        launch({
            // The contact fields are nullable and passed through unchanged, while both image
            // strings are required.
            val response = DataRepository().submitIdCardImg(idCardFront, idCardBack, mobile_first, mobile_second, qq, wechat, email)
            handleRequest(response, {
                uploadValue.value = response.data
            })
        })
    }

    fun withdrawApply(amount: String, alipayAccount: String) {
        launch({
            val response = DataRepository().withdrawApply(amount, alipayAccount)
            handleRequest(response, {
                // Only true is ever posted here, and the response body is not read.
                withDrawSuccess.value = true
            })
        })
    }


}
