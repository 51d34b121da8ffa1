/*
 * Carries one complaint's fields as mutable nullable strings that start null and are set one by
 * one; being a plain class, equality is by reference.
 */
package com.draratra.base.bean

class TaoAppComplainParam {
    var from_user_id: String? = null
    var to_waiter_id: String? = null
    var im_group_id: String? = null
    var complaint_kind: String? = null
    var complaint_subitem_kind: String? = null
    var complain_content: String? = null
    var complain_img: String? = null
    var order_no: String? = null
    var type: String? = null
}
