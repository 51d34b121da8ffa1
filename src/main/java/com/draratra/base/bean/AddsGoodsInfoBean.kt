/*
 * Holds goods info as Parcelable data: step lists of StepOne entries, each with its own
 * ItemValueList values. @Parcelize generates the parceling code, so the whole nested tree can
 * travel in an Intent or Bundle.
 */
package com.draratra.base.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddsGoodsInfoBean(
    var stepOne: MutableList<StepOne>? = null,
    var stepTwo: List<StepOne>? = null,
    var goodsItemTitle: String? = null,
    var is_verify: Int = 0,
    var is_tencent: Int = 0,
    var is_guidance: Int = 0
) : Parcelable {
    @Parcelize
    data class StepOne(
        var name: String? = null,
        var mode: Int = 0,
        var is_multi_select: Int = 0,
        var game_item_id: Int = 0,
        var step: Int = 0,
        var is_required: Int = 0,
        var is_goods_show_use: Int = 0,
        var is_goodslist_title: String? = null,  //商品列表显示的标签
        var itemValueList: MutableList<ItemValueList>? = null,
        var img: String? = null,
        var is_number: Int = 0
    ) : Parcelable, MultiItemEntity {
        /**
         * Reports mode as the multi-item view type, so the adapter picks each row's layout from
         * mode, and steps with equal mode share one layout.
         */
        override val itemType: Int get() {
            return mode
        }
    }

    @Parcelize
    data class ItemValueList(
        var name: String? = null,
        var mode: Int = 0,
        var is_multi_select: Int = 0,
        var game_item_id: Int = 0,
        var value: String?=null,
        var item_value_id: Int = 0,
        var step: Int = 0,
        var is_required: Int = 0,
        var selected: Int = 0,
        var placeholder: String? = null  //输入框的默认提示语
    ) : Parcelable
}
