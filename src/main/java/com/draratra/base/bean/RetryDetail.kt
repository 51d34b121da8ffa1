/*
 * Data class grouping a retrieval record's game, user, image, item list and status values.
 */
package com.draratra.base.bean

/**
 * Only pay_amount and certification_img can be reassigned; certification_img may be omitted and
 * then starts empty.
 */
data class RetryDetail(
    val game_area_service: String,
    val game_name: String,
    val img_list: List<String>,
    val retrieve_item_list: List<RetrieveItem>,
    val retrieve_list: List<SubRetrieve>,
    val status: Int,
    val status_str: String,
    val user_avatar: String,
    val user_nickname: String,
    var pay_amount: String ,
    var certification_img: String = ""
)
