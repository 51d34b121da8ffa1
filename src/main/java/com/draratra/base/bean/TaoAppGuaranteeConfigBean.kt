/*
 * Immutable data class holding three integer settings, each defaulting to 0.
 */
package com.draratra.base.bean

data class TaoAppGuaranteeConfigBean(
    val mobile: Int = 0,
    val qq: Int = 0,
    val weChat : Int = 0
)
