/*
 * Holds a user's account record as one parcelable value in which every field defaults to an empty
 * string, except is_submit_goods, an Int defaulting to 1. Only nickname and avatar are var and can
 * change after construction.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so all
 * twenty fields travel with the object between Android components.
 */
@Parcelize
data class TaoAppUser(
    val mobile: String = "",
    var nickname: String = "",
    var avatar: String = "",
    val gender: String = "",
    val push_id: String = "",
    val device_id: String = "",
    val is_firm: String = "",
    val firm_mode: String = "",
    val balance: String = "",
    val frozen_balance: String = "",
    val is_certified: String = "",
    val platform:String="",
    val channel_key:String="",
    val login_time:String="",
    val current_token:String="",
    val id:String="",
    val is_img_check:String="",
    val service_sdk_token:String="",
    val rongcloud_token:String="",
    val is_submit_goods:Int=1
) : Parcelable
