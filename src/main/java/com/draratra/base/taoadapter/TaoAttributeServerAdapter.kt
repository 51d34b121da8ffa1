/*
 * Server chips for an attribute picker, built on a caller-supplied layout that must hold tv_name.
 * They work like the region chips but over TaoAppGameServerBean.Server items. setCheckedId stores
 * the chosen id and redraws every chip, and getCheckedId returns it so the caller can read the
 * selection.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean

class TaoAttributeServerAdapter(
    @LayoutRes private val layoutResId: Int
) : BaseQuickAdapter<TaoAppGameServerBean.Server,BaseViewHolder>(layoutResId){
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        notifyDataSetChanged()
    }

    /**
     * 0 means no id has been set.
     */
    fun getCheckedId() : Int {
        return mCheckedId
    }

    private var mCheckedId = 0
    override fun convert(holder: BaseViewHolder, item: TaoAppGameServerBean.Server) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val itemView = holder.itemView
        tvName.text = item.name
        // true means this chip is not the checked one and gets the plain style; false gets white
        // text and the highlighted background.
        when(item.id != mCheckedId){
            true -> {
                tvName.setTextColor(context.resources.getColor(R.color.color_444))
                itemView.setBackgroundResource(R.drawable.shape_4r_f5_bg)
            }
            false -> {
                tvName.setTextColor(context.resources.getColor(R.color.white))
                itemView.setBackgroundResource(R.drawable.shape_4_radius_f44444_bg)
            }
        }
    }
}
