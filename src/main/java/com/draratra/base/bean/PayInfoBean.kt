/*
 * Holds the data of one traded game account goods item: the game, its region and server, prices,
 * fees, protection amounts, service assurances, bargain info, keywords and the seller's profile.
 * Almost every value is a nullable string or list, so a missing field stays null or empty instead
 * of failing.
 */
package com.draratra.base.bean

/**
 * online_status and offline_hour have no defaults, so every construction must supply them. Amounts
 * such as price, fee and pay_amount are strings and must be parsed before any arithmetic.
 */
data class PayInfoBean(
    var game_name: String? = null,
    var game_id: String? = null,
    var price: String? = "",//淘号价格
    var game_area_service: String? = "",//交易大区-服务器
    var created_at: String? = "",//发布时间
    var goods_desc: String? = "",//商品描述
    var introduction: String? = null,//商品介绍
    var pay_amount: String? = "",//支付金额
    var goods_sn: String? = "",//商品编号
    var fee: String? = "",//服务费
    var icon: String? = null,//游戏icon
    var seller_id: String? = "",//卖家ID
    var id: String? = null,
    var protection_amount: String? = "",//保护金额
    var seller: Seller? = null,
    var writing: List<String>? = null,
    var img: String? = null,
    var protection_introduce: String? = null,//账号保护
    var goodsItemTitle: String? = null,
    var face_protection_amount: String? = null,//脸部保护金额
    var is_face_protection: Int = 0,// 0-没脸部保护；1-有脸部保护
    var goods_service_assurance: List<TaoAppGoodsDetailBean.ServiceAssurance>? = null,
    var bargainInfo: TaoAppGoodsDetailBean.BargainInfo? = null,
    var price_original: String? = null,
    var collectUser: String? = null,
    var collectUserArr: List<String>? = null,
    var goodsItemKeyword: List<GoodsListBean.GoodsListItemKeyword>? = null,
    var online_status: String?,
    var offline_hour: String?,
) {
    /**
     * Both status codes default to 0, the unverified state, when they are not set.
     */
    data class Seller(
        var avatar: String? = null,
        var nickname: String? = null,
        var is_certified: Int = 0,//是否已验证身份(0-未己验证,1-己验证,2-审核中,3-驳回,4-认证作废)
        var leisure_time_str: String? = null,
        var leisure_time_end_str: String? = null,
        var is_face: Int = 0,//是否有脸部识别(0-未己验证,1-己验证)
    )

}
