/*
 * Binds one sell-order row per TaoAppOrderBuyBean: a nested horizontal list of service-assurance
 * tags, a joined keyword line, a badge telling recycled goods from normal goods, the goods image
 * and game icon, plain text fields, a price with a smaller currency sign, and a bottom action bar.
 * convert first sets everything that depends only on the item itself. It then resets the bottom
 * bar and flow status to GONE and lets the order_status branch switch them back on, so a reused
 * row does not carry the previous row's visibility. Most visibility choices hinge on retrieve_id
 * being "0", together with order_status and group_status.
 */
package com.draratra.sell.taoadapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

class TaoAppOrderSellAdapter:BaseQuickAdapter<TaoAppOrderBuyBean,BaseViewHolder>(R.layout.order_sell_item_layout) {


    /**
     * Prefixes the price with ￥ and shrinks only that first character to 12, where the true flag
     * makes the size dp; the digits keep the layout's text size. For example, "99.00" becomes
     * "￥99.00", and only index 0 is spanned.
     */
    private fun showPriceView(tvPrice: TextView, price: String) {
        val sb = StringBuffer()
        sb.append("￥")
        sb.append(price)
        val spannableString = SpannableString(sb.toString())
        val absSize = AbsoluteSizeSpan(12, true)
        spannableString.setSpan(absSize, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice.text = spannableString
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaoAppOrderBuyBean) {
        val rvServiceAssurance:RecyclerView = holder.getView(R.id.rv_service_assurance)
        val tvAttribute:TextView = holder.getView(R.id.tv_attribute)
        val ivGoodsImg:ImageView = holder.getView(R.id.iv_goods_img)
        val ivGoodsType:ImageView = holder.getView(R.id.iv_goods_type)
        val ivGameIcon:ImageView = holder.getView(R.id.iv_game_icon)
        val tvGameName:TextView = holder.getView(R.id.tv_game_name)
        val tvAreaDesc:TextView = holder.getView(R.id.tv_area_desc)
        val tvOrderStatus:TextView = holder.getView(R.id.tv_order_status)
        val tvDesc:TextView = holder.getView(R.id.tv_desc)
        val tvPrice:TextView = holder.getView(R.id.tv_price)
        val tvFlowStatus:TextView = holder.getView(R.id.tv_flow_status)
        val llBottom:LinearLayout = holder.getView(R.id.ll_bottom)
        val tvRetrieveDetail:TextView = holder.getView(R.id.tv_retrieve_detail)
        val tvContactCustomer:TextView = holder.getView(R.id.tv_contact_customer)

        val goodsListItemKeyword = item.goodsListItemKeyword
        val goodsServiceAssurance = item.goods_service_assurance
        //保障服务
        if (goodsServiceAssurance != null) {
            // A new layout manager and TaoServiceAssuranceAdapter are made on every bind, so rows
            // never share a nested adapter. When the item has no list, the adapter is cleared so a
            // reused row shows no old tags.
            rvServiceAssurance.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val mGoodsDetailServiceAdapter = TaoServiceAssuranceAdapter()
            rvServiceAssurance.adapter = mGoodsDetailServiceAdapter
            mGoodsDetailServiceAdapter.setNewInstance(goodsServiceAssurance)

        } else {
            rvServiceAssurance.adapter = null
        }
        //相关属性
        if (goodsListItemKeyword == null || goodsListItemKeyword.isEmpty()) {
            tvAttribute.visibility = View.GONE
        } else {
            tvAttribute.visibility = View.VISIBLE
            val sb = StringBuilder()
            var i = 0
            val len = goodsListItemKeyword.size - 1
            while (i <= len) {
                sb.append(" | ")
                sb.append(goodsListItemKeyword[i].value)
                i++
            }
            tvAttribute.text = sb
        }
        //是否为回收
        if (item.retrieve_id == "0") {
            ivGoodsType.setImageResource(R.mipmap.ic_normal_goods)
            ivGoodsType.visibility = View.INVISIBLE
            tvRetrieveDetail.visibility = View.GONE
        } else {
            ivGoodsType.setImageResource(R.mipmap.ic_recycler_goods)
            ivGoodsType.visibility = View.VISIBLE
            tvRetrieveDetail.visibility = View.VISIBLE
        }
        //商品图
        // A null image still goes through Glide, which drops the earlier row's load.
        TaoAppImageUtils.loadImageWithCenterCropAndRoundPlace(context, item.goods_img, 8, R.mipmap.ic_goods_placeholder, ivGoodsImg)
        TaoAppImageUtils.loadImageWithCircle(context,item.icon,ivGameIcon)
        // orEmpty turns a null field into empty text, so a reused row does not show the previous
        // row's value; the price does the same through its run branch.
        tvGameName.text = item.game_name.orEmpty()
        tvAreaDesc.text = item.game_area_service.orEmpty()
        tvOrderStatus.text = item.order_status_desc.orEmpty()
        tvDesc.text = item.goods_desc_simple.orEmpty()
        item.amount?.let { showPriceView(tvPrice, it) } ?: run { tvPrice.text = "" }

        // These two are reset here because the branches below only switch them on where a status
        // needs them.
        llBottom.visibility = View.GONE
        tvFlowStatus.visibility = View.GONE

        // order_status is matched as a string, and a value not listed leaves the bar and flow
        // status hidden.
        when(item.order_status){
            "1","2"->{
                // The bar and flow status appear only for normal goods. group_status then maps 1,
                // 2–3 and 4–5 to three different action labels.
                if (item.retrieve_id == "0"){
                    llBottom.visibility = View.VISIBLE
                    tvFlowStatus.visibility = View.VISIBLE
                }
                tvFlowStatus.text = item.group_status_desc
                when(item.group_status){
                    1->{
                        tvContactCustomer.text = "邀请验号"
                    }
                    2,3->{
                        tvContactCustomer.text = "协助验号"
                    }
                    4,5->{
                        tvContactCustomer.text = "协助换绑"
                    }
                }
            }
            "3"->{
                // Same visibility rule as statuses "1" and "2", but here group_status 5 and 6–7
                // pick the label.
                if (item.retrieve_id == "0"){
                    llBottom.visibility = View.VISIBLE
                    tvFlowStatus.visibility = View.VISIBLE
                }
                tvFlowStatus.text = item.group_status_desc
                when(item.group_status){
                    5->{
                        tvContactCustomer.text = "协助换绑"
                    }
                    6,7->{
                        tvContactCustomer.text = "协议签订"
                    }
                }

            }
            "4","6"->{
                // Normal goods show the bar with a customer-service label but no flow status.
                // Recycled goods instead hide the retrieve-detail link that was shown earlier.
                if (item.retrieve_id == "0"){
                    llBottom.visibility = View.VISIBLE
                }else{
                    tvRetrieveDetail.visibility = View.GONE
                }
                tvContactCustomer.text = "联系客服"
            }
            "5","7","8"->{
                // These statuses hide both the bar and the retrieve-detail link, whatever
                // retrieve_id is.
                llBottom.visibility = View.GONE
                tvRetrieveDetail.visibility = View.GONE
            }
        }
    }
}
