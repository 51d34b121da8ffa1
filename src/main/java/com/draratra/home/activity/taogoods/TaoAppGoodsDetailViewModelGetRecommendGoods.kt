/*
 * Loads recommended goods for a game id inside launchUI, and handleRequest's callback stores the
 * data in recommendGoodsList.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppGoodsDetailViewModel.getRecommendGoods(gameId: Int) {
    launchUI {
        val result = DataRepository().getRecommendGoods(gameId)
        handleRequest(result, { recommendGoodsList.value = result.data })
    }
}
