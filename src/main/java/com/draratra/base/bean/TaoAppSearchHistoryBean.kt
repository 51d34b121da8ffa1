/*
 * Wraps the search history as a mutable string list that Parcelize makes parcelable.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaoAppSearchHistoryBean(
    var searchList: MutableList<String> = mutableListOf(), //订单或者商品搜搜历史
):Parcelable
