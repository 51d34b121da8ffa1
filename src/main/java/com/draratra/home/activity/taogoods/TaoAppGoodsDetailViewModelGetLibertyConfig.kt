/*
 * Fetches liberty config for a type and routes the response data, based on that type, into one of
 * two lists.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppGoodsDetailViewModel.getLibertyConfig(type: String) {
    launchUI {
        val result = DataRepository().getLibertyConfig(type)
        handleRequest(result, {
            // Types 1 and 7 both fill libertyConfigList, and any type other than 1, 3 or 7 leaves
            // both lists untouched.
            when (type) {
                "1", "7" -> libertyConfigList.value = result.data
                "3" -> {
                    safeguardConfigList.value = result.data
                }
                else -> {
                }
            }
        })
    }
}
