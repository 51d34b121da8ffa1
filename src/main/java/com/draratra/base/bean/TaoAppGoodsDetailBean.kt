/*
 * Holds one goods listing's detail data as a tree of mutable data classes whose properties all
 * have defaults. The Kotlin parcelize plugin generates the Parcelable code from each primary
 * constructor, so every constructor property is written to and read back from a Parcel, including
 * nested objects, lists and the activity map. Every nested type is itself @Parcelize, which the
 * generated code of the outer class needs in order to parcel them. GoodsItemList also acts as a
 * multi-type adapter row, with its view type taken from its type field.
 */
package com.draratra.base.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments. goodsItemList is
 * nullable but defaults to an empty ArrayList, while goodsItemKeyword and goods_service_assurance
 * default to null, so readers must handle both empty and null lists. The data-class equals
 * compares every constructor property.
 */
@Parcelize
data class TaoAppGoodsDetailBean(
    var id: String? = null,
    var game_name: String? = null,
    var game_id: String? = null,
    var price: String? = null,
    var game_area_service: String? = null,
    var seller_id: String? = null,
    var created_at: String? = null,
    var img_list: List<String> = ArrayList(),
    var img_list_str: List<ImageListStr> = ArrayList(),
    var goods_desc: String? = null,
    var goodsItemList: List<GoodsItemList>? = ArrayList(),
    var is_collect: String? = null,
    var game_icon: String? = null,
    var introduction: String? = null,
    var pay_amount: String? = null,
    //商品编号
    var goods_sn: String? = null,
    //标题
    var goodsItemTitle: String? = null,
    //闪电关键词
    var goods_sparkle: String? = null,
    //关联添加内容
    var img: String? = null,
    //标签值
    var goodsItemKeyword: List<GoodsItemKeyword>? = null,
    //账号有效开始时间
    var leisure_start_time: String? = "",
    //账号有效结束时间
    var leisure_end_time: String? = "",
    //是否在线 0：闲置中 1：在线中 2：已下架
    var online_status: Int = 0,
    /**
     * 随机下架天数
     * 0：今天下线，其他正常下线
     */
    var offline_day: Int = 0,
    //上架时间
    var shelf_at: String? = "",
    //最晚到期时间
    var leisure_time_end_str: String? = "",
    //有效时长
    var leisure_time_str: String? = "",
    var writing: Writing? = null,
    //是否热卖 0：否 1：是
    var hot: Int = 0,
    //查验报告
    var checkReport: CheckReport? = null,
    //平台担保
    var protection_introduce: String? = null,
    //是否有人脸支付 1=有 0=没有
    var is_face: Int = 0,
    //是否急速降价 1=开启 0=没开启
    var reduction_is_open: Int = 0,
    //降低的比例，5=每天降低5%
    var reduction_price_proportion: String? = null,
    var reduction_day: Int = 0,
    //最低可降的价格
    var reduction_price_min: String? = null,
    var price_original: String? = null,
    //营地一卡通(ypk_flag)
    var camp_card: String? = null,
    //商品标题
    var goods_title: String? = null,
    var concessional_price: String? = null,
    //活动
    var activity: Map<String, DiscountBean>? = null,
    //是否折扣 0：没有 1：有
    var is_discount: Int = 0,
    //是否返现 0：没有 1：有
    var is_performance: Int = 0,
    //是否满减 0：没有 1：有
    var is_reduction: Int = 0,
    //折扣说明
    var discount_value: String? = null,
    //返现说明
    var performance_value: String? = null,
    //满减说明
    var reduction_value: String? = null,
    //服务保障
    var goods_service_assurance: List<ServiceAssurance>? = null,
    //砍价信息
    var bargainInfo: BargainInfo? = null,
    //当前砍价价格
    var bargain_price: String? = null,
    //商品类型（1=卖货 2=砍价 默认是1)
    var type: Int = 1,
    //随机下架小时数
    var offline_hour: Int = 0,
    //随机下架时间
    var offline_time: String? = null,
) : Parcelable {

    // TEXT, SERVER_TYPE, SHOW_IMG and SHOW_VALUE are constructor vals, not constants. They are
    // parceled, compared in equals and carried by copy, and a caller can pass other numbers for
    // them. type defaults to 0, which matches TEXT.
    @Parcelize
    data class GoodsItemList(
        var item_name: String? = null,
        var item_value: String? = null,
        var item_value_list: List<ItemValueList>? = null,
        var iconShow: String? = null,
        var type: Int = 0,
        val TEXT: Int = 0,
        val SERVER_TYPE: Int = 1,
        val SHOW_IMG: Int = 2,
        val SHOW_VALUE: Int = 3
    ) : MultiItemEntity, Parcelable {
        //1:SERVER_TYPE 2:SHOW_IMG 3:SHOW_VALUE 0:Text
        override val itemType: Int get() {
            // The getter reads type on each call, so a later setItemType call or a direct
            // assignment to type changes the row's view type. For example, type = 2 gives SHOW_IMG
            // according to the mapping above.
            return type
        }

        /**
         * Has the same effect as assigning type through the generated setType.
         */
        fun setItemType(value: Int) {
            type = value
        }
    }

    @Parcelize
    data class ItemValueList(
        var value: String? = "",
        var icon: String? = "",
    ) : Parcelable

    @Parcelize
    data class GoodsItemKeyword(
        var name: String? = null,
        var value: String? = null,
    ) : Parcelable

    // Most of these text fields default to an empty string rather than null.
    @Parcelize
    data class Writing(
        var goods_service_assurance: List<String>? = null,
        var order_compensation_strategy: String? = "",
        var goods_buy: String? = "",
        var goods_detail: String? = "",
        //购买须知
        var initial_goods_buy: String? = "",
    ) : Parcelable

    // skipUrl, created_at and yingdi_id are non-null Strings defaulting to "", unlike the nullable
    // titles.
    @Parcelize
    data class CheckReport(
        var firstTitle: String? = "",
        var secondTitle: String? = "",
        var checkReportList: List<CheckReportList>? = null,
        var skipUrl: String = "",
        var thirdTitle: String? = "",
        var created_at: String = "",
        var yingdi_id: String = ""
    ) : Parcelable

    @Parcelize
    data class CheckReportList(
        var name: String? = "",
        var value: String? = ""
    ) : Parcelable

    // is_user is a String flag defaulting to "0", unlike the Int flags elsewhere in this bean, so
    // it must be compared as text.
    @Parcelize
    data class ImageListStr(
        var is_user: String = "0",
        var img: String = ""
    ) : Parcelable

    // Used as the values of the activity map, keyed by String.
    @Parcelize
    data class DiscountBean(
        var title: String? = null,
        var box_title: String? = null,
        var box: String? = null,
        var box_detail: String? = null,
        var subtitle: String? = null,
    ) : Parcelable

    @Parcelize
    data class ServiceAssurance(
        var title: String? = "",
        var content: String? = "",
        var icon: String? = "",
    ) : Parcelable

    // Because status defaults to -2, an instance built without arguments reads as not
    // participating.
    @Parcelize
    data class BargainInfo(
        //砍价状态 -2未参加，0未同意参与当前砍价 1同意参与砍价
        var status: Int = -2,
        var price: Float = 0f,
        var agree_at: String? = null,
        var expire_time: Long = 0L,
        var usable_price: Float = 0f,
        var currentTime: Long = 0L,
    ) : Parcelable
}
