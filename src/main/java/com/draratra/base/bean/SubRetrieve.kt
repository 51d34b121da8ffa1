/*
 * Retrieve entry record; only pay_amount and status are mutable, so changing status leaves
 * status_str unchanged.
 */
package com.draratra.base.bean

data class SubRetrieve(
    val id: String,
    val group_id: String,
    val nickname: String,
    val online_status: Int,
    var pay_amount: String,
    var status: Int,
    val status_str: String,
    val avatar: String,
    val user_id: String
)
