package com.draratra.base.bean

/**
 * 商品列表
 */
data class GoodsListBean(
    var id: String? = null,
    var price: String? = null,
    var goods_desc_simple: String? = null,
    var img: String? = null,
    var game_area_service: String? = null,//游戏区服信息
    var goodsListItemKeyword: MutableList<GoodsListItemKeyword>? = null,       //商品关键字
    var goodsListItemTitle: String? = null,       //商品标题
    var introduction: String? = null,
    var goods_sparkle: String? = null,                         //闪光词条
    var icon: List<String>? = null,         //商品图标
    var imgList: List<String>? = null,          //商品图片列表
    var imgCount: Int = 0,                      //图片张数
    var hot: Int = 0,                           //0 : 不热门， 1:热门
    var status: Int = 0,                        //0: 展示，1:隐藏不上架
    var is_reduction: Int = 0,                      //是否减价 0-否 1-是
    var reduction_value: String? = null,            //减免金额
    var reduction_price_date: String? = null,   //价格更新时间
    var discount_value: String? = null,             //折扣
    var performance_value: String? = null,          //绩效
    var is_discount: Int = 0,                        //是否折扣 0-否 1-是
    var is_performance: Int = 0,                      //是否绩效 0-否 1-是
    var goods_service_assurance: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>? = null,//保障服务
    var online_status: String? = null, // 在线状态
    var type: String? = null,
    var offline_hour: Int = 0, //下架时间对应的下标
    var offline_time: String? = null,//下架时间
) {

    /**
     * One entry of goodsListItemKeyword. Both fields default to null, so the class also gets a
     * no-argument constructor and an entry may come with no name or value. As a data class, two
     * entries with the same name and value are equal, so duplicates in the list compare equal.
     */
    data class GoodsListItemKeyword(
        var name: String? = null,                 //关键词展示文案
        var value: String? = null,                 //关键词值
    )

}
