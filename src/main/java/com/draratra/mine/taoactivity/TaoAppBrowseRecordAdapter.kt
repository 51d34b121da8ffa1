/*
 * Binds one ReducePriceBuy per row of the browse-record list. convert fills fixed views from the
 * item's fields: images, name, id label, server, price, an HTML description, joined keywords,
 * image and want counts, and a discount label. It also rebuilds two containers from scratch on
 * each bind: a row of assurance chips made by initSafeguard and a column of benefit lines made by
 * createDiscountView. Several flags arrive as strings and are compared as integers after parsing.
 */
package com.draratra.mine.taoactivity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ItemBrowseRecordBinding

class TaoAppBrowseRecordAdapter :
    BaseQuickAdapter<ReducePriceBuy, BaseDataBindingHolder<ItemBrowseRecordBinding>>(R.layout.item_browse_record) {

    /**
     * Builds one red 12sp line for the discount block, with a 12dp-square icon to the left of the
     * text and an 8dp top margin. Bounds are set because setCompoundDrawables draws a drawable
     * only if its bounds are already set.
     */
    private fun createDiscountView(
        @DrawableRes resourcesName: Int,
        desc: String
    ): View {
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, TaoAppScreenUtil.dp2px(textView.context, 8f), 0, 0);
        textView.layoutParams = layoutParams
        textView.text = desc
        textView.setTextColor(textView.context.getResources().getColor(R.color.red_f44444))
        textView.textSize = 12f
        val drawableLeft: Drawable = textView.context.getResources().getDrawable(resourcesName)
        textView.context?.let {
            drawableLeft.bounds = Rect(
                0, 0,
                TaoAppScreenUtil.dp2px(it, 12f), TaoAppScreenUtil.dp2px(
                    it,
                    12f
                )
            )
        }
        textView.setCompoundDrawables(drawableLeft, null, null, null);
        textView.compoundDrawablePadding = 4;
        return textView
    }

    /**
     * Inflates one assurance chip with no parent, so the XML root's layout attributes are not
     * applied. The 20dp height and 6dp right margin set here space the chips across tipsLayout.
     */
    private fun initSafeguard(desc: String): View {
        val textView = ((LayoutInflater.from(context).inflate(
            R.layout.safeguard_icon_item_layout,
            null,
            false
        )) as TextView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            TaoAppScreenUtil.dp2px(context, 20f)
        )
        layoutParams.setMargins(0, 0, TaoAppScreenUtil.dp2px(context, 6f), 0)
        textView.layoutParams = layoutParams
        textView.text = desc
        return textView
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun convert(
        holder: BaseDataBindingHolder<ItemBrowseRecordBinding>,
        item: ReducePriceBuy
    ) {
        // The holder's binding is nullable; when it is null, the row is left unbound.
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            TaoAppImageUtils.loadImageWithPlace(
                context,
                item.img,
                R.mipmap.ic_goods_placeholder,
                dataBinding.ivGameImg
            )
            TaoAppImageUtils.loadImageWithPlace(
                context,
                item.game_icon,
                R.mipmap.ic_goods_placeholder,
                dataBinding.ivGameIcon
            )
            dataBinding.gameNameText.text = item.game_name
            dataBinding.gameNumText.text = "MGH${item.id}"
            val gameAreaServiceArr = item.game_area_service
            dataBinding.gameServerText.text = gameAreaServiceArr
            dataBinding.gamePriceText.text = "￥" + item.price
            if (item.goodsListItemTitle.isNullOrBlank()) {
                dataBinding.gameDescText.visibility = View.GONE
            } else {
                dataBinding.gameDescText.visibility = View.VISIBLE
                // The title is first run through replaceSpan, and the tags that HtmlTagHandler
                // handles as "newSpan" are then drawn by it. One trailing newline is dropped from
                // the parsed text. If parsing fails, the error is logged and the text is not set.
                try {
                    val body = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(item.goodsListItemTitle!!),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", context)
                    )
                    dataBinding.gameDescText.text = body.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Keyword values are joined with " | " and no separator after the last one, so A, B, C
            // gives "A | B | C".
            if (item.goodsListItemKeyword.isNotEmpty()) {
                dataBinding.attributeText.visibility = View.VISIBLE
                val stringBuilder = StringBuilder()
                for (i in item.goodsListItemKeyword.indices) {
                    if (i == item.goodsListItemKeyword.size - 1) {
                        stringBuilder.append(item.goodsListItemKeyword[i].value)
                    } else {
                        stringBuilder.append("${item.goodsListItemKeyword[i].value} | ")
                    }
                }
                dataBinding.attributeText.text = stringBuilder
            } else {
                dataBinding.attributeText.visibility = View.GONE
            }
            val safeguardList = item.goods_service_assurance
            // Rows are recycled, so chips from the previously bound item must be removed before
            // adding this item's chips; blank titles get no chip.
            dataBinding.tipsLayout.removeAllViews()
            for (safeguard in safeguardList) {
                if (!safeguard.title.isNullOrBlank()) {
                    dataBinding.tipsLayout.addView(initSafeguard(safeguard.title.toString()))
                }
            }
            // For example, an item with 3 images shows "3图".
            dataBinding.imageTipsText.text = item.imgList.size.toString() + "图"
            // hot must hold integer text, because parseInt throws on anything else. A value of 0
            // hides the label, and "12" shows "12人想要".
            if (Integer.parseInt(item.hot) == 0) {
                dataBinding.wantNumText.visibility = View.GONE
            } else {
                dataBinding.wantNumText.visibility = View.VISIBLE
                dataBinding.wantNumText.text = item.hot + "人想要"
            }
            // The discount label shows only when is_discount is 1 and discount_value is not blank;
            // for example, "8.5" gives "8.5折".
            if (Integer.parseInt(item.is_discount) == 1) {
                if (item.discount_value.isNullOrBlank()) {
                    dataBinding.discountText.visibility = View.GONE
                } else {
                    dataBinding.discountText.visibility = View.VISIBLE
                    dataBinding.discountText.text = item.discount_value + "折"
                }
            } else {
                dataBinding.discountText.visibility = View.GONE
            }
            // The block is hidden unless is_reduction or is_performance equals 1. When it is
            // shown, it is cleared and the performance line goes in before the reduction line, so
            // with both flags set to 1 there are two lines in that order.
            if (Integer.parseInt(item.is_reduction) != 1 && Integer.parseInt(item.is_performance) != 1) {
                dataBinding.discountContentLayout.visibility = View.GONE
            } else {
                dataBinding.discountContentLayout.visibility = View.VISIBLE
                dataBinding.discountContentLayout.removeAllViews()
                if (Integer.parseInt(item.is_performance) == 1) {
                    val performance =
                        "该账号性价比高于市场" + item.performance_value + "%的同类商品"
                    dataBinding.discountContentLayout.addView(
                        createDiscountView(
                            R.mipmap.ic_benefit,
                            performance
                        )
                    )
                }
                if (Integer.parseInt(item.is_reduction) == 1) {
                    // The date and amount are inserted as they arrive, with no formatting.
                    val reduction = "该账号在" + item.reduction_price_date + "降价" + item.reduction_value + "元"
                    dataBinding.discountContentLayout.addView(
                        createDiscountView(
                            R.mipmap.ic_depreciate_icon,
                            reduction
                        )
                    )
                }
            }
        }
    }
}
