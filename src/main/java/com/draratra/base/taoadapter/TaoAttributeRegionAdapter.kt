/*
 * Region chips for an attribute picker, built on a layout passed in by the caller, which must
 * contain tv_name. The chip with the checked id gets white text on the highlighted background and
 * the others get dark text on the plain one. getCheckedId lets the caller read the choice back.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean

class TaoAttributeRegionAdapter(
    @LayoutRes private val layoutResId: Int
) : BaseQuickAdapter<TaoAppGameServerBean,BaseViewHolder>(layoutResId){
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        notifyDataSetChanged()
    }

    /**
     * Returns the id last passed to setCheckedId, or 0 if none was passed.
     */
    fun getCheckedId() : Int {
        return mCheckedId
    }

    /**
     * Declared after the methods but still initialised at construction, before any bind.
     */
    private var mCheckedId = 0
    override fun convert(holder: BaseViewHolder, item: TaoAppGameServerBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val itemView = holder.itemView
        // name is assigned directly, with no null check.
        tvName.text = item.name
        // Branches on inequality, so the true arm is the unselected style.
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
