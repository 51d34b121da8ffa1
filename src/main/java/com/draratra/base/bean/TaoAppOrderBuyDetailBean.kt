package com.draratra.base.bean

/**
@Description 所购买商品详情
 */
data class TaoAppOrderBuyDetailBean(
    //商家
    var seller_type: String? = null,
    //手机号
    var mobile: String? = null,
    //游戏账号
    var game_account: String? = null,
    //游戏id
    var game_id: String? = null,
    //商品id
    var goods_id: String? = "",
    //商品编号
    var goods_sn: String? = "",
    //游戏名称
    var game_name: String? = null,
    //商品简述
    var goods_desc_simple: String? = null,
    //游戏或区服
    var game_area_service: String? = null,
    //订单状态
    var order_status: String? = null,
    //订单id
    var order_no: String? = "",
    //价格
    var amount: String? = null,
    //手续费
    var fee: String? = null,
    //订单支付金额
    var pay_amount: String? = null,
    //支付类型
    var pay_type: String? = null,
    //支付时间
    var pay_at: String? = "",
    //检查时间
    var check_at: String? = "",
    //变更时间
    var change_at: String? = "",
    //渠道key
    var channel_key: String? = null,
    //渠道
    var channel: String? = null,
    //平台
    var platform: String? = null,
    //是否自营店铺
    var is_firm: String? = null,
    //创建时间
    var created_at: String? = "",
    //上架时间
    var shelf_at: String? = "",
    //更新时间
    var updated_at: String? = "",
    //交易备注。
    var remark: String? = null,
    //状态描述
    var status_desc: String? = null,
    //商品图片
    var img: String? = null,
    //店铺ID
    var seller_id: String? = "",
    //是否保护
    var is_protection: Int = 0,
    //保护金额
    var protection_amount: String? = null,
    //商家icon
    var icon: String? = null,
    //订单状态
    var group_status: Int = 0,
    //订单状态描述
    var group_status_desc: String? = "",
    //关闭时间
    var order_close_at: Long = 0,
    var is_face_protection: Int = 0,
    //退款时间
    var protection_refund_time: Int = 0,
    //支付类型
    var pay_type_str: String? = null,
    //是否为保护
    var is_protection_refund: Int = 0,
    var protection_introduce: String? = null,
    //商品信息
    var goodsInfo: GoodsInfo? = null,
    var is_seller_reply: Int = 0,
    var collectUser: String? = null,
    var wait_pay_num: Int = 0,
    var order_over_time: Long = 0,
    //群聊id
    var group_id: String? = "",
    //客服id
    var waiter_id: String? = "",
    //客服名称
    var waiter_nickname: String? = "",
    var is_protection_recharge: String? = null,
    //保护服务描述
    var protection_str: ProtectionListBean? = null,
) {

    // Nested goods data held by the outer goodsInfo, which itself may be null. Every property
    // defaults to null, so a no-argument constructor exists and any field left unset stays null;
    // callers must null-check each one. img and game_area_service share names with outer fields
    // but are separate copies that nothing here keeps in sync. Changing
    // TaoAppGoodsDetailBean.ServiceAssurance or PayInfoBean.Seller also changes this class's
    // shape.
    data class GoodsInfo(
        //图片
        var img: String? = null,
        //保障信息
        var goods_service_assurance: List<TaoAppGoodsDetailBean.ServiceAssurance>? = null,
        var game_area_service: String? = null,
        //标题
        var goods_title: String? = null,
        //价格
        var price: String? = null,
        //商家信息
        var seller: PayInfoBean.Seller? = null
    )
}
