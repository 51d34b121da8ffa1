/*
 * Binds each game to a row with a circular icon and its name. The icon can come from a string
 * source, a drawable id, or both.
 */
package com.draratra.base.taoadapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.utils.TaoAppImageUtils

class TaoAppGameSelectAdapter : BaseQuickAdapter<TaoAppGameListBean, BaseViewHolder>(R.layout.game_list_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TaoAppGameListBean) {
        holder.apply {
            val ivGameIcon = getView<ImageView>(R.id.iv_game_icon)
            val tvGameName = getView<TextView>(R.id.tv_game_name)
            item.icon?.let { TaoAppImageUtils.loadImageWithCircle(context, it, ivGameIcon)}
            // When resId is nonzero, this load is issued after the string icon load above, so it
            // is the last request made for the same view. A value of 0 means there is no local
            // drawable.
            if (item.resId != 0) TaoAppImageUtils.loadImageWithCircle(context, item.resId, ivGameIcon)
            tvGameName.text = item.name
        }
    }
}
