/*
 * Gives TaoAppHomeViewModel's request extensions plain top-level names that take the view model as
 * an argument. The aliased imports are needed because a member function with the same signature
 * wins over an extension, so a bare call would reach the member.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.home.taofragment.getGameListData as loadGameList
import com.draratra.home.taofragment.getGameSelectOptions as loadGameSelectOptions
import com.draratra.home.taofragment.getGameServerList as loadGameServerList
import com.draratra.home.taofragment.getMenuList as loadMenuList

/**
 * The request blocks TaoAppHomeViewModel's launchers run: the extensions beside it (LoadMenuList.kt,
 * LoadGameListData.kt, ...), which the members of the same names hide, reached under other names.
 */
suspend fun getMenuListBlock(params: TaoAppGoodsListParams, vm: TaoAppHomeViewModel) = vm.loadMenuList(params)

/**
 * Not aliased, so this calls whatever fetchWaiter resolves to on the view model.
 */
suspend fun getWaiterBlock(gameId: String, vm: TaoAppHomeViewModel) = vm.fetchWaiter(gameId)

/**
 * page and type are forwarded as they are; the result type is whatever loadGameList returns.
 */
suspend fun getGameListBlock(page: Int, type: Int, vm: TaoAppHomeViewModel) = vm.loadGameList(page, type)

suspend fun getGameSelectOptionsBlock(gameId: String, vm: TaoAppHomeViewModel) = vm.loadGameSelectOptions(gameId)

suspend fun getGameServerListBlock(gameId: String, vm: TaoAppHomeViewModel) = vm.loadGameServerList(gameId)
