/*
 * Parcelable holder for a mutable, initially empty list of hot-search entries.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaoAppHotHistoryBean (
    var hotList : MutableList<TaoAppHomeDataBean.HotSearch> = mutableListOf()
) : Parcelable
