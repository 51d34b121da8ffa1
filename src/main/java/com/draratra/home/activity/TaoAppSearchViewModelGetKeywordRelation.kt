/*
 * Requests keyword relations for a search key and game, then passes the response to handleRequest
 * with a callback that stores it.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSearchViewModel.requestKeywordRelation(searchKey: String, gameId: Int) {
    val response = DataRepository().getKeywordRelation(searchKey, gameId)
    handleRequest(response, { onKeywordRelationResult(response) })
}
