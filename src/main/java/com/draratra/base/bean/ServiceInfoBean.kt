/*
 * Mutable record of a staff member's contact details and working-hours strings.
 */
package com.draratra.base.bean

/**
 * is_leave and online_status default to 0 when not passed.
 */
data class ServiceInfoBean(
    var id: String,
    var work_end_at: String,
    var work_start_at: String,
    var avatar: String,
    var mobile : String,
    var waiter_nickname: String,
    var email:String,
    var is_leave:Int = 0,
    var online_status :Int = 0
)
