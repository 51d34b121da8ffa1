/*
 * Parcelable holder for a custom message's content and extra strings.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaoAppCustomMessageContent(
    var content: String? = null,
    var extra: String? = null
) : Parcelable
