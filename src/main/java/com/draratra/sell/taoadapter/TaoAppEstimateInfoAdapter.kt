/*
 * Fills each row with the key and value text of a TaoAppEvaluateInfoListBean.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppEvaluateInfoListBean
import com.draratra.sell.R

class TaoAppEstimateInfoAdapter : BaseQuickAdapter<TaoAppEvaluateInfoListBean, BaseViewHolder>(R.layout.estimate_info_item_layout, null) {

    override fun convert(holder: BaseViewHolder, item: TaoAppEvaluateInfoListBean) {
        var tvKey = holder.getView<TextView>(R.id.tv_key)
        var tvValue = holder.getView<TextView>(R.id.tv_value)
        // A null key or value skips its update, so a recycled row keeps whatever text that view
        // held before.
        item.key?.let {
            tvKey.text = it
        }
        item.value?.let {
            tvValue.text = it
        }
    }
}
