/*
 * Holds one role entry as nullable text fields plus a selection flag that starts false.
 */
package com.draratra.base.bean

data class TaoAppWZYDRoleList(
    var roleId: String? = null,
    var roleName: String? = null,
    var serverName: String? = null,
    var roleJob: String? = null,
    var isSelect:Boolean = false
)
