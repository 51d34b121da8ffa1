/*
 * Read-only data record holding a mutable string list and two integer fields, num and status.
 */
package com.draratra.base.bean

data class RetrieveGroup (
    val list: MutableList<String>,
    val num: Int,
    val status: Int
)
