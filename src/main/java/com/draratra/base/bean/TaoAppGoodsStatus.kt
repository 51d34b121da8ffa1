/*
 * Pairs an integer status with a goods id that defaults to empty.
 */
package com.draratra.base.bean

data class TaoAppGoodsStatus(val status: Int, var goodsId: String = "")
