/*
 * Fetches the topic for one game id and stores the response data in gameTopicValue.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGoodsKindViewModel.loadGameTopic(gameId:String){
   val result= DataRepository().getGameTopic(gameId)
   this.handleRequest(result, {
       gameTopicValue.value=result.data
   })

}
