/*
 * Gathers game, region and server ids together with image and item strings for an upload.
 */
package com.draratra.base.bean

/**
 * Every field has a default, so an instance can start empty and be filled through its var
 * properties.
 */
data class RetrieveUploadParams(
    var game_id: Int = 0,
    var game_region_id: Int = 0,
    var game_server_id: Int = 0,
    var img_list: String? = null,
    var itemList: String? = null,
    var certification_img: String = ""
)
