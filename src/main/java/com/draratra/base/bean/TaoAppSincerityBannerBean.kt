/*
 * Holds title and content text, defaulting to empty, plus an Int icon defaulting to zero.
 */
package com.draratra.base.bean

data class TaoAppSincerityBannerBean(
    val title:String="",
    val content:String="",
    val icon:Int=0
)
