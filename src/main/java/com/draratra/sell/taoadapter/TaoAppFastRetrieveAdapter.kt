/*
 * Shows each RapidRetrieveBean as an image loaded from img, with the nickname and statement title
 * beneath it.
 */
package com.draratra.sell.taoadapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.RapidRetrieveBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

class TaoAppFastRetrieveAdapter () : BaseQuickAdapter<RapidRetrieveBean, BaseViewHolder>(R.layout.item_fast_retrieve, null) {

    override fun convert(holder: BaseViewHolder, item: RapidRetrieveBean) {
        val ivWechat = holder.getView<ImageView>(R.id.iv_wechat)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvIntro = holder.getView<TextView>(R.id.tv_intro)
        // All three views are set on every bind with no null checks, so each bind rewrites the
        // recycled row's content.
        TaoAppImageUtils.loadImage(context, item.img, ivWechat)
        tvName.text = item.nickname
        tvIntro.text = item.statement_title
    }
}
