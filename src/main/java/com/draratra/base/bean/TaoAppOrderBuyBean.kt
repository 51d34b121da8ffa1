package com.draratra.base.bean

/**
 * 购买中
 */
data class TaoAppOrderBuyBean(
    var goods_id: Int = 0,
    var game_id: Int = 0,
    var game_area_service: String? = null,
    var order_no: String? = "",
    var goods_desc_simple: String? = null,
    var order_status: String? = "",
    var game_name: String? = null,
    var amount: String? = null,
    var pay_amount: String? = null,
    var pay_at: String? = null,
    var created_at: String? = "",
    var icon: String? = null,
    var order_status_desc: String? = null,
    var goods_sn: String? = "",
    var is_protection: Int = 0,
    var protection_amount: String? = null,
    var remark: String? = null,
    var goods_img: String? = null,
    var receive_at: String? = null,
    var group_status: Int = 0,
    var group_status_desc: String? = "",
    var order_close_at: Long = 0,
    var group_id: String? = "",
    var waiter_id: String? = "",
    var waiter_nickname: String? = "",
    var is_face_protection: Int = 0,
    var nickname: String? = null, //联系人名称
    var avatar: String? = null, //联系人头像
    var goodsListItemKeyword: MutableList<GoodsListBean.GoodsListItemKeyword>? = null,
    var goods_service_assurance: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>? = null,
    var goodsListItemTitle: String? = null,
    var retrieve_id: String? = null,
    var group_retrieve_id: String? = null,//无忧票id
)
