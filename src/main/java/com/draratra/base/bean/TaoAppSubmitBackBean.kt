/*
 * Carries a single nullable goods id string that stays null unless set.
 */
package com.draratra.base.bean

data class TaoAppSubmitBackBean(var goods_id: String? = null)
