/*
 * Data class whose fields default to null, zero or false; title, nick_title, img and isOld can be
 * reassigned, the rest are fixed at construction.
 */
package com.draratra.base.bean

data class TaoAppGroupTitleBean(
    val order_no: String? = null,
    val status:Int = 0,
    var title:String? = null,
    var nick_title:String? = null,
    var img:String? = null,
    val created_at:String? = null,
    val game_area_service:String? = null,
    val is_protection:Int = 0,
    val is_face_protection:Int = 0,
    var isOld:Boolean = false,


)
