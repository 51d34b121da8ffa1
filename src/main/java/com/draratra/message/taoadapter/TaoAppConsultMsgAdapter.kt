/*
 * Renders one consultation entry per ListX in a layout chosen by the caller. Each entry shows a
 * timestamp, the buyer's question with nickname and circular avatar, and the seller's reply with
 * nickname and circular avatar. The reply block cl_right is hidden when the seller has not
 * responded.
 */
package com.draratra.message.taoadapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.ListX
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.message.R

/**
 * The layout passed in must contain every id looked up in convert; BaseViewHolder.getView throws
 * when an id is missing.
 */
class TaoAppConsultMsgAdapter(@LayoutRes private val mLayout: Int): BaseQuickAdapter<ListX, BaseViewHolder>(mLayout){
    override fun convert(holder: BaseViewHolder, item: ListX) {
        val tvTimeView = holder.getView<TextView>(R.id.tv_send_time)
        // The variables named Left bind the tv_right_* ids and the Right-named ones bind
        // tv_left_*, so buyer data lands in tv_left_* and seller data in tv_right_*.
        val tvLeftNameView = holder.getView<TextView>(R.id.tv_right_name)
        val tvLeftContentView = holder.getView<TextView>(R.id.tv_right_content)
        val tvRightNameView = holder.getView<TextView>(R.id.tv_left_name)
        val tvRightContentView = holder.getView<TextView>(R.id.tv_left_content)
        val ivLeftView = holder.getView<ImageView>(R.id.iv_left_img)
        val ivRightView = holder.getView<ImageView>(R.id.iv_right_img)
        val clRight = holder.getView<ConstraintLayout>(R.id.cl_right)

        tvTimeView.text = item.updated_at
        tvRightContentView.text = item.buyer_consultation
        tvRightNameView.text = item.user_nickname
        TaoAppImageUtils.loadImageWithCircle(context,item.user_avatar,ivLeftView)
        // TextUtils.isEmpty is true for both null and "". INVISIBLE, unlike GONE, keeps the reply
        // block's space in the layout.
        if (TextUtils.isEmpty(item.seller_response)){
            clRight.visibility = View.INVISIBLE
        }else{
            clRight.visibility = View.VISIBLE
        }
        tvLeftContentView.text = item.seller_response
        tvLeftNameView.text = item.seller_nickname
        TaoAppImageUtils.loadImageWithCircle(context,item.seller_avatar,ivRightView)
    }


}
