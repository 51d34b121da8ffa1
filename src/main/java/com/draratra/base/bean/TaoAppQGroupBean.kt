/*
 * Holds seven nullable strings that default to empty rather than null, so unset fields read as
 * empty until reassigned.
 */
package com.draratra.base.bean

data class TaoAppQGroupBean(var game_id: String? = "",
                            var id: String? = "",
                            var created_at: String? = "",
                            var qq_no: String? = "",
                            var qq_name: String? = "",
                            var updated_at: String? = "",
                            var qq_key: String? = "")
