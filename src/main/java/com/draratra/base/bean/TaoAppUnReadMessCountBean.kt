package com.draratra.base.bean

/**
 * Unread counts: systemNum badges the message tab, dustNum the mine tab.
 */
data class TaoAppUnReadMessCountBean(val systemNum: Int = 0, val dustNum: Int = 0)
