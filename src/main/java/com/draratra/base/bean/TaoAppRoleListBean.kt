/*
 * Holds a selectable role, which Parcelize lets travel inside a Parcel between Android components.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * can_check defaults to 1, so a role counts as selectable until it is set to 0.
 */
@Parcelize
data class TaoAppRoleListBean(
    var roleId: String? = null,
    var roleName: String? = null,
    var serverName: String? = null,
    var roleJob: String? = null,
    var server: String? = null,
    var can_check: Int = 1, //0不能选择
    var isSelect: Boolean = false,
):Parcelable
