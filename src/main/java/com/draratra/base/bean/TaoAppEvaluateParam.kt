/*
 * Holds an evaluation's nine string values, the star rating included; none has a default, so each
 * must be passed.
 */
package com.draratra.base.bean

data class TaoAppEvaluateParam(
    var type: String,
    var from_user_id: String,
    var to_waiter_id: String,
    var order_no: String,
    var evaluate_star: String,
    var evaluate_tag: String,
    var evaluate_content: String,
    var conversation_id: String,
    var msg_uid: String
)
