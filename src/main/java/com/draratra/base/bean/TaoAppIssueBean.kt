package com.draratra.base.bean

/**
 * detail 角色详情
 */
data class TaoAppIssueBean (
    var id: String? = null,

    /**
     * detail 租售信息
     */
    var game_id: String? = null,  //游戏id
    var game_area_service: String? = null, //区服服务
    var goods_desc_simple: String? = null, //交易简介

    /**
     * detail 交易信息
     */
    var status: String? = "",//status 状态
    var game_icon: String? = null,  //游戏图片
    var game_name: String? = null,     //游戏名称
    var price: String? = null, //待售价格
    var examine_remark: String? = null, //可用于查看不通过原因
    var sell_time: String? = null,//发布时间
    var goods_sn: String? = null, //交易编号

    /**
     * detail 沉睡号信息
     */
    var is_dust:Int = 0,//沉睡账号
    var dust_date:String? = null,//沉睡日期
    var user_dust_goods:Int = 0,
    var dust_num:Int = 0,
    var exposure_num:Int = 0,
    var nickname:String? = null,//沉睡用户，昵称
    var avatar:String? = null,// url 头像

    /**
     * detail 角色信息
     */
    var img: String? = null,
    var type: Int = 1,

    /**
     * detail 详情描述
     */
    var goodsListItemKeyword:List<GoodsListBean.GoodsListItemKeyword>? = null,
    var goods_service_assurance:List<TaoAppGoodsDetailBean.ServiceAssurance>? = null,
    var goodsListItemTitle: String? = null,
)
