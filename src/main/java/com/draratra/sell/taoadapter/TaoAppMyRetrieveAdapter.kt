/*
 * Binds each MyRetrieveBean to one list row for a listed goods item. The row shows game icon,
 * name, area, price, an HTML title, keyword attributes, service-assurance tags and a nested list
 * of retrieve records that can collapse to one. It also shows action buttons that depend on the
 * item's publish status. The decrease-price button goes through the view model and the activity
 * set by setViewModel, so the host must call setViewModel before that button can be used. Each
 * bind builds new nested adapters and click listeners, because row views are recycled between
 * items.
 */
package com.draratra.sell.taoadapter

import com.google.gson.Gson
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.draratra.base.bean.MyRetrieveBean
import com.draratra.base.bean.TaoAppGoodsPublishStatus
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.dialog.DecreasePricePop
import com.draratra.base.dialog.showDecreasePricePop
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.taoactivity.TaoAppMyRetrieveActivity
import com.draratra.sell.taoactivity.TaoAppMyRetrieveViewModel
import com.draratra.sell.taoactivity.TaoAppRetrieveDetailActivity
import com.umeng.analytics.MobclickAgent

/**
 * Row adapter for the retrieve list, with one item_my_retrieve layout per MyRetrieveBean.
 */
class TaoAppMyRetrieveAdapter() :
    BaseQuickAdapter<MyRetrieveBean, BaseViewHolder>(R.layout.item_my_retrieve) {
    /**
     * Receives reckonPayAmount and modifyGoodsPrice calls from the decrease-price popup; those
     * calls are skipped while it is null.
     */
    var mViewModel: TaoAppMyRetrieveViewModel? = null
    /**
     * Lifecycle owner for observing reckonPayValue; it is dereferenced with !!, so it must be set
     * before handPrice runs.
     */
    var mContext: TaoAppMyRetrieveActivity? = null

    /**
     * Prefixes the price with the yuan sign and draws only that sign at 12dp, so "99.5" becomes
     * "￥99.5" with index 0 smaller and the digits at the view's own size.
     */
    private fun showPriceView(tvPrice: TextView, price: String) {
        val str = "￥$price"

        val spannableString = SpannableString(str)
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvPrice.text = spannableString
    }


    /**
     * Must be called before the row's price popup is used; it stores both references for the
     * listeners created in convert.
     */
    fun setViewModel(mViewModel: TaoAppMyRetrieveViewModel?,
                     mContext: TaoAppMyRetrieveActivity){
        this.mViewModel = mViewModel
        this.mContext =  mContext
    }

    /**
     * Runs on every bind of a recycled view, so every listener, adapter and visibility below is
     * assigned again for the current item.
     */
    override fun convert(holder: BaseViewHolder, item: MyRetrieveBean) {
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvAreaDesc = holder.getView<TextView>(R.id.tv_area_desc)
        val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvGoodsNo = holder.getView<TextView>(R.id.tv_goods_no)
        val ivCopy = holder.getView<ImageView>(R.id.iv_copy)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvAuditFailReason = holder.getView<TextView>(R.id.tv_audit_fail_reason)
        val clBottom = holder.getView<ConstraintLayout>(R.id.cl_bottom)
        val tvGoodsLink = holder.getView<ShapeTextView>(R.id.tv_goods_link)
        val ivGoodsImg = holder.getView<ImageView>(R.id.iv_goods_img)
        val ivGoodsType = holder.getView<ImageView>(R.id.iv_goods_type)
        val rvServiceAssurance = holder.getView<RecyclerView>(R.id.rv_service_assurance)
        val tvAttribute = holder.getView<TextView>(R.id.tv_attribute)
        val recyclerView  = holder.getView<RecyclerView>(R.id.recyclerView)

        val tvEditGoods = holder.getView<TextView>(R.id.tv_edit_goods)//编辑
        val tvUpGoods = holder.getView<TextView>(R.id.tv_up_goods)//上架
        val tvDownGoods = holder.getView<TextView>(R.id.tv_down_goods)//下架
        val tvClearDust = holder.getView<TextView>(R.id.tv_clear_dust)//除尘
        val tvDecreasePrice = holder.getView<TextView>(R.id.tv_decrease_price)
        val ivExpand = holder.getView<ImageView>(R.id.iv_expand)
        // A fresh nested adapter per bind, so a recycled row never keeps the previous item's
        // records.
        val retrieveAdapter = TaoAppRetrieveListAdapter()
        tvDecreasePrice.setOnClickListener(object :TaoAppOnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                // Opens the popup seeded with the item's current price parsed as a Float.
                showDecreasePricePop(context,item.price.toFloat(),
                    object :DecreasePricePop.DecreasePriceListener{
                        override fun handPrice(tv_fact_price: TextView, inputPrice: String) {
                            mViewModel?.reckonPayAmount(inputPrice)
                            // The popup's actual-pay text is updated from reckonPayValue, observed
                            // against the activity's lifecycle, after reckonPayAmount computes it
                            // from the typed price.
                            mViewModel?.reckonPayValue?.observe(mContext!!,androidx.lifecycle.Observer {
                                tv_fact_price.text = it
                            })

                        }

                        override fun inputValue(price: Float) {
                            // Sends the confirmed price as Float text, for example 12.0f becomes
                            // "12.0", together with this item's id.
                            mViewModel?.modifyGoodsPrice(price.toString(),item.id)
                        }
                    })
            }
        })

        // The link view shows the raw share_url text.
        tvGoodsLink.text = item.share_url//商品分享地址
        //回收列表----------------------

        recyclerView.layoutManager = LinearLayoutManager(context)


        // Registering the child id is what lets the child-click listener below receive taps on
        // tv_look_detail.
        retrieveAdapter.addChildClickViewIds(R.id.tv_look_detail)
        retrieveAdapter.setOnItemChildClickListener { adapter, view, position ->
            val any = adapter.data[position]
            // The cast assumes the nested adapter holds only TaoAppRetrieveListBean records, which
            // is all this adapter is given.
            val retrieve = any as TaoAppRetrieveListBean
            when (view.id){
                R.id.tv_look_detail->{
                    try {
                        // The analytics event carries the record's user id and nickname as
                        // strings; a null becomes the text "null".
                        val map = hashMapOf<String,String>()
                        map["id"] = retrieve.user_id.toString()
                        map["name"] = retrieve.nickname.toString()

                        MobclickAgent.onEvent(context,"retrieve_item_click",map as Map<String, String>?)
                        // The detail screen receives the whole record serialized to JSON; any
                        // exception from this step is printed and the tap then does nothing
                        // further.
                        TaoAppRetrieveDetailActivity.launch(context, Gson().toJson(retrieve))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

            }

        }
        recyclerView.adapter = retrieveAdapter
        if(item.retrievList.size>1){
            ivExpand.visibility = View.VISIBLE
            if(item.isExpand){
                ivExpand.setImageResource(R.mipmap.search_close)
            }else{
                ivExpand.setImageResource(R.mipmap.search_open)
            }
            // Expanded rows show every record, collapsed rows only the first. subList(0, 1) is safe
            // here because this branch needs at least two records. With zero or one record, the full list is shown
            // and the expand icon is hidden.
            retrieveAdapter.setNewInstance(
                if (item.isExpand) item.retrievList.toMutableList()
                else item.retrievList.subList(0, 1).toMutableList()
            )
        }else{
            ivExpand.visibility = View.GONE
            retrieveAdapter.setNewInstance(item.retrievList.toMutableList())
        }
        // Toggling writes item.isExpand back to the bean, so the chosen state survives rebinding;
        // the icon is hidden when there are fewer than two records, so the collapse to subList(0,
        // 1) is reached only with at least two.
        ivExpand.setOnClickListener {
            if(item.isExpand){
                item.isExpand = false
                retrieveAdapter.setNewInstance(item.retrievList.subList(0, 1).toMutableList())
                ivExpand.setImageResource(R.mipmap.search_open)
            }else{
                item.isExpand = true
                retrieveAdapter.setNewInstance(item.retrievList.toMutableList())
                ivExpand.setImageResource(R.mipmap.search_close)

            }

        }

        // 服务保障
        val goods_service_assurance = item.goods_service_assurance
        // Service-assurance tags scroll horizontally, and their list is replaced on every bind.
        rvServiceAssurance.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val serviceAssuranceAdapter = TaoServiceAssuranceAdapter()
        rvServiceAssurance.adapter = serviceAssuranceAdapter
        serviceAssuranceAdapter.setNewInstance(goods_service_assurance.toMutableList())

        item.apply {
            val temp = goodsListItemKeyword
            when {
                temp.isNotEmpty() -> {
                    tvAttribute.visibility = View.VISIBLE
                    // Each keyword value is prefixed with " | ", so values ["A", "B"] render as "
                    // | A | B", with a leading separator.
                    tvAttribute.text = StringBuilder().let { sb ->
                        for (i in 0..temp.size - 1) {
                            sb.append(" | ${temp[i].value}")
                        }
                        sb
                    }
                }
                else -> {
                    tvAttribute.visibility = View.GONE
                }
            }
            // Type 1 gets the normal-goods badge, and any other value gets the recycler-goods
            // badge.
            when (type) {
                1 -> {
                    ivGoodsType.setImageResource(R.mipmap.ic_normal_goods)
                }
                else -> {
                    ivGoodsType.setImageResource(R.mipmap.ic_recycler_goods)
                }
            }
            // Goods image is center-cropped with an 8 corner radius and the shared placeholder.
            TaoAppImageUtils.loadImageWithCenterCropAndRoundPlace(
                context,
                img,
                8,
                com.draratra.base.R.mipmap.ic_goods_placeholder,
                ivGoodsImg
            )
            TaoAppImageUtils.loadImageWithCircle(
                context,
                game_icon,
                ivGameIcon
            )
            tvGameName.text = game_name
            tvAreaDesc.text = game_area_service
            tvGoodsNo.text = "商品编号：$goods_sn"
            showPriceView(tvPrice, price)

            // INVISIBLE rather than GONE keeps the title's space, so the row height stays the same
            // when there is no title.
            if (goodsListItemTitle.isBlank()) {
                tvDesc.visibility = View.INVISIBLE
            } else {
                tvDesc.visibility = View.VISIBLE
                try {
                    // The title is preprocessed by HtmlTagUtil.replaceSpan and the "newSpan" tag
                    // is handled by HtmlTagHandler; one trailing newline is removed so no blank
                    // line is left under the text. On failure the exception is only printed.
                    val fromHtml = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(goodsListItemTitle),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", context)
                    )
                    tvDesc.text = fromHtml.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ivCopy.setOnClickListener {
                // Reads goods_sn at click time from the bound item and copies it with
                // TaoAppCopyUtils.
                val goods_sn = goods_sn
                TaoAppCopyUtils().copy(context, goods_sn)
            }

            // 根据状态展现
            tvAuditFailReason.visibility = View.GONE
            // Every status-specific view is hidden first, because a recycled row may still show
            // the buttons of its previous item; each branch below shows only its own.
            clBottom.visibility = View.GONE

            tvEditGoods.visibility = View.GONE //编辑
            tvUpGoods.visibility = View.GONE //上架
            tvClearDust.visibility = View.GONE //除尘
            tvDownGoods.visibility = View.GONE

            // The status is matched against each TaoAppGoodsPublishStatus types value. Trading and
            // SellOut set only the status text, so their bottom bar stays hidden.
            when (status) {
                // A failed audit shows the reason line with examine_remark, edit and decrease
                // price, with the status text in red.
                TaoAppGoodsPublishStatus.PublishLoss.types -> {
                    tvAuditFailReason.visibility = View.VISIBLE
                    clBottom.visibility = View.VISIBLE

                    tvEditGoods.visibility = View.VISIBLE
                    tvDecreasePrice.visibility = View.VISIBLE

                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.red_f44444))
                    tvOrderStatus.text = TaoAppGoodsPublishStatus.PublishLoss.desc
                    tvAuditFailReason.text = "审核失败原因：${examine_remark}"

                }
                TaoAppGoodsPublishStatus.Auditing.types -> {
                    clBottom.visibility = View.VISIBLE
                    tvDecreasePrice.visibility = View.VISIBLE

                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                    tvOrderStatus.text = TaoAppGoodsPublishStatus.Auditing.desc
                }
                // A listed item offers delist, clear dust and decrease price.
                TaoAppGoodsPublishStatus.AboveSell.types -> {//已上架
                    clBottom.visibility = View.VISIBLE
                    tvDownGoods.visibility = View.VISIBLE
                    tvClearDust.visibility = View.VISIBLE
                    tvDecreasePrice.visibility = View.VISIBLE

                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                    tvOrderStatus.text = TaoAppGoodsPublishStatus.AboveSell.desc

                    // Only is_dust == 1 enables clear dust in the main color; any other value
                    // shows it disabled in the 40-variant color and background.
                    if (is_dust == 1) {
                        tvClearDust.setBackgroundResource(R.drawable.stoke_14_radius_main_bg)
                        tvClearDust.isEnabled = true
                        tvClearDust.setTextColor(context.resources.getColor(R.color.main_color))
                    } else {
                        tvClearDust.setBackgroundResource(R.drawable.stoke_14r_main40_bg)
                        tvClearDust.isEnabled = false
                        tvClearDust.setTextColor(context.resources.getColor(R.color.main_color40))

                    }
                }
                // A delisted item offers edit, relist and decrease price.
                TaoAppGoodsPublishStatus.UnderSell.types -> {

                    clBottom.visibility = View.VISIBLE
                    tvEditGoods.visibility = View.VISIBLE //编辑
                    tvUpGoods.visibility = View.VISIBLE //上架
                    tvDecreasePrice.visibility = View.VISIBLE

                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                    tvOrderStatus.text = TaoAppGoodsPublishStatus.UnderSell.desc
                }
                TaoAppGoodsPublishStatus.Trading.types -> {
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                    tvOrderStatus.text = TaoAppGoodsPublishStatus.Trading.desc
                }
                TaoAppGoodsPublishStatus.SellOut.types -> {
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.black_333))
                    tvOrderStatus.text = TaoAppGoodsPublishStatus.SellOut.desc
                }

            }
        }
    }


}
