/*
 * Carries eight nullable string fields, all defaulting to null, so an instance can be built with
 * no arguments and filled in later through the mutable properties.
 */
package com.draratra.base.bean

data class TaoAppPushMessageParams(var group_id: String? = null,
                                   var button: String? = null,
                                   var game_account: String? = null,
                                   var game_password: String? = null,
                                   var content: String? = null,
                                   var img: String? = null,
                                   var mobile: String? = null,
                                   var account: String? = null)
