/*
 * Wraps a single integer leave flag, which defaults to zero when not set.
 */
package com.draratra.base.bean

data class TaoAppWriterLeaveBean(
    var is_leave:Int = 0      /* 作者是否请假 */
)
