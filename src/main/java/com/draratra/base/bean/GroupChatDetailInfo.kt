/*
 * Holds the detail of one group chat tied to a game trade order, covering the game, order, goods,
 * buyer, seller, waiters and status flags, in one plain value with no behaviour of its own.
 */
package com.draratra.base.bean

/**
 * Equality and copy cover every constructor field, and most fields are mutable. Money fields and
 * both remind flags are strings, so their codes compare as text. Fields with defaults may be left
 * out when building one.
 */
data class GroupChatDetailInfo(
    var game_name: String,
    var game_id: String,
    var game_icon: String,
    var order_no: String,
    var goods_id: String,
    var goods_sn: String,
    var user: GroupChatUserBean,
    var seller: GroupChatUserBean,
    var waiter: List<GroupChatWaiterBean>,
    var group_status: Int,
    var game_area_service: String,
    var created_at: String,
    var order_status: String,
    var pay_amount: String,
    /** 是否需要自动弹出提示框*/
    var remindBuyOnline: String,
    var remindSellerOnline: String, //1 发送消息给卖家  0 不需要  2 上线
    var amount: String,
    var user_url: String? = null,
    var seller_url: String? = null,
    var title: String? = null,
    var nick_title: String? = null,
    val is_protection: Int = 0,
    val is_face_protection: Int = 0,
    var group_is_close: Int = 0 ,// 1 群聊已关闭 0 正常  相当于淘宝的发货
    var group_is_deleted: Int = 0 ,
    var is_waiter_agree: Int = 0 ,    //买家是否同意开启手动发货服务 0 同意，不弹。1 未操作 2 不同意
    var waiter_sales_list: GroupChatWaiterBean? = null,
    var is_recommend: Int = 0	// 默认0未开启；1开启
)
