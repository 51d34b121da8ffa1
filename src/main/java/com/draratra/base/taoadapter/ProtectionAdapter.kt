/*
 * Binds each ProtectionListBean to one row of protection_item_layout. The row shows a title, a
 * price, an icon, an HTML description, a recommend badge and a selected or unselected style. The
 * name, content, amount and img fields are written only when they are non-null, so a null field
 * leaves whatever the view already shows. isSelect is read from the bean, so callers change
 * selection by updating the bean and refreshing the adapter.
 */
package com.draratra.base.taoadapter

import android.text.Spanned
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

class ProtectionAdapter : BaseQuickAdapter<ProtectionListBean, BaseViewHolder>(R.layout.protection_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ProtectionListBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val ivRecommend = holder.getView<ImageView>(R.id.iv_recommend)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val clItem = holder.getView<ConstraintLayout>(R.id.cl_item)

        item.name?.let {
            tvTitle.text = it
        }

        item.content?.let {
            try {
                // The content first goes through HtmlTagUtil.replaceSpan, then fromHtml parses it
                // in compact mode, and HtmlTagHandler handles the custom "newSpan" tag.
                val replaceSpan = HtmlTagUtil.replaceSpan(it)
                val source: Spanned = HtmlCompat.fromHtml(
                    replaceSpan,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlTagHandler("newSpan", context)
                )
                // Removes one trailing newline from the parsed text, so the description does not
                // end in an empty line.
                tvDesc.text = source.removeSuffix("\n")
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

        // Only the exact string "1" shows the badge; null or any other value hides it.
        if (item.is_recommend == "1") {
            ivRecommend.visibility = View.VISIBLE
        } else {
            ivRecommend.visibility = View.GONE
        }

        // Both branches set the background and the check icon, so a reused row never keeps the
        // other state's look.
        if (item.isSelect) {
            clItem.setBackgroundResource(R.drawable.shape_4_radius_eef9ff_stroke_mian_bg)
            ivSelect.setImageResource(R.mipmap.ic_protection_check)
        } else {
            clItem.setBackgroundResource(R.drawable.shape_4_radius_f2_bg)
            ivSelect.setImageResource(R.mipmap.ic_service_no_select)
        }
    }
}
