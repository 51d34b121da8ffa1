/*
 * Fills an image-and-text row for each GameKingKong item: img is loaded with the shared goods
 * placeholder, and name goes into the text view.
 */
package com.draratra.home.taoadapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.GameKingKong
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.home.R

class TaoAppGameTopicAdapter :
    BaseQuickAdapter<GameKingKong, BaseViewHolder>(R.layout.item_img_text_layout) {

    override fun convert(holder: BaseViewHolder, item: GameKingKong) {
        val iv_item_img = holder.getView<ImageView>(R.id.iv_item_img)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        // Both fields are nullable. A null img skips the load call entirely, and a null name skips
        // the text assignment.
        item.img?.let {
            TaoAppImageUtils.loadImageWithPlace(
                context,
                it,
                com.draratra.base.R.mipmap.ic_goods_placeholder,
                iv_item_img
            )
        }

        item.name?.let {
            tv_name.text = it
        }
    }
}
