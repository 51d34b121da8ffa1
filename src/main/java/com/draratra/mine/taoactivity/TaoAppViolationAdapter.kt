/*
 * Fills one violation_item_layout row per TaoAppViolationBean, copying its title, description,
 * amount and creation time into four TextViews.
 */
package com.draratra.mine.taoactivity

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppViolationBean
import com.draratra.mine.R

class TaoAppViolationAdapter :
    BaseQuickAdapter<TaoAppViolationBean, BaseViewHolder>(R.layout.violation_item_layout) {
    /**
     * Each field is written only when non-null; a null field leaves that TextView's existing text
     * in place.
     */
    override fun convert(holder: BaseViewHolder, item: TaoAppViolationBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvViolationAmount = holder.getView<TextView>(R.id.tv_violation_amount)
        val tv_time = holder.getView<TextView>(R.id.tv_time)

        item.title?.let {
            tvTitle.text = it
        }
        item.desc?.let {
            tvDesc.text = it
        }
        // The amount follows a fixed fine-amount label, so 200 shows as "罚款金额（元）：200".
        item.amount?.let {
            tvViolationAmount.text = "罚款金额（元）：$it"
        }
        item.created_at?.let {
            tv_time.text = it
        }
    }

}
