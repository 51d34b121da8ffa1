/*
 * Menu grid adapter using data binding: each ItemDetail supplies a title for titleText and an icon
 * for ivMenu.
 */
package com.draratra.home.taoadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draratra.base.bean.TaoAppHomeDataBean.ItemDetail
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.home.R
import com.draratra.home.databinding.HomeMenuItemLayoutBinding

class TaoAppHomeMenuAdapter :
    BaseQuickAdapter<ItemDetail, BaseDataBindingHolder<HomeMenuItemLayoutBinding>>(R.layout.home_menu_item_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<HomeMenuItemLayoutBinding>,
        item: ItemDetail
    ) {
        item.name?.let {
            holder.dataBinding?.titleText?.text = it
        }
        // The icon loads only when both the bound ivMenu and iconRes are non-null. iconRes is
        // converted with toInt() and passed to the Int overload of loadImage.
        holder.dataBinding?.ivMenu?.let {
            item.iconRes?.let { it1 ->
                TaoAppImageUtils.loadImage(
                    context,
                    it1.toInt(),
                    it
                )
            }
        }
    }
}
