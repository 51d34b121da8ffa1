/*
 * Carries upgrade data: a forced-upgrade integer, upgrade notes, version and two URLs.
 */
package com.draratra.base.bean

/**
 * Fields are read-only, and the string fields default to empty rather than null.
 */
data class TaoAppVersionDataBean(
    val is_force_upgrade: Int = 0,
    val upgrade_content: String? = "",
    val version: String? = "",
    val download_url: String? = "",
    val request_url: String? = "",
)
