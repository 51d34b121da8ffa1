/*
 * Binds each finance record to a row of the income list. The isExpend flag, fixed for the whole
 * adapter, decides whether an amount is shown as a red negative or a green positive.
 */
package com.draratra.mine.taoactivity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.mine.R

class TaoAppIncomeAdapter(val isExpend: Boolean) :
        BaseQuickAdapter<TaoAPpFinanceBean, BaseViewHolder>(R.layout.income_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TaoAPpFinanceBean) {
        var tv_title = holder.getView<TextView>(R.id.tv_title)
        var tv_order = holder.getView<TextView>(R.id.tv_order)
        var tv_order_no = holder.getView<TextView>(R.id.tv_order_no)
        var tv_amount = holder.getView<TextView>(R.id.tv_amount)
        var tv_time = holder.getView<TextView>(R.id.tv_time)
        // Both views are hidden first because recycled rows keep the last item's visibility, and
        // the checks below show them again.
        tv_order.visibility = View.GONE
        tv_order_no.visibility = View.GONE


        item.order_type?.let { tv_title.text = TaoAppFrozenStatusDescUtil.getStatusDesc(it) }
        // Only these order types show the order label; for example, type "5" shows it and type "2"
        // leaves it hidden.
        when (item.order_type) {
            "1", "5", "10", "13", "15", "16", "17" ->
                tv_order.visibility = View.VISIBLE
        }
        if (item.order_no.isNullOrBlank()) {
            tv_order_no.visibility = View.GONE
        } else {
            tv_order_no.visibility = View.VISIBLE
            tv_order_no.text = "订单编号：" + item.order_no
        }
        if (isExpend) {
            // An amount of "12.50" shows as "-12.50元"; a null amount leaves the old text in place
            // but still sets the colour.
            item.amount?.let { tv_amount.text = "-" + item.amount + "元" }
            tv_amount.setTextColor(context.resources.getColor(R.color.color_price_red))
        } else {
            item.amount?.let { tv_amount.text = item.amount + "元" }
            tv_amount.setTextColor(context.resources.getColor(R.color.color_status_green))
        }
        item.created_at?.let { tv_time.text = item.created_at }
    }
}
