/*
 * Holds four mutable integer counts, each starting at zero.
 */
package com.draratra.base.bean

data class TaoAppUserDataNumBean(
    var goods: Int = 0,
    var collect: Int = 0,
    var userBuy :Int=0,
    var userSellBuy : Int=0
)
