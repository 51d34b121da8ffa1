/*
 * Applies the protection option picked in ProtectionListPop to TaoAppOrderRepayActivity. When
 * hasPay is true, it only hands the choice to showSupplementPay. Otherwise it stores the type and
 * adds the protection amount to the order amount as the new pay amount. It also fills the
 * protection views with the name, the HTML description, the icon, the recommend badge and the
 * price.
 */
package com.draratra.sell.taoactivity

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.dialog.ProtectionListPop
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoext.toDecimal
import com.draratra.base.utils.TaoAppImageUtils

class TaoAppOrderRepayActivityClickListener1OnMultiClick171(
    private val hasPay: Boolean,
    private val activity: TaoAppOrderRepayActivity,
) : ProtectionListPop.ProtectionSelectListener {
    override fun select(bean: ProtectionListBean) {
        if (hasPay) {
            activity.showSupplementPay(bean)
        } else {


            activity.protectionType = bean.type.toString()
            activity.mBinding.tvSelectedProtection.text = "￥"+toDecimal(bean.amount)
            // BigDecimal keeps the sum exact: if toDecimal gives 100.00 and 9.90, s is 109.90.
            val s = (toDecimal(activity.mBean?.amount).toBigDecimal() + toDecimal(bean.amount).toBigDecimal()).toString()
            // Overwrites pay_amount on the activity's order bean with the summed total.
            activity.mBean?.pay_amount =s
            activity.showPriceView(activity.mBinding.tvTotalPrice,s);
            activity.mBinding.llProtection.visibility = View.VISIBLE
            activity.mBinding.llNoProtection.visibility = View.GONE

            activity.mBinding.tvProtectionName.text = bean.name
            bean.content?.let {
                try {
                    // Parse errors are caught and printed, which leaves the previous description
                    // text in place.
                    val spanned: Spanned = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(it),
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                                or HtmlCompat.FROM_HTML_MODE_COMPACT
                                or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                                or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                                or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,
                        null,
                        HtmlTagHandler("newSpan", activity)
                    )
                    // Drops the trailing newline that block separators leave at the end.
                    activity.mBinding.tvProtectionDesc.text = spanned.removeSuffix("\n");
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            bean.img?.let {
                TaoAppImageUtils.loadImage(activity, it, activity.mBinding.ivProtectionIcon)
            }
            // The badge shows only for the exact string 1; any other value, or null, hides it.
            if (bean.is_recommend == "1") {
                activity.mBinding.ivRecommend.visibility = View.VISIBLE
            } else {
                activity.mBinding.ivRecommend.visibility = View.GONE
            }
            bean.amount?.let { activity.mBinding.tvProtectionPrice.text = it }
        }
    }
}
