/*
 * Binds each published-goods record to one list row, filling in game info, price, attribute line,
 * a title rendered from tagged HTML and a horizontal strip of service-assurance items. For the
 * status-driven views, convert first hides most of them and then shows the subset that fits the
 * item's publish status. The reduce-price button opens a dialog whose callbacks go through the
 * view model and fragment stored by setViewModel. Without that call, the price callbacks do
 * nothing. The dust and reduce-price tip panels only change visibility locally when tapped.
 */
package com.draratra.sell.taoadapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppGoodsPublishStatus
import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.dialog.DecreasePricePop
import com.draratra.base.dialog.showDecreasePricePop
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.taoactivity.TaoAppIssueRecordFragment
import com.draratra.sell.taoactivity.TaoAppIssueRecordViewModel

class TaoAppOrderIssueAdapter : BaseQuickAdapter<TaoAppIssueBean, BaseViewHolder>(R.layout.order_issue_item_layout) {


    /**
     * Prefixes the price with ￥ and shrinks only that one character to 12dp, since the span covers
     * index 0 to "￥".length. For example, "99.5" becomes "￥99.5", with the symbol at 12dp and the
     * digits at the TextView's own size.
     */
    private fun showPriceView(tvPrice: TextView, price: String) {
        val priceOld = "￥$price"
        val sp1 = SpannableString(priceOld)
        val span = AbsoluteSizeSpan(12, true)
        sp1.setSpan(span, 0, "￥".length, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice.text = sp1
    }

    /**
     * Both stay null until setViewModel runs. They are read only inside the reduce-price dialog
     * callbacks.
     */
    private var mViewModel: TaoAppIssueRecordViewModel? = null
    private var issueRecordFragment: TaoAppIssueRecordFragment? = null
    /**
     * Stores the view model that computes and submits prices, and the fragment used as lifecycle
     * owner when observing the computed pay value.
     */
    fun setViewModel(mViewModel: TaoAppIssueRecordViewModel, issueRecordFragment: TaoAppIssueRecordFragment) {
        this.mViewModel = mViewModel
        this.issueRecordFragment = issueRecordFragment
    }

    /**
     * Runs on every bind, including recycled holders, so each view that depends on the item is
     * written on each path rather than only when data is present.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaoAppIssueBean) {
        var ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        var tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        var tvAreaDesc = holder.getView<TextView>(R.id.tv_area_desc)
        var tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        var tvDesc = holder.getView<TextView>(R.id.tv_desc)
        var tvGoodsNo = holder.getView<TextView>(R.id.tv_goods_no)
        var ivCopy = holder.getView<ImageView>(R.id.iv_copy)
        var tvPrice = holder.getView<TextView>(R.id.tv_price)
        var tvAuditFailReason = holder.getView<TextView>(R.id.tv_audit_fail_reason)
        var clBottom = holder.getView<ConstraintLayout>(R.id.cl_bottom)
        var tvDelete = holder.getView<TextView>(R.id.tv_delete)
        var tvUpGoods = holder.getView<TextView>(R.id.tv_up_goods)
        var tvDownGoods = holder.getView<TextView>(R.id.tv_down_goods)
        var tvClearDust = holder.getView<TextView>(R.id.tv_clear_dust)
        var tvEditGoods = holder.getView<TextView>(R.id.tv_edit_goods)

        var clIssueTips = holder.getView<ConstraintLayout>(R.id.cl_issue_tips)

        var tvDecreasePrice = holder.getView<TextView>(R.id.tv_decrease_price)
        var clReducePriceTips = holder.getView<ConstraintLayout>(R.id.cl_reduce_price_tips)
        var tvReducePriceTipsOne = holder.getView<TextView>(R.id.tv_reduce_price_tips_one)

        var ivGoodsImg = holder.getView<ImageView>(R.id.iv_goods_img)
        var ivGoodsType = holder.getView<ImageView>(R.id.iv_goods_type)

        val tvContactSeller = holder.getView<TextView>(R.id.tv_contact_seller)
        val tvMoreOperate = holder.getView<TextView>(R.id.tv_more_operate)
        val rvServiceAssurance =
            holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_service_assurance)
        //服务保障
        item.goods_service_assurance?.let { list ->
            rvServiceAssurance.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // 使用服务保障数据适配器
            val serviceAssuranceAdapter = TaoServiceAssuranceAdapter()
            // A fresh adapter and horizontal layout manager are set on every bind. When the list
            // is null, the adapter is set to null so a recycled row shows no chips from an earlier
            // item.
            rvServiceAssurance.adapter = serviceAssuranceAdapter
            // The list is copied into a MutableList because setNewInstance takes a mutable list.
            serviceAssuranceAdapter.setNewInstance(list.toMutableList())
        } ?: run { rvServiceAssurance.adapter = null }

        var tvAttribute = holder.getView<TextView>(R.id.tv_attribute)
        // A null or empty keyword list hides the line. Otherwise, each value is prefixed with " |
        // ", so values A and B give " | A | B", with a leading separator.
        item.goodsListItemKeyword?.let {
            if (it.isNullOrEmpty()) {
                tvAttribute.visibility = View.GONE
            } else {
                tvAttribute.visibility = View.VISIBLE
                var str = java.lang.StringBuilder()
                for (i in 0 until it.size) {
                    str.append(" | ")
                    str.append(it[i].value)
                }
                tvAttribute.text = str
            }
        } ?: kotlin.run {
            tvAttribute.visibility = View.GONE
        }

        // Loads the goods image centre-cropped with corner radius 8 and shows the placeholder
        // mipmap while loading or on failure.
        TaoAppImageUtils.loadImageWithCenterCropAndRoundPlace(context, item.img,
            8,
            com.draratra.base.R.mipmap.ic_goods_placeholder,
            ivGoodsImg)

        TaoAppImageUtils.loadImageWithCircle(context, item.game_icon, ivGameIcon)
        tvGameName.text = item.game_name.orEmpty()
        tvAreaDesc.text = item.game_area_service.orEmpty()
        // A null goods_sn gives empty text rather than the label alone.
        tvGoodsNo.text = item.goods_sn?.let { "商品编号：$it" }.orEmpty()
        // A null price clears the text so a recycled row does not keep a previous price.
        item.price?.let {
            showPriceView(tvPrice, it)
        } ?: run { tvPrice.text = "" }
        if (item.goodsListItemTitle.isNullOrBlank()) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            // The title first passes through HtmlTagUtil.replaceSpan and is then parsed in compact
            // mode, with a tag handler registered for "newSpan". A trailing newline left by
            // parsing is dropped. If parsing throws, the stack trace is printed and tvDesc keeps
            // whatever text it already had.
            try {
                val raw = item.goodsListItemTitle.orEmpty()
                val html = HtmlTagUtil.replaceSpan(raw)
                val spanned: Spanned = HtmlCompat.fromHtml(
                    html,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlTagHandler("newSpan", this.context)
                )

                tvDesc.text =
                    spanned.removeSuffix("\n")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Copies the goods number when tapped. Nothing happens when goods_sn is null.
        ivCopy.setOnClickListener {
            item.goods_sn?.let {
                TaoAppCopyUtils().copy(context, it)
            }
        }

        // Hides these views before the status branch so visibility from a previously bound item
        // does not carry over.
        tvAuditFailReason.visibility = View.GONE
        clBottom.visibility = View.GONE
        tvDelete.visibility = View.GONE
        tvEditGoods.visibility = View.GONE
        tvUpGoods.visibility = View.GONE
        tvClearDust.visibility = View.GONE
        tvDownGoods.visibility = View.GONE
        clIssueTips.visibility = View.GONE
        tvMoreOperate.visibility = View.GONE
        tvContactSeller.visibility = View.GONE
        clReducePriceTips.visibility = View.GONE
        // The status is compared against each TaoAppGoodsPublishStatus types value. When the
        // status is null or matches none of them, the hidden views stay hidden and tvOrderStatus
        // is not updated.
        item.status?.let {
            // Failed-publish case: shows the status in red with delete, edit and reduce price.
            // When examine_remark is null, the reason line is shown with its earlier text.
            if (it == TaoAppGoodsPublishStatus.PublishLoss.types) {
                tvAuditFailReason.visibility = View.VISIBLE
                clBottom.visibility = View.VISIBLE
                tvDelete.visibility = View.VISIBLE
                tvEditGoods.visibility = View.VISIBLE
                tvDecreasePrice.visibility = View.VISIBLE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.red_f44444))
                tvOrderStatus.text = TaoAppGoodsPublishStatus.PublishLoss.desc
                item.examine_remark?.let {
                    tvAuditFailReason.text = "审核失败原因：$it"
                }
            } else if (it == TaoAppGoodsPublishStatus.Auditing.types) {
                // Auditing case: type 1 gets a delete button, and any other type gets the
                // more-operations button instead.
                tvClearDust.visibility = View.VISIBLE
                clBottom.visibility = View.VISIBLE
                if (item.type == 1) {
                    tvDelete.visibility = View.VISIBLE
                } else {
                    tvMoreOperate.visibility = View.VISIBLE
                }
                tvDecreasePrice.visibility = View.VISIBLE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                tvOrderStatus.text = TaoAppGoodsPublishStatus.Auditing.desc
            } else if (it == TaoAppGoodsPublishStatus.AboveSell.types) {
                // On-sale case: contact seller is shown for every type except 1.
                clBottom.visibility = View.VISIBLE
                tvDownGoods.visibility = View.VISIBLE
                tvClearDust.visibility = View.VISIBLE
                if (item.type == 1) {
                    tvContactSeller.visibility = View.GONE
                } else {
                    tvContactSeller.visibility = View.VISIBLE
                }

                tvDecreasePrice.visibility = View.VISIBLE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                tvOrderStatus.text = TaoAppGoodsPublishStatus.AboveSell.desc
                // When is_dust is 1, the dust tip shows and clear-dust is enabled with the main
                // style. Otherwise, clear-dust is disabled and faded, and once dust_num reaches 5
                // the reduce-price tip shows the exposure count. For example, dust_num 5 shows it
                // and 4 does not.
                if (item.is_dust == 1) {
                    clIssueTips.visibility = View.VISIBLE
                    tvClearDust.setBackgroundResource(R.drawable.stoke_14_radius_main_bg)
                    tvClearDust.isEnabled = true
                    tvClearDust.setTextColor(context.resources.getColor(R.color.main_color))
                } else {
                    clIssueTips.visibility = View.GONE
                    tvClearDust.setBackgroundResource(R.drawable.stoke_14r_main40_bg)
                    tvClearDust.isEnabled = false
                    tvClearDust.setTextColor(context.resources.getColor(R.color.main_color40))
                    if (item.dust_num >= 5) {
                        clReducePriceTips.visibility = View.VISIBLE
                        tvReducePriceTipsOne.text = context.getString(R.string.dust_have_s_exposure_num, item.exposure_num.toString())
                    }
                }
            } else if (it == TaoAppGoodsPublishStatus.UnderSell.types) {
                // Off-shelf case: edit and relist are shown, plus delete for type 1 or more
                // operations for other types.
                clBottom.visibility = View.VISIBLE
                tvEditGoods.visibility = View.VISIBLE
                tvUpGoods.visibility = View.VISIBLE
                if (item.type == 1) {
                    tvDelete.visibility = View.VISIBLE
                } else {
                    tvMoreOperate.visibility = View.VISIBLE
                }
                tvDecreasePrice.visibility = View.VISIBLE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                tvOrderStatus.text = TaoAppGoodsPublishStatus.UnderSell.desc
            } else if (it == TaoAppGoodsPublishStatus.Trading.types) {
                // Trading and sold-out items only get status text, so the bottom bar stays hidden.
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                tvOrderStatus.text = TaoAppGoodsPublishStatus.Trading.desc
            } else if (it == TaoAppGoodsPublishStatus.SellOut.types) {
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                tvOrderStatus.text = TaoAppGoodsPublishStatus.SellOut.desc
            }
        }
        // Tapping opens the price dialog with the current price as a Float. item.price!!.toFloat()
        // throws when price is null or not a number.
        tvDecreasePrice.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                val oldPrice = item.price!!.toFloat()
                showDecreasePricePop(context, oldPrice, object : DecreasePricePop.DecreasePriceListener {
                    override fun handPrice(tvFactPrice: TextView, price: String) {
                        // Asks the view model to compute the pay amount for the typed price, then
                        // observes reckonPayValue with the fragment as owner and writes each
                        // emitted value into the dialog's TextView.
                        mViewModel?.reckonPayAmount(price)
                        mViewModel?.reckonPayValue?.observe(issueRecordFragment!!,
                            Observer<String> { s -> tvFactPrice.text = s })
                    }

                    override fun inputValue(price: Float) {
                        // The reduce-price tip is hidden only when the new price is lower. For
                        // example, old 100 and new 90 hides it, while new 110 leaves it. The price
                        // is then sent as a string with the item id, and item.id!! throws if the
                        // id is null.
                        if (oldPrice > price) {
                            clReducePriceTips.visibility = View.GONE
                        }
                        mViewModel?.modifyGoodsPrice(price.toString(), item.id!!)
                    }
                })
            }
        })
        // Tapping the dust tip hides it and, once dust_num reaches 5, reveals the reduce-price tip
        // with the same text the bind path sets.
        clIssueTips.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                clIssueTips.visibility = View.GONE
                if (item.dust_num >= 5) {
                    clReducePriceTips.visibility = View.VISIBLE
                    tvReducePriceTipsOne.text = context.getString(R.string.dust_have_s_exposure_num, item.exposure_num.toString())
                }
            }
        })
        // Tapping the reduce-price tip just hides it for this bound row.
        clReducePriceTips.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                clReducePriceTips.visibility = View.GONE
            }
        })
    }

}
