/*
 * Fetches a config text by key and stores it in whichever of the view model's observable holders
 * matches that key.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 获取配置文案
 *
 */
internal suspend fun TaoAppStepOptionsViewModel.getConfigCopyWriting(key: String) {
    val result = DataRepository().getCopyWriting(key)
    handleRequest(result, {
        // Only these two keys have a destination; the result for any other key is fetched but not
        // stored.
        when (key) {
            "submit_face" -> {
                faceConfigValue.value = result.data
            }
            "piattaforma_riferimento_prezzo" -> {
                piattaformatConfigValue.value = result.data
            }
        }
    })
}
