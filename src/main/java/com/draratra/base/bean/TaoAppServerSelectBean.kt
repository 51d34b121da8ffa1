/*
 * Holds a mutable Int id, defaulting to zero, and an optional name.
 */
package com.draratra.base.bean

data class TaoAppServerSelectBean(
    var id: Int = 0,
    var name: String? = null
)
