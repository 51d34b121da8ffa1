/*
 * Binds one frozen-funds record per row. Optional lines are hidden first and then shown only when
 * their data is present. The title comes from TaoAppFrozenStatusDescUtil by order type, and the
 * amount, time, order number and reason are filled from the item's fields.
 */
package com.draratra.mine.taoactivity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.mine.R

/**
 * 用户冻结明细Adapter
 */
class TaoAppFrozenAdapter(isExpend: Boolean) :
    BaseQuickAdapter<TaoAPpFinanceBean, BaseViewHolder>(R.layout.frozen_item_layout) {

    /**
     * Mutable, so the sign choice made in convert applies to rows bound after a change.
     */
    var isExpend = isExpend

    override fun convert(holder: BaseViewHolder, item: TaoAPpFinanceBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvReason = holder.getView<TextView>(R.id.tv_reason)
        val tvOrder = holder.getView<TextView>(R.id.tv_order)
        val tvOrderNo = holder.getView<TextView>(R.id.tv_order_no)
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        //初始化
        tvReason.visibility = View.GONE
        // Holders are reused, so this reset keeps a row without order data from showing views left
        // visible by an earlier item.
        tvOrder.visibility = View.GONE
        tvOrderNo.visibility = View.GONE

        val orderType = item.order_type
        orderType?.let {
            tvTitle.text = TaoAppFrozenStatusDescUtil.getStatusDesc(it)
            // Types 1, 5, 10, 13, 15, 16 and 17 show the order label. Any other type keeps it
            // hidden, and a null order_type also leaves the title text untouched.
            when (it) {
                "10" -> tvOrder.visibility = View.VISIBLE
                "15" -> tvOrder.visibility = View.VISIBLE
                "16" -> tvOrder.visibility = View.VISIBLE
                "13" -> tvOrder.visibility = View.VISIBLE
                "1" -> tvOrder.visibility = View.VISIBLE
                "5" -> tvOrder.visibility = View.VISIBLE
                "17" -> tvOrder.visibility = View.VISIBLE
            }
        }

        if (item.order_no.isNullOrBlank()) {
            tvOrderNo.visibility = View.GONE
        } else {
            tvOrderNo.visibility = View.VISIBLE
            tvOrderNo.text = "订单编号：" + item.order_no
        }

        if (item.subject.isNullOrBlank()) {
            tvReason.visibility = View.GONE
        } else {
            var subject = item.subject
            subject?.let {
                // The subject may hold the two characters backslash and n. Each such pair becomes
                // a real line break, so that text displays on separate lines.
                if (it.contains("\\n")) {
                    subject = it.replace("\\n", "\n")
                }
                tvReason.visibility = View.VISIBLE
                tvReason.text = subject
            }
        }
        item.amount?.let {
            if (isExpend) {
                tvAmount.text = "-${it}元"
            } else {
                tvAmount.text = "${it}元"
            }
        }

        item.created_at?.let { tvTime.text = it }


        // Runs after the signed text above and, when amount is present, sets the final text, so
        // 12.5 shows as "￥12.5元".
        item.amount?.let {
            tvAmount.text = "￥" + it + "元"
        }
    }

}
