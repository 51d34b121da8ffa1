/*
 * Pairs two nullable strings, url and bill, each defaulting to null.
 */
package com.draratra.base.bean

data class TaoAppShareBean(
    var url: String? = null,
    var bill: String? = null
)
