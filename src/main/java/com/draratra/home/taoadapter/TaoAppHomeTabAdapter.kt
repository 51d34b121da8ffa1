/*
 * Binds a GoodsListBean to a goods list card through data binding. convert fills the card field by
 * field: cover image, seller online status, area text, price with a smaller currency sign, an
 * HTML-formatted title and a keyword line. It then shows either a nested horizontal
 * service-assurance list or the llIsInitial block depending on type, and finally a want count.
 * Nullable fields are read with let, so a null value skips its step.
 */
package com.draratra.home.taoadapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.home.R
import com.draratra.home.databinding.HomeTabItemLayoutBinding

class TaoAppHomeTabAdapter :
    BaseQuickAdapter<GoodsListBean, BaseDataBindingHolder<HomeTabItemLayoutBinding>>(R.layout.home_tab_item_layout) {

    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun convert(
        holder: BaseDataBindingHolder<HomeTabItemLayoutBinding>,
        item: GoodsListBean
    ) {
        holder.dataBinding?.apply {
            item.img?.let {
                context?.let { it1 ->
                    TaoAppImageUtils.loadImageWithPlace(
                        it1,
                        it,
                        com.draratra.base.R.mipmap.ic_goods_placeholder,
                        ivGoodsImg
                    )
                }
            }

            // online_status==1 是在线
            if (item.online_status == "1") {
                tvOnlineStatus.visibility = View.VISIBLE
                val drawable =
                    context.resources?.getDrawable(R.drawable.shape_5r_44cd38_bg)
                tvOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                tvOnlineStatus.text = "卖家在线"
            } else {
                // Offline sellers get a relative hint only up to 4 hours. For example,
                // offline_hour 3 gives "3小时前在线" with shape_5r_d8_bg. A value of 5 hides the view
                // with INVISIBLE, so the row keeps its space.
                if (item.offline_hour <= 4) {
                    tvOnlineStatus.visibility = View.VISIBLE
                    tvOnlineStatus.text = "${item.offline_hour}小时前在线"
                    val drawable =
                        context.resources?.getDrawable(R.drawable.shape_5r_d8_bg)
                    tvOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else {
                    tvOnlineStatus.visibility = View.INVISIBLE
                }
            }
            item.game_area_service?.let {
                tvAreaDesc.text = it
            }
            item.price?.let {
                // The span covers only index 0, the ￥ sign, and sets it to 12, with true meaning
                // the size is in dip. For example, price "99" shows ￥ at 12dp and 99 at the view's
                // own size.
                val spannableString = SpannableString("￥$it")
                spannableString.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvPrice.text = spannableString
            }

            if (item.goodsListItemTitle.isNullOrBlank()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
                // The title is first passed through HtmlTagUtil.replaceSpan. It is then parsed in
                // compact mode, and HtmlTagHandler receives any tags the framework parser does not
                // handle. Any exception is only printed.
                try {
                    val spanned: Spanned = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(item.goodsListItemTitle!!),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", context)
                    )
                    // removeSuffix drops one trailing newline that fromHtml can append after block
                    // elements, so the text does not end with an empty line.
                    tvDesc.text = spanned.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            item.goodsListItemKeyword?.let {

                if (it.isNotEmpty()) {
                    tvAttribute.visibility = View.VISIBLE
                    val stringBuilder = StringBuilder()
                    // Every value, the first included, is prefixed with " | ". For example, values
                    // "A" and "B" give " | A | B".
                    for (index in it.indices) {
                        stringBuilder.append(" | ").append(it[index].value)
                    }
                    tvAttribute.text = stringBuilder

                } else {
                    tvAttribute.visibility = View.GONE
                }
            } ?: apply {
                tvAttribute.visibility = View.GONE
            }


            // Type "3" swaps the service-assurance list for the llIsInitial block and also adds a
            // "+" to the want text below.
            if (item.type == "3") {
                rvServiceAssurance.visibility = View.GONE
                llIsInitial.visibility = View.VISIBLE
            } else {
                rvServiceAssurance.visibility = View.VISIBLE
                llIsInitial.visibility = View.GONE

                // A new layout manager and adapter are built on every bind. A null list clears the
                // previous adapter.
                item.goods_service_assurance?.let {
                    val mLayoutManager = LinearLayoutManager(context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    rvServiceAssurance.layoutManager = mLayoutManager

                    val taoServiceAssuranceAdapter: BaseQuickAdapter<TaoAppGoodsDetailBean.ServiceAssurance, BaseViewHolder> =
                        TaoServiceAssuranceAdapter()
                    rvServiceAssurance.adapter = taoServiceAssuranceAdapter
                    taoServiceAssuranceAdapter.setNewInstance(it)
                } ?: run { rvServiceAssurance.adapter = null }

            }


            // A hot value of 0 hides the count. Otherwise, hot 20 reads "20+人想要" for type "3" and
            // "20人想要" for any other type.
            if (item.hot == 0) {
                tvWant.visibility = View.GONE
            } else {
                tvWant.visibility = View.VISIBLE
                if (item.type == "3") {
                    tvWant.text = "${item.hot}+人想要"
                } else {
                    tvWant.text = "${item.hot}人想要"
                }
            }
        }

    }
}
