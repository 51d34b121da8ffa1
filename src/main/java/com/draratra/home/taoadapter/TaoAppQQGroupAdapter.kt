/*
 * Binds a TaoAppQGroupBean to a row of qq_group_item_layout, copying qq_no into tv_qq_num and
 * qq_name into tv_qq_group_name.
 */
package com.draratra.home.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppQGroupBean
import com.draratra.home.R

class TaoAppQQGroupAdapter :
    BaseQuickAdapter<TaoAppQGroupBean, BaseViewHolder>(R.layout.qq_group_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TaoAppQGroupBean) {
        val tv_qq_num = holder.getView<TextView>(R.id.tv_qq_num)
        val tv_qq_group_name = holder.getView<TextView>(R.id.tv_qq_group_name)

        // Each field is assigned only when it is non-null, independently of the other.
        item.qq_no?.let {
            tv_qq_num.text = it
        }
        item.qq_name?.let {
            tv_qq_group_name.text = it
        }
    }
}
