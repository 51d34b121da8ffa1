/*
 * Binds ReducePriceBuy goods to data-bound item_consult_goods rows. Each row shows the server, the
 * icon (with a placeholder), an id number with a prefix, the name and the price. It also shows a
 * keyword line joined with separators and a description parsed from HTML. If the holder has no
 * binding, nothing is bound at all.
 */
package com.draratra.base.taoadapter

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draratra.base.R
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.databinding.ItemConsultGoodsBinding
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.utils.TaoAppImageUtils

class TaoAppConsultGoodsAdapter :
    BaseQuickAdapter<ReducePriceBuy, BaseDataBindingHolder<ItemConsultGoodsBinding>>(R.layout.item_consult_goods) {
    override fun convert(holder: BaseDataBindingHolder<ItemConsultGoodsBinding>, item: ReducePriceBuy) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.tvGameServer.text = item.game_area_service
            // The placeholder mipmap is shown while the icon loads, or when it cannot load.
            TaoAppImageUtils.loadImageWithPlace(context, item.game_icon,R.mipmap.ic_goods_placeholder,binding.ivGameIcon)
            // For example, id 1024 displays as "MGH1024".
            binding.tvGameNum.text = "MGH" + item.id
            binding.tvGameName.text = item.game_name
            // The yuan sign is added in front of the raw price string; the price is not formatted.
            binding.tvGamePrice.text = "￥" + item.price
            // When the keyword list is null, tvAttribute's visibility and text are left as they
            // were. Only a non-null empty list hides it.
            if (item.goodsListItemKeyword != null) {
                if (item.goodsListItemKeyword.isNotEmpty()) {
                    binding.tvAttribute.visibility = View.VISIBLE
                    val stringBuilder = StringBuilder()
                    // Joins the values with " | " and puts no separator after the last one; for
                    // example, values A, B and C give "A | B | C".
                    for (index in item.goodsListItemKeyword.indices) {
                        if (index == item.goodsListItemKeyword.size - 1) {
                            stringBuilder.append(item.goodsListItemKeyword[index].value)
                        } else {
                            stringBuilder.append(item.goodsListItemKeyword[index].value)
                                .append(" | ")
                        }

                    }
                    binding.tvAttribute.text = stringBuilder
                } else {
                    binding.tvAttribute.visibility = View.GONE
                }
            }

            // A null or blank title hides the description, so the HTML parsing below runs only
            // when there is real text.
            if (item.goodsListItemTitle.isNullOrBlank()) {
                binding.tvGameDesc.visibility = View.GONE
            } else {
                binding.tvGameDesc.visibility = View.VISIBLE
                try {
                    // The non-null assertion holds because the blank check above has already
                    // excluded null.
                    val replaceSpan = HtmlTagUtil.replaceSpan(item.goodsListItemTitle!!)
                    val source: Spanned = HtmlCompat.fromHtml(
                        replaceSpan,
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", context)
                    )
                    // Removes the one trailing newline that parsing can leave; if parsing throws,
                    // the error is printed and the old text stays.
                    binding.tvGameDesc.text = source.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
