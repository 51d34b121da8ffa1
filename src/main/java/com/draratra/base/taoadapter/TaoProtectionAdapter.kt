/*
 * Binds protection-plan options. Each row shows a name, a price, an icon, a description rendered
 * from HTML, a recommended badge and a selected state. Selection comes from each item's isSelect
 * flag, so the owner of the list sets the flags and refreshes it. This adapter keeps no selection
 * state of its own.
 */
package com.draratra.base.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.utils.TaoAppImageUtils

class TaoProtectionAdapter : BaseQuickAdapter<ProtectionListBean, BaseViewHolder>(R.layout.protection_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ProtectionListBean) {
        holder.apply {
            val ivIcon = getView<ImageView>(R.id.iv_icon)
            val ivSelect = getView<ImageView>(R.id.iv_select)
            val ivRecommend = getView<ImageView>(R.id.iv_recommend)
            val tvTitle = getView<TextView>(R.id.tv_title)
            val tvPrice = getView<TextView>(R.id.tv_price)
            val tvDesc = getView<TextView>(R.id.tv_desc)
            val clItem = getView<ConstraintLayout>(R.id.cl_item)
            item.name?.let { tvTitle.text = it}

            // The content string first goes through HtmlTagUtil.replaceSpan and is then parsed in
            // compact mode with a tag handler built for HtmlTagUtil.NEW_SPAN. The null argument is
            // the image getter.
            item.content?.let {
                try {
                    val html = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(it),
                        HtmlCompat.FROM_HTML_MODE_COMPACT, null,
                        HtmlTagHandler(
                            HtmlTagUtil.NEW_SPAN,
                            context
                        )
                    )
                    // removeSuffix drops at most one trailing newline, so content that parses to
                    // text ending in two newlines still ends in one.
                    tvDesc.text = html.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            item.amount?.let {
                tvPrice.text = it
            }
            item.img?.let {
                TaoAppImageUtils.loadImage(context, it, ivIcon)
            }
            // Compared as a string, so only exactly "1" shows the badge. Values such as null, "0"
            // or "true" hide it.
            if (item.is_recommend == "1") {
                ivRecommend.visibility = View.VISIBLE
            } else {
                ivRecommend.visibility = View.GONE
            }
            // Selected rows get the stroked background and the checked icon; others get the flat
            // background and the unselected icon.
            if (item.isSelect) {
                clItem.setBackgroundResource(R.drawable.shape_4_radius_eef9ff_stroke_mian_bg)
                ivSelect.setImageResource(R.mipmap.ic_protection_check)
            } else {
                clItem.setBackgroundResource(R.drawable.shape_4_radius_f2_bg)
                ivSelect.setImageResource(R.mipmap.ic_service_no_select)
            }
        }
    }
}
